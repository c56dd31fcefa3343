@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package A2

// Compose foundation's lazy list (androidx.compose.foundation 1.7.6) under its shrunk names: its state and the
// semantics state of a lazy layout.

typealias S_2 = androidx.compose.foundation.lazy.LazyListState
typealias W_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
