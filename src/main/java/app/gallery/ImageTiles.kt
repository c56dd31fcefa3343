/*
 * Two composable lambdas held in private fields draw the tiles. The @JvmStatic entry points cast
 * each one to ComposableLambda and invoke it with the caller's composer, always passing 0 as the
 * changed flags, so the caller's changed and defaults values are not passed on. A null modifier
 * falls back to the empty Modifier in both tiles.
 */
package app.gallery

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.selection.ImageSelection
import coil.compose.AsyncImage
import theme.AppColors

/** The tiles of an image grid: a square image and the placeholder tile that adds one. */
object ImageTiles {
    /**
     * aspectRatio(1f) makes the tile's height equal its width. clip and border use the same 8 dp
     * rounded shape, so the outline follows the corners. The Add icon is centred and has no
     * content description.
     */
    private val placeholderTile: @Composable (Modifier?, () -> Unit) -> Unit = { modifier, onClick ->
        Box(
            (modifier ?: Modifier).aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                .border(1.dp, AppColors.border, RoundedCornerShape(8.dp)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) { Icon(Icons.Default.Add, contentDescription = null) }
    }

    /**
     * No aspect ratio is set here, so the caller's modifier sizes the image and Crop fills that
     * area. A selected item gets a 2 dp border in the primary text colour over the clipped,
     * clickable base.
     */
    private val imageItem: @Composable (Modifier?, ImageSelection, Boolean, (ImageSelection) -> Unit) -> Unit =
        { modifier, selection, selected, onClick ->
            val shape = RoundedCornerShape(8.dp)
            val base = (modifier ?: Modifier).clip(shape).clickable { onClick(selection) }
            AsyncImage(
                model = selection.url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = if (selected) base.border(2.dp, AppColors.textPrimary, shape) else base,
            )
        }

    /** The tile that stands for "add an image"; [onClick] runs on a tap. */
    @JvmStatic
    fun PlaceholderTile(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) {
        (placeholderTile as Any as ComposableLambda).invoke(modifier, onClick, composer, 0)
    }

    /** The image of [selection] filling [modifier]; [onClick] gets the selection on a tap. */
    @JvmStatic
    fun ImageItem(
        modifier: Modifier?,
        selection: ImageSelection,
        selected: Boolean,
        onClick: (ImageSelection) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (imageItem as Any as ComposableLambda).invoke(modifier, selection, selected, onClick, composer, 0)
    }
}
