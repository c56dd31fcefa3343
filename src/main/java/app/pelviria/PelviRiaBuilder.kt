package app.pelviria

import app.collect.ReadOnlyListView
import checks.IndexChecks
import ownership.OwnershipMarker

/**
 * Mutable builder of a [PelviRia] (kotlinx.collections.immutable's PersistentVectorBuilder in the
 * app). PelviRia.toBuilder() fills its fields; the builder keeps every element in [tail] ([root]
 * stays null) and copies the buffer it was given before the first change, so the list it came from
 * is never written to.
 */
internal class PelviRiaBuilder<E> : AbstractMutableList<E>() {
    var vector: ReadOnlyListView<E>? = null
    var vectorRoot: Array<Any?>? = null
    var vectorTail: Array<Any?> = emptyArray()
    var rootShift: Int = 0
    var modCounter: OwnershipMarker = OwnershipMarker()
    var root: Array<Any?>? = null
    var tail: Array<Any?> = emptyArray()
    override var size: Int = 0

    fun getModCount(): Int = modCount

    private fun ownedTail(capacity: Int): Array<Any?> {
        if (tail === vectorTail || tail.size < capacity) {
            tail = tail.copyOf(maxOf(capacity, tail.size * 2, 32))
        }
        return tail
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return tail[index] as E
    }

    override fun add(index: Int, element: E) {
        IndexChecks.checkPositionIndex(index, size)
        val buffer = ownedTail(size + 1)
        System.arraycopy(buffer, index, buffer, index + 1, size - index)
        buffer[index] = element
        size++
        modCount++
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeAt(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        val buffer = ownedTail(size)
        val removed = buffer[index] as E
        System.arraycopy(buffer, index + 1, buffer, index, size - index - 1)
        buffer[--size] = null
        modCount++
        return removed
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: E): E {
        IndexChecks.checkElementIndex(index, size)
        val buffer = ownedTail(size)
        val previous = buffer[index] as E
        buffer[index] = element
        return previous
    }

    override fun iterator(): MutableIterator<E> = listIterator(0)

    override fun listIterator(): MutableListIterator<E> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        return PelviRiaBuilderIterator(this, index)
    }

    /** Unchanged since it was made or last built: the same list again. */
    fun build(): ReadOnlyListView<E> {
        val built = vector
        if (built != null && tail === vectorTail) return built
        val result = PelviRia<E>(tail.copyOf(size))
        vector = result
        vectorTail = tail
        return result
    }
}
