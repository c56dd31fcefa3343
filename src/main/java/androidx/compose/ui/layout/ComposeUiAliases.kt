package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

// Compose UI's layout modifiers (androidx.compose.ui 1.7.6) under the shrunk names the callers use.

/** OnGloballyPositionedModifierKt. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
