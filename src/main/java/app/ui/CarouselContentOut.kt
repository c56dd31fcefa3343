// CarouselContent's else branch (app/ui/CarouselContent.kt: the grid of all items), moved out unchanged; the README
// says why it stays out of the build.
package app.ui

import app.compose.GridContentType
import app.compose.GridInterval
import app.compose.GridItemContent
import app.compose.LazyVerticalGridScope
import ui.spec.Sentinel
import app.compose.items.GridItemSlot
import app.compose.lambda.RestartableLambda

internal fun CarouselContent.movedKinds(p1: Any?) {
        when (kind) {
            else -> {
                // The grid gets no leading or trailing slot. The view-more entry always comes
                // after every item, even when items is empty.
                var grid = p1 as LazyVerticalGridScope
                LazyVerticalGridScope.items(
                    grid,
                    items.size,
                    RestartableLambda(1147288746, GridItemSlot(3, items, onItemClick), true)
                )
                // This is the same view-more content that ItemContent kind 3 renders.
                val viewMore = RestartableLambda(-490227261, ItemContent(3, onViewMore), true)
                // Appends the view-more entry as a single grid item.
                grid.intervals.addInterval(
                    1,
                    GridInterval(
                        null,
                        Sentinel.DEFAULT,
                        GridContentType(null, 0),
                        RestartableLambda(-34608120, GridItemContent(viewMore, 0), true)
                    )
                )
            }
        }
}
