@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bounds

/** kotlin.collections.AbstractList's index checks (internal in its companion). */
internal fun checkBoundsIndex(startIndex: Int, endIndex: Int, size: Int) =
    AbstractList.checkBoundsIndexes(startIndex, endIndex, size)

internal fun checkElementIndex(index: Int, size: Int) = AbstractList.checkElementIndex(index, size)
