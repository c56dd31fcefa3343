package app.pelviria

import context.ContextSwitcher
import iteration.IndexedListIterator

/**
 * Iterator over the trie part of a [PelviRiaBuilder].
 *
 * Each node is an array with at most 32 entries; leaf arrays hold the elements of type [E]. The
 * path from the root to the current leaf is kept in [path]: `path[levels - 1]` is always the leaf
 * array.
 */
internal class PelviRiaTrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var levels: Int
) : IndexedListIterator<E>(index, size, 1) {
    var path = arrayOfNulls<Any>(levels)
    var atEnd: Boolean = false

    init {
        // At the end, the path is built for index - 1, the last element's leaf, so previous() can
        // read from it directly.
        atEnd = index == size
        this.path[0] = root
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    fun currentValue(): E {
        // The low 5 bits pick the slot in the leaf. For example, index 70 gives slot 6.
        val i = this.index and 31
        @Suppress("UNCHECKED_CAST")
        return (path[levels - 1] as Array<Any?>)[i] as E
    }

    @Suppress("UNCHECKED_CAST")
    fun fillPath(index: Int, startLevel: Int) {
        // Each level down lowers the shift by 5. With levels 2 and startLevel 1, the leaf is
        // chosen with shift 5.
        var shift = (levels - startLevel) * 5
        for (level in startLevel..<levels) {
            path[level] = (path[level - 1] as Array<Any?>)[ContextSwitcher.segmentOf(index, shift)]
            shift -= 5
        }
    }

    /**
     * Counts the low levels whose segment of index equals segment (0 after next, 31 after
     * previous), and refills the path from the level above them.
     */
    fun alignPath(segment: Int) {
        var shift = 0
        while (ContextSwitcher.segmentOf(index, shift) == segment) {
            shift += 5
        }
        if (shift > 0) {
            val level = levels - 1 - shift / 5
            fillPath(index, level + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val value = currentValue()
        index++
        if (index == size) atEnd = true
        else alignPath(0)

        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            atEnd = false
            return currentValue()
        } else {
            alignPath(31)
            return currentValue()
        }
    }
}
