package app.ui

import app.compose.HomeCarouselScope
import ui.spec.Sentinel
import app.compose.lambda.RestartableLambda
import app.compose.wrappers.ItemContentType
import app.compose.wrappers.ItemSlot

/**
 * kind selects the layout. 0 and 1 need p1 to be a HomeCarouselScope and anything else a
 * LazyVerticalGridScope (moved out, CarouselContentOut.kt); any other p1 throws ClassCastException.
 */
class CarouselContent(
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onViewMore: () -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Leading slot, one entry per item, the view-more entry, trailing slot.
            0 -> {
                val col = p1 as HomeCarouselScope
                HomeCarouselScope.item(col, JobCarouselSlots.header)
                // There is one entry per element of items. An empty list still gets the header,
                // the view-more entry and the footer.
                col.items(
                    items.size,
                    null,
                    ItemContentType(1, items),
                    RestartableLambda(-632812321, ItemSlot(1, items, onItemClick), true)
                )
                HomeCarouselScope.item(col, RestartableLambda(726482320, ItemContent(0, onViewMore), true))
                HomeCarouselScope.item(col, JobCarouselSlots.footer)
            }

            // This is the same order as kind 0, but it uses the service slots and content type 2.
            1 -> {
                var col = p1 as HomeCarouselScope
                HomeCarouselScope.item(col, ServiceCarouselSlots.header)
                col.items(
                    items.size,
                    null,
                    ItemContentType(2, items),
                    RestartableLambda(-632812321, ItemSlot(2, items, onItemClick), true)
                )
                HomeCarouselScope.item(col, RestartableLambda(-773749744, ItemContent(1, onViewMore), true))
                HomeCarouselScope.item(col, ServiceCarouselSlots.footer)
            }

        }
    }
}
