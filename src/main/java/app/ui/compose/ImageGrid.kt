package app.ui.compose

import ai.ixrerio.common.api.models.common.image.ImageResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The photo steps' grid, as the first commit's forms lay it out: two columns of tiles, each drawn by [content] (a
 * photo, or the tile with id -1 that adds one). Each tile is tagged with [tagPrefix] and its image's id.
 */
@Composable
fun ImageGrid(images: List<ImageResponse>, content: ImageGridItemContent, tagPrefix: String) {
    LazyVerticalGrid(
        GridCells.Fixed(2),
        Modifier.fillMaxWidth().heightIn(max = 640.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(images, key = { it.id }) { image ->
            Box(Modifier.testTag(tagPrefix + image.id)) { content(this, image, currentComposer, 0) }
        }
    }
}
