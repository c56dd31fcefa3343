package z2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// Compose foundation's lazy list scope.

/**
 * LazyListScope.item(content) with the key and content type left at their defaults. A composable lambda of the
 * runtime is called through its own invoke: it is a function of every arity, which a cast to one refuses.
 */
@Suppress("UNCHECKED_CAST")
fun H(scope: LazyListScope, content: Any) {
    if (content is ComposableLambda) {
        scope.item { content.invoke(this, currentComposer, 0) }
    } else {
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
fun I(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}
