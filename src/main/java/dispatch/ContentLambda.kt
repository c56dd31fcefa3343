package dispatch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import material.emit

/**
 * A pager's page (kind 8: app.compose.TypefaceLoader.imageCarousel): the page's image filling it; a tap hands the
 * page and its image to [onImageClick].
 */
class ContentLambda(
    private val kind: Int,
    private val images: List<*>,
    private val onImageClick: Function2<*, *, *>?,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = emit(composer) {
        val image = images[page]
        AsyncImage(
            image,
            null,
            Modifier.fillMaxSize().clickable { (onImageClick as ((Int, Any?) -> Any?)?)?.invoke(page, image) },
            contentScale = ContentScale.Crop,
        )
    }
}
