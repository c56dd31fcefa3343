package app.compose.wrappers

import ai.ixrerio.common.exception.FushaiException
import app.catalog.Item
import app.catalog.ItemGroup
import app.home.state.HomeScreenFilter
import app.items.ItemActions
import app.network.ResponseStatus
import app.pending.PendingAction
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

class ClickAction(
    val kind: Int,
    val callback: Any?,
    val item: Any?,
) : Function0<Any?> {
    /**
     * The module is stored as callback and builtIns as item, which is how kind 4 casts them back.
     */
    constructor(builtIns: JvmBuiltIns, module: ModuleDescriptorImpl) : this(4, module, builtIns)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (callback as (Any?) -> Any?)(item as HomeScreenFilter)
                Unit
            }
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
            3 -> {
                // Only this kind yields a value other than Unit or null: a message string built
                // from the status and the error.
                val error = (item as FushaiException).error
                "FushaiException occurred. Status: " + (callback as ResponseStatus) + ", error: " + error + ")"
            }
            else -> {
                val builtIns = item as KotlinBuiltIns
                val current = builtIns.builtInsModule
                val module = callback as ModuleDescriptorImpl
                // The built-ins module can be set only once. A second attempt throws
                // AssertionError and leaves the existing module in place.
                if (current != null) {
                    throw AssertionError(
                        "Built-ins module is already set: " + builtIns.builtInsModule + " (attempting to reset to " +
                            module + ")",
                    )
                }
                builtIns.builtInsModule = module
                null
            }
        }
}
