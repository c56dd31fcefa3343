package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import material.read

// Compose UI's painterResource (androidx.compose.ui 1.7.6) as the lowered callers call it, with the composer.

object Painters {
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = read(composer) { painterResource(id) }

    @JvmStatic fun load(id: Int, composer: Composer): Painter = painter(id, composer)
}
