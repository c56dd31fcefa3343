/*
 * A one-argument callback over a stored list, with its behaviour chosen by kind. Most kinds treat
 * the argument as an index, read that element and return null. The placement kinds place every
 * element as a Placeable at offset 0,0 in a PlacementScope, using layer, relative or plain
 * placement, and return Unit. Kind 15 instead calls each element as a function with the argument.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import measure.PlacementScope
import measure.place
import measure.placeRelative
import measure.placeWithLayer

class ItemCallbackList(
    val kind: Int,
    val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Content type lookups: touch the item and report no content type.
            0, 1, 2, 4, 6, 8, 9, 10, 11, 12, 13, 14, 18, 19 -> {
                // The element is discarded, but the read still throws IndexOutOfBoundsException
                // for an index outside the list.
                items[(value as Number).toInt()]
                null
            }
            3 -> {
                val scope = value as PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    // Every child shares position 0,0, so the children overlap in the top-left
                    // corner, each placed with a graphics layer.
                    scope.placeWithLayer(items[i] as Placeable, 0, 0)
                }
                Unit
            }
            5 -> {
                val scope = value as PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    // placeRelative mirrors the x offset in right-to-left layouts; at x 0 that
                    // puts each child at the start edge.
                    scope.placeRelative(items[i] as Placeable, 0, 0)
                }
                Unit
            }
            7 -> {
                val scope = value as PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    scope.place(items[i] as Placeable, 0, 0)
                }
                Unit
            }
            15 -> {
                val size = items.size
                // Each element must be a Function1; all of them receive the same argument, in list
                // order.
                for (i in 0 until size) {
                    (items[i] as Function1<Any?, Any?>).invoke(value)
                }
                Unit
            }
            16 -> {
                val scope = value as PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    scope.placeRelative(items[i] as Placeable, 0, 0)
                }
                Unit
            }
            17 -> {
                val scope = value as PlacementScope
                // 0..lastIndex is empty for an empty list, just like the until-size loops in the
                // other branches.
                for (i in 0..items.lastIndex) {
                    scope.placeRelative(items[i] as Placeable, 0, 0)
                }
                Unit
            }
            else -> {
                val scope = value as PlacementScope
                val size = items.size
                for (i in 0 until size) {
                    scope.place(items[i] as Placeable, 0, 0)
                }
                Unit
            }
        }
}
