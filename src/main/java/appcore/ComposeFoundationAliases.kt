package appcore

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import material.emit

// Compose foundation's Image (androidx.compose.foundation 1.7.6) as the lowered callers call it: they pass the
// composer, the $changed flags and the $default mask (a set bit i means "argument i takes its default").

object Images {
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        )
    }
}
