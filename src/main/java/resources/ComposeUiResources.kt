@file:Suppress("UNCHECKED_CAST")

package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

// Compose UI's painterResource (androidx.compose.ui 1.7.6) as the lowered callers call it, with the composer.

object Painters {
    @JvmStatic fun painter(id: Int, composer: Composer): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as Function2<Composer, Int, Painter>).invoke(composer, 1)
    }

    @JvmStatic fun load(id: Int, composer: Composer): Painter = painter(id, composer)
}
