/*
 * Toggles selected on locations whose name equals proxy's name: mode 0 flips one Location2, and
 * any other mode maps every location of a FilterState through mode 0, so all same-named locations
 * flip.
 */
package app.base

import F0.FilterState
import F0.Location2

class ItemFlipUpdate(val proxy: Location2, val mode: Int) : (Any) -> Any {
    override fun invoke(changed: Any): Any {
        return when (mode) {
            0 -> {
                (changed as Location2).run {
                    if (name == proxy.name) {
                        copy(selected = !selected)
                    } else {
                        changed
                    }
                }
            }

            else -> {
                (changed as FilterState).copy(locations = changed.locations.map { ItemFlipUpdate(proxy, 0)(it) as Location2 })
            }
        }
    }
}
