package androidx.compose.foundation.lazy

/** LazyItemScope under its shrunk name. */
typealias a_2 = LazyItemScope
