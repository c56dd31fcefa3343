package r5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil's singleton AsyncImage (coil-compose 2.7) under its shrunk name. */
object x_2 {
    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, fallback, contentScale) as the lowered call gives
     * them; the parameters it leaves at their defaults (error, the state callbacks, alignment, alpha, colour filter,
     * filter quality, clipping, model equality) keep coil's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, fallback: Painter?,
        contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier, placeholder = placeholder, fallback = fallback, contentScale = contentScale)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
