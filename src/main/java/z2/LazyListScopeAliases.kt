package z2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Compose foundation's lazy list scope under its shrunk name. */
typealias e_2 = LazyListScope

/** LazyListScope.item(content) with the key and content type left at their defaults. */
@Suppress("UNCHECKED_CAST")
fun H(scope: LazyListScope, content: Any) {
    scope.item(content = content as @Composable LazyItemScope.() -> Unit)
}

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
fun I(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}
