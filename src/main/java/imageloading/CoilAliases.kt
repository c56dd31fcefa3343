/*
 * Lets callers draw an image with Coil's AsyncImage by passing each setting as its own argument
 * together with a composer. The request state carries the model, a model equality delegate such as
 * DEFAULT_EQUALITY, and a loader such as the one rememberImageLoader returns. asyncImageContent
 * unpacks that state into AsyncImage's arguments, with no content description, and composes the
 * image on the composer it is given.
 */
package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate

// Coil's AsyncImage (coil-compose 2) under the names its lowered callers use.

object PainterDefaults {
    /**
     * Coil's own default painter-state transform, ready to pass as asyncImageContent's transform
     * argument.
     */
    @JvmField val DEFAULT_TRANSFORM: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}

object SizeDefaults {
    /**
     * Coil's ORIGINAL size, which loads an image at its own pixel dimensions rather than at the
     * layout's size.
     */
    @JvmField val DEFAULT = coil.size.Size.ORIGINAL
}

/** The last argument of the lowered image call; coil 2's AsyncImage takes nothing in its place. */
object RenderDefaults {
    @JvmField val DEFAULT: Any? = null
}

/** The singleton image loader of the application. */
object ImageLoaderFactory {
    /**
     * A getter that returns the object itself, so Java code can reach it through getINSTANCE().
     */
    val INSTANCE: ImageLoaderFactory get() = this
}

/** What the image shows: the model, how models compare, and the loader. */
class ImageRequestState(val model: Any?, val modelEqualityDelegate: EqualityDelegate, val imageLoader: ImageLoader)

object AsyncImages {
    /**
     * Coil's default model comparison: while the new model counts as equal to the previous one,
     * AsyncImage keeps its current request.
     */
    @JvmField val DEFAULT_EQUALITY: EqualityDelegate = DefaultModelEqualityDelegate

    /**
     * consume reads LocalContext from the given composer, which is why the internal Compose API
     * opt-in is needed. The result is Coil's application-wide image loader for that context.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun rememberImageLoader(factory: ImageLoaderFactory, composer: Composer): ImageLoader =
        Coil.imageLoader(composer.consume(LocalContext))

    /**
     * filterQuality maps 0 to None, 2 to Medium and 3 to High. Every other value, 1 included, maps
     * to Low, so 3 gives FilterQuality.High and 7 gives Low.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun asyncImageContent(
        state: ImageRequestState,
        modifier: Modifier,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        clipToBounds: Boolean,
        render: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The body is invoked directly with the caller's composer and 0 as its changed flags, so
        // AsyncImage is composed at this point in the caller's composition.
        val content: @Composable () -> Unit = {
            AsyncImage(
                state.model, null, state.imageLoader, modifier, transform, onState, alignment, contentScale, alpha,
                colorFilter, when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }, clipToBounds, state.modelEqualityDelegate,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
