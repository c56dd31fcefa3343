/*
 * Gives Compose UI's semantics keys, the scroll action and the semantics modifier the names the
 * callers use. Each getter reads the library's own object on every access, and @JvmStatic exposes
 * it to Java callers as a static member.
 */
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

// Compose UI semantics (androidx.compose.ui 1.7.6) under the names the callers use.


object SemanticsProperties {
    /**
     * Resolves to Compose's InvisibleToUser property key.
     */
    @JvmStatic val hidden get() = androidx.compose.ui.semantics.SemanticsProperties.InvisibleToUser
    /**
     * Resolves to Compose's IsTraversalGroup property key.
     */
    @JvmStatic val excluded get() = androidx.compose.ui.semantics.SemanticsProperties.IsTraversalGroup
    @JvmStatic val verticalScrollRange get() = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
}

/**
 * Gives Compose's scroll-by action the name the callers use.
 */
object SemanticsActions {
    @JvmStatic val scrollBy get() = androidx.compose.ui.semantics.SemanticsActions.ScrollBy
}

/**
 * Lets callers pass the properties block as an untyped Function1.
 */
object SemanticsModifiers {
    /**
     * The cast is unchecked, so a block that expects another receiver fails only when Compose runs
     * it on a SemanticsPropertyReceiver.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
