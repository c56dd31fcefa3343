// ClickAction's kinds 1 and 2 (app/compose/wrappers/ClickAction.kt), moved out unchanged; the README says why they
// stay out of the build.
package app.compose.wrappers

import app.catalog.Item
import app.catalog.ItemGroup
import app.items.ItemActions
import app.pending.PendingAction

internal fun ClickAction.movedKinds(): Any? =
        when (kind) {
            1 -> {
                val navigator = (callback as ItemActions).navigator
                val group = item as ItemGroup
                val entries = group.entries
                // An empty group takes the else path and sets a pending action with no items.
                val size = entries.items.size
                val items = entries.items
                // A single entry is opened directly; several are shown as a choice.
                if (size == 1) {
                    navigator.open(items.first())
                } else {
                    navigator.setPending(PendingAction(5, items))
                    navigator.showPending()
                }
                Unit
            }
            2 -> {
                (callback as ItemActions).navigator.open(item as Item)
                Unit
            }
            else -> Unit
        }
