/*
 * Implements a persistent list backed by one tail array. It reads by index straight from that
 * array and hands iteration to PelviRiaIterator. Appending stays in a new array while the combined
 * size is at most 32. Larger results move into a PelviRiaBuilder that starts with no trie root,
 * zero shift and this array as its tail, and that builder produces the result.
 */
package app.pelviria

import checks.IndexChecks
import app.collect.ReadOnlyList
import app.collect.ReadOnlyListView
import ownership.OwnershipMarker

/**
 * Persistent list whose elements all live in a single tail array of at most 32 elements.
 *
 * Results that no longer fit into one array are built through [PelviRiaBuilder].
 */
internal class PelviRia<E : Any?>(private val tail: Array<Any?>) : AbstractPersistentList<E>(),
    ReadOnlyList<E> {
    override val size: Int
        get() = this.tail.size

    fun plusAll(elements: Collection<E>): ReadOnlyListView<E> {
        val length = this.tail.size
        // For example, 30 elements plus 2 give a 32-element copy, while 30 plus 3 go to the
        // builder.
        if (length + elements.size <= 32) {
            // The copy has room for the new elements, which the loop writes after the existing
            // ones in iteration order.
            val newTail = this.tail.copyOf(elements.size + this.tail.size)
            var length = this.tail.size
            for (element in elements) {
                newTail[length++] = element
            }
            return PelviRia(newTail)
        } else {
            val builder = this.toBuilder()
            builder.addAll(elements)
            return builder.build()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, this.size)
        return this.tail[index] as E
    }

    override fun indexOf(element: E): Int {
        return this.tail.indexOf(element)
    }

    private fun toBuilder(): PelviRiaBuilder<E> {
        val builder = PelviRiaBuilder<E>()
        builder.vector = this
        builder.vectorRoot = null
        builder.vectorTail = this.tail
        builder.rootShift = 0
        builder.modCounter = OwnershipMarker()
        builder.root = null
        builder.tail = this.tail
        builder.size = this.size
        return builder
    }

    override fun lastIndexOf(element: E): Int {
        return this.tail.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, this.size)
        val size = this.size
        val tail = this.tail
        return PelviRiaIterator(tail, index, size)
    }

    companion object {
        @JvmField val EMPTY: PelviRia<Any?> = PelviRia(arrayOf())
    }
}
