/*
 * Bounds checks for one index and for an index range against a list's size, thrown before any
 * element is read.
 */
package util.growable

/** androidx.collection's ObjectList index checks (List.checkIndex / checkSubIndex). */
internal fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    // Valid indices run from 0 to size minus 1, so on an empty list even index 0 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

internal fun checkRange(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    // Order is checked first, so (5, 2) reports out of order even when 5 exceeds the size.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    // toIndex is exclusive and may equal the size: (0, 3) passes on three elements.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}
