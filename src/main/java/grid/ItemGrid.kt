package grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [items] in rows of [columns] cells of equal width and the given [aspectRatio], [spacing] apart.
 * Not lazy, so it can sit in a scrolling column.
 */
@Composable
fun <T> ItemGrid(
    modifier: Modifier,
    columns: Int,
    contentPadding: PaddingValues,
    spacing: Dp,
    aspectRatio: Float,
    items: List<T>,
    content: @Composable (T) -> Unit,
) {
    Column(modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
        items.chunked(columns).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                row.forEach { item -> Box(Modifier.weight(1f).aspectRatio(aspectRatio)) { content(item) } }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
