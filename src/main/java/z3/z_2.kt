/*
 * Exposes Compose's pointerInput modifier as a static call whose untyped block is cast to a
 * suspending PointerInputScope lambda.
 */
package z3

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendingPointerInputFilterKt: a is pointerInput(key, block). */
object z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: Any): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
