/*
 * A zero-argument callback whose work depends on kind. Kind 0 forwards a HomeScreenFilter to the
 * stored callback and returns Unit. Kind 3 builds a status message from a ResponseStatus and a
 * FushaiException's error. Any other kind, including 4 from the secondary constructor, installs a
 * module on a KotlinBuiltIns.
 */
package app.compose.wrappers

import ai.ixrerio.common.exception.FushaiException
import app.home.state.HomeScreenFilter
import app.network.ResponseStatus
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

class ClickAction(
    val kind: Int,
    val callback: Any?,
    val item: Any?,
) : Function0<Any?> {
    /**
     * The arguments are swapped on purpose: the module goes into callback and builtIns into item,
     * which is the layout the else branch reads back.
     */
    constructor(builtIns: JvmBuiltIns, module: ModuleDescriptorImpl) : this(4, module, builtIns)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (callback as (Any?) -> Any?)(item as HomeScreenFilter)
                Unit
            }
            3 -> {
                val error = (item as FushaiException).error
                "FushaiException occurred. Status: " + (callback as ResponseStatus) + ", error: " + error + ")"
            }
            else -> {
                val builtIns = item as KotlinBuiltIns
                val current = builtIns.builtInsModule
                val module = callback as ModuleDescriptorImpl
                // A second assignment is rejected with an AssertionError, so the module can be set
                // only while builtInsModule is still null.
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
