/*
 * Exposes kotlin.collections operations as static calls, each handing its arguments straight to
 * the standard library. joinToString swaps a null separator, prefix or postfix for the library
 * defaults. capacityFor sizes a hash map so that the expected number of entries fits.
 */
package collections

import kotlin.collections.joinToString as ktJoinToString
import kotlin.collections.sortedWith as ktSortedWith
import kotlin.collections.toSet as ktToSet

/** kotlin.collections (CollectionsKt) functions as static calls. */
object CollectionUtils2 {
    /**
     * Returns null for an empty list.
     */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /**
     * Duplicates collapse, and each element keeps the position it first appeared at.
     */
    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.ktToSet()

    /**
     * The sort is stable, so equal elements keep their input order, and the input is left as it
     * was.
     */
    @JvmStatic
    fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.ktSortedWith(comparator)

    /** joinToString with the defaults mask of the compiled call (bit 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform). */
    @JvmStatic
    fun <T> joinToString(
        iterable: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = iterable.ktJoinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
object CollectionUtils {
    /**
     * Only a Collection reports its size here; any other Iterable gets default.
     */
    @JvmStatic
    fun <T> sizeOrDefault(iterable: Iterable<T>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** kotlin.collections.MapsKt.mapCapacity. */
object CollectionBuilders {
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = when {
        // Negative sizes pass through unchanged.
        expectedSize < 0 -> expectedSize
        // Sizes 0, 1 and 2 give 1, 2 and 3.
        expectedSize < 3 -> expectedSize + 1
        // For example, 12 gives 12 / 0.75 + 1 = 17, which keeps 12 entries under a 0.75 load
        // factor. From 2^30 on, the result is Int.MAX_VALUE.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
