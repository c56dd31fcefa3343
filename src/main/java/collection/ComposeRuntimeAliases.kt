@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use.

typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** An empty vector that starts with [content] as its storage. */
fun <T> MutableVector(content: Array<T?>): androidx.compose.runtime.collection.MutableVector<T> =
    androidx.compose.runtime.collection.MutableVector(content, 0)
