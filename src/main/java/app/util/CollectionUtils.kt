@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

// The standard library's collection sizing helpers (kotlin.collections, @PublishedApi) for Java callers.

object CollectionUtils {
    /** The collection's size, or [default] when the iterable is not a collection. */
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        iterable.collectionSizeOrDefault(default)
}

object MapUtils {
    /** The initial capacity of a hash map meant to hold [expectedSize] entries. */
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
}
