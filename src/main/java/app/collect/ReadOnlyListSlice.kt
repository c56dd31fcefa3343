/*
 * A read-only window over source from start to end, reading through to source on each get. subList
 * slices the same source with added offsets, so nested slices never wrap one another.
 */
package app.collect

import app.bounds.checkBoundsIndex
import app.bounds.checkElementIndex
import kotlin.collections.AbstractList

class ReadOnlyListSlice<T>(
    val source: ReadOnlyList<T>,
    val start: Int,
    end: Int
) : AbstractList<T>(), ReadOnlyList<T> {
    /**
     * The bounds are checked and the size fixed once here. For example, start 2 and end 5 give
     * size 3, and get(0) reads source[2].
     */
    override val size: Int = run {
        checkBoundsIndex(start, end, source.size)
        end - start
    }

    override fun get(index: Int): T {
        checkElementIndex(index, size)
        return source[start + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        checkBoundsIndex(fromIndex, toIndex, size)
        return ReadOnlyListSlice(
            source,
            start + fromIndex,
            start + toIndex
        )
    }
}
