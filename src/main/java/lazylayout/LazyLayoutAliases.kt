@file:OptIn(ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

// Compose foundation's lazy layout (1.7.6) under the names the callers use.

typealias KeyIndexProvider = LazyLayoutItemProvider

/** The provider's item count, called as a function. */
fun LazyLayoutItemProvider.itemCount(): Int = itemCount
