package app.pelviria

import app.collect.ReadOnlyListView

/** kotlinx.collections.immutable's AbstractPersistentList, the base of [PelviRia] under the app's list interfaces. */
internal abstract class AbstractPersistentList<E> : AbstractList<E>(), ReadOnlyListView<E> {
    override fun contains(element: E): Boolean = indexOf(element) != -1

    override fun iterator(): Iterator<E> = listIterator(0)

    override fun listIterator(): ListIterator<E> = listIterator(0)
}

/** kotlinx.collections.immutable's BufferIterator: util.persistent.ArrayIterator over the first [size] slots. */
@Suppress("UNCHECKED_CAST")
internal fun <E> PelviRiaIterator(buffer: Array<Any?>, index: Int, size: Int): ListIterator<E> =
    util.persistent.ArrayIterator(buffer, index, size) as ListIterator<E>
