package app.images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import material.IconBlock

/** Compose Material3's Icon(ImageVector, ...) as its lowered callers call it; a null tint takes the default. */
object IconHelper {
    @JvmStatic fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color?,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconBlock.drawIcon(imageVector, contentDescription, modifier, tint?.value?.toLong() ?: 0L, composer, changed,
        if (tint == null) defaults or 8 else defaults)
}
