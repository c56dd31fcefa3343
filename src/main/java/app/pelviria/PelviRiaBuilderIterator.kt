/*
 * Provides a mutable list iterator over a PelviRiaBuilder whose elements sit in a trie of full
 * 32-element leaves followed by a tail array. Indices below the trie size are read through a
 * PelviRiaTrieIterator and those beyond it through the builder's tail; with no root, every element
 * comes from the tail. Each add, remove or set goes through the builder, then refreshes the
 * expected modification count and rebuilds the trie position. Any other change to the builder
 * makes the next call throw ConcurrentModificationException.
 */
package app.pelviria

import iteration.IndexedListIterator
import java.util.ConcurrentModificationException

internal class PelviRiaBuilderIterator<E : Any?>(
    private val builder: PelviRiaBuilder<E>,
    index: Int
) : IndexedListIterator<E>(index, builder.size, 1), MutableListIterator<E> {
    private var trieIterator: PelviRiaTrieIterator<E>? = null
    private var expectedModCount: Int = builder.getModCount()
    /**
     * Index last returned by next or previous, or -1 when none is pending; remove and set require
     * it.
     */
    private var lastIndex: Int = -1

    init {
        this.resetIterator()
    }

    internal fun checkForComodification() {
        if (this.expectedModCount != this.builder.getModCount()) throw ConcurrentModificationException()
    }

    override fun add(element: E) {
        this.checkForComodification()
        val position = this.index
        this.builder.add(position, element)
        this.index = position + 1
        this.size = this.builder.size
        this.expectedModCount = this.builder.getModCount()
        this.lastIndex = -1
        this.resetIterator()
    }

    private fun resetIterator() {
        val root = this.builder.root
        if (root == null) {
            this.trieIterator = null
            return
        }
        // Number of elements kept in the trie; the remaining ones live in the tail.
        val rootSize = this.builder.size - 1 ushr 5 shl 5
        var trieIndex = this.index
        // The trie iterator's index is clamped to the trie size. For example, with 70 elements an
        // index of 68 becomes 64, which leaves the trie at its end and the tail to serve the rest.
        if (trieIndex > rootSize) trieIndex = rootSize
        // Each trie level consumes 5 bits of the index, so a shift of 5 means two levels: a root
        // node and its leaves.
        val levels = this.builder.rootShift / 5 + 1
        val trie = this.trieIterator
        if (trie == null) {
            this.trieIterator = PelviRiaTrieIterator(root, trieIndex, rootSize, levels)
        } else {
            trie.index = trieIndex
            trie.size = rootSize
            trie.levels = levels
            if (trie.path.size < levels) trie.path = arrayOfNulls(levels)
            trie.path[0] = root
            // At the end, the path is filled for the last element, one before the index, since the
            // end index has no leaf to point at.
            val endOffset = if (trieIndex == rootSize) 1 else 0
            trie.atEnd = endOffset != 0
            trie.fillPath(trieIndex - endOffset, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        this.checkForComodification()
        if (!this.hasNext()) throw NoSuchElementException()
        val current = this.index
        this.lastIndex = current
        val trie = this.trieIterator
        if (trie == null) {
            val tail = this.builder.tail
            this.index = current + 1
            return tail[current] as E
        } else if (trie.hasNext()) {
            this.index = this.index + 1
            return trie.next()
        } else {
            val tail = this.builder.tail
            // Past the trie, the tail position is the list index minus the trie size.
            return tail[this.index++ - trie.size] as E
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): E {
        this.checkForComodification()
        if (!this.hasPrevious()) throw NoSuchElementException()
        var current = this.index
        this.lastIndex = current - 1
        val trie = this.trieIterator
        if (trie == null) {
            val tail = this.builder.tail
            current--

            this.index = current
            return tail[current] as E
        } else {
            val trieSize = trie.size
            if (current > trieSize) {
                val tail = this.builder.tail
                current--
                this.index = current
                return tail[current - trieSize] as E
            } else {
                current = current - 1
                this.index = current
                return trie.previous()
            }
        }
    }

    override fun remove() {
        this.checkForComodification()
        val removeIndex = this.lastIndex
        if (removeIndex == -1) throw IllegalStateException()
        this.builder.removeAt(removeIndex)
        val lastReturned = this.lastIndex
        if (lastReturned < this.index) this.index = lastReturned
        this.size = this.builder.size
        this.expectedModCount = this.builder.getModCount()
        this.lastIndex = -1
        this.resetIterator()
    }

    override fun set(element: E) {
        this.checkForComodification()
        val setIndex = this.lastIndex
        if (setIndex == -1) throw IllegalStateException()
        this.builder.set(setIndex, element)
        this.expectedModCount = this.builder.getModCount()
        this.resetIterator()
    }
}
