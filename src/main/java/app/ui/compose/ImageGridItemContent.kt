/*
 * Draws one image of a grid: an id of -1 leads to a placeholder tile whose click action wraps
 * onRetry, and any other id leads to an image tile whose click passes the image to onImageClick.
 * Both kinds run the same steps and differ only in the T keys, in the class that wraps onRetry
 * (CallbackAction for kind 0, TileAction otherwise) and in the kind given to ImageClickHandler.
 * Each click wrapper is stored through d0 and reused until its captured inputs are flagged by g or
 * i.
 */
package app.ui.compose

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.common.CallbackAction
import app.gallery.ImageTiles
import app.media.TileAction
import app.selection.ImageSelection
import kotlin.jvm.functions.Function4
import U2.g
import U2.i
import U2.I
import U2.d0
import U2.T
import U2.q

/**
 * Item content of the image grid: an image with id -1 shows the placeholder
 * tile, any other image is shown as a square, clickable tile.
 */
@Suppress("UNCHECKED_CAST")
class ImageGridItemContent(
    val onRetry: () -> Unit,
    val onImageClick: (ImageResponse) -> Unit,
    val kind: Int,
) : Function4<androidx.compose.foundation.layout.BoxScope, ImageResponse, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * gridScope and changed are never read; the result depends only on kind, image and the two
     * callbacks.
     */
    override fun invoke(
        gridScope: androidx.compose.foundation.layout.BoxScope,
        image: ImageResponse,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Read once for the -1 test; ImageSelection below reads image.id again.
        val imageId = image.id
        // The value from composer.I() is compared with this by identity to decide whether a click
        // wrapper must be built.
        val empty = U2.n_2.a
        when (kind) {
            // Example: id -1 gives the placeholder, while id 42 or 0 gives an image tile.
            0 ->
                when (imageId == -1) {
                    true -> {
                        composer.T(676827630)
                        composer.T(-1363639225)
                        val retry = onRetry
                        val retryChanged = composer.g(retry)
                        var remembered = composer.I()
                        // The action captures only onRetry, so only g(retry) decides rebuilding;
                        // the placeholder never uses the image.
                        if (retryChanged || remembered === empty) {
                            remembered = CallbackAction(5, retry)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.q(false)
                        ImageTiles.PlaceholderTile(null, onClick, composer, 0)
                        composer.q(false)
                    }

                    false -> {
                        composer.T(676909439)
                        // Both kinds build the same modifier chain from g3.l_2.v with 1f twice and
                        // false.
                        val modifier = androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.d_2.d(g3.l_2.v, 1f),
                            1f,
                            false,
                        )
                        // The tile gets only the id and URL; ImageClickHandler ignores this
                        // selection when clicked and hands back the full ImageResponse it
                        // captured.
                        val selection = ImageSelection(
                            image.id,
                            image.imageUrl,
                        )
                        composer.T(-1363629474)
                        val click = onImageClick
                        // image is checked as well because the handler captures it; with or, both
                        // checks always run.
                        val clickChanged = composer.g(click) or composer.i(image)
                        var remembered = composer.I()
                        if (clickChanged || remembered === empty) {
                            remembered = ImageClickHandler(click, image, 0)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as (ImageSelection) -> Unit
                        composer.q(false)
                        // The false third argument and the 6 and 4 ints are the same in both
                        // kinds.
                        ImageTiles.ImageItem(
                            modifier,
                            selection,
                            false,
                            onClick,
                            composer,
                            6,
                            4,
                        )
                        composer.q(false)
                    }
                }

            else ->
                when (imageId == -1) {
                    true -> {
                        composer.T(709037371)
                        composer.T(1962535770)
                        val retry = onRetry
                        val retryChanged = composer.g(retry)
                        var remembered = composer.I()
                        if (retryChanged || remembered === empty) {
                            // Kind 1 wraps onRetry in TileAction with 6 instead of CallbackAction
                            // with 5; the rest of the placeholder path matches kind 0.
                            remembered = TileAction(6, retry)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.q(false)
                        ImageTiles.PlaceholderTile(null, onClick, composer, 0)
                        composer.q(false)
                    }

                    false -> {
                        composer.T(709119180)
                        val modifier = androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.d_2.d(g3.l_2.v, 1f),
                            1f,
                            false,
                        )
                        val selection = ImageSelection(
                            image.id,
                            image.imageUrl,
                        )
                        composer.T(1962545521)
                        val click = onImageClick
                        val clickChanged = composer.g(click) or composer.i(image)
                        var remembered = composer.I()
                        if (clickChanged || remembered === empty) {
                            // Kind 1 passes 1 as the handler's kind, but ImageClickHandler never
                            // reads it, so clicks behave as in kind 0.
                            remembered = ImageClickHandler(click, image, 1)
                            composer.d0(remembered)
                        }
                        val onClick = remembered as (ImageSelection) -> Unit
                        composer.q(false)
                        ImageTiles.ImageItem(
                            modifier,
                            selection,
                            false,
                            onClick,
                            composer,
                            6,
                            4,
                        )
                        composer.q(false)
                    }
                }
        }
    }
}
