package images

/** Compose foundation's Image for lowered callers (appcore.Images). */
typealias ImageKit = appcore.Images

/** Coil's AsyncImage(model, contentDescription, modifier, contentScale) for lowered callers; no scale given is Fit. */
object AsyncImages {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun asyncImage(
        model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, contentScale: androidx.compose.ui.layout.ContentScale?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            coil.compose.AsyncImage(
                model, contentDescription, modifier ?: androidx.compose.ui.Modifier,
                contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
