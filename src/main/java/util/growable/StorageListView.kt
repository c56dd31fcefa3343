/*
 * Presents a GrowableArray as a MutableList. Size, lookups and mutations are forwarded to the
 * storage, and get, set and removeAt check the index against size first. Iteration uses ListCursor
 * over this view. subList returns a SubListView whose changes go through this view into the same
 * storage.
 */
package util.growable

class StorageListView(val storage: GrowableArray) : MutableList<Any?> {
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty

    override fun contains(element: Any?): Boolean = storage.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!storage.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * The index is checked against size, not the backing array length, so slots past size cannot
     * be read even though the array holds them.
     */
    override fun get(index: Int): Any? {
        checkIndex(index, this)
        return storage.elements[index]
    }

    override fun indexOf(element: Any?): Int = storage.indexOf(element)

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun lastIndexOf(element: Any?): Int {
        for (index in size - 1 downTo 0) {
            if (element == storage.elements[index]) {
                return index
            }
        }
        return -1
    }

    override fun add(element: Any?): Boolean {
        storage.append(element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        storage.insertAt(index, element)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean =
        storage.insertCollectionAt(index, elements)

    /**
     * Appending calls insertCollectionAt at the current size, which skips the shift and returns
     * false for an empty collection.
     */
    override fun addAll(elements: Collection<Any?>): Boolean =
        storage.insertCollectionAt(storage.size, elements)

    override fun listIterator(): MutableListIterator<Any?> = ListCursor(0, this)

    override fun listIterator(index: Int): MutableListIterator<Any?> = ListCursor(index, this)

    override fun clear() {
        storage.clear()
    }

    override fun remove(element: Any?): Boolean {
        return storage.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var modified = false
        if (elements.isNotEmpty()) {
            for (element in elements) {
                // Each entry of elements removes every matching occurrence: [a, a, b] with
                // [a] becomes [b].
                while (storage.remove(element)) {
                    modified = true
                }
            }
        }
        return modified
    }

    /**
     * Walks from the last index down, so removals never shift indices still to be visited. For
     * example, [a, b, c] retaining [a] removes index 2 and then index 1.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        var modified = false
        for (index in storage.size - 1 downTo 0) {
            val value = storage.elements[index]
            if (value !in elements) {
                storage.removeAt(index)
                modified = true
            }
        }
        return modified
    }

    override fun removeAt(index: Int): Any? {
        checkIndex(index, this)
        return storage.removeAt(index)
    }

    /**
     * Writes straight into the backing array without changing size and returns the old value.
     */
    override operator fun set(index: Int, element: Any?): Any? {
        checkIndex(index, this)
        val previous = storage.elements[index]
        storage.elements[index] = element
        return previous
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        checkRange(fromIndex, toIndex, this)
        return SubListView(
            offset = fromIndex,
            endIndex = toIndex,
            parent = this
        )
    }
}
