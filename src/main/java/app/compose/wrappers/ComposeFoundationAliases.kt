/*
 * Lets LazyListScope's item and items take content lambdas as plain values and pass each call,
 * receiver first, to LoweredLazyLists.
 */
package app.compose.wrappers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LoweredLazyLists

// LazyListScope's item and items, given lowered content lambdas.
internal fun LazyListScope.item(content: Any) = LoweredLazyLists.item(this, content)
internal fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    LoweredLazyLists.items(this, count, key, contentType, itemContent)
