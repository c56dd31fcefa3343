/*
 * Window [offset, endIndex) over a parent list. Every read and write is shifted by offset and sent
 * to the parent, so changes appear in the parent at once. Each add or remove made through this
 * view adjusts endIndex, keeping size equal to endIndex minus offset. Changes made to the parent
 * directly do not update endIndex.
 */
package util.growable

class SubListView(
    val offset: Int,
    var endIndex: Int,
    val parent: MutableList<Any?>
) : MutableList<Any?> {

    override val size: Int get() = endIndex - offset

    override fun isEmpty(): Boolean = endIndex == offset

    override fun contains(element: Any?): Boolean {
        for (index in offset until endIndex) {
            if (parent[index] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        checkIndex(index, this)
        // Indices are relative to the window: with offset 2, get(0) reads parent[2].
        return parent[index + offset]
    }

    override fun indexOf(element: Any?): Int {
        for (index in offset until endIndex) {
            if (parent[index] == element) {
                // Returns the position inside the window, not in the parent.
                return index - offset
            }
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun lastIndexOf(element: Any?): Int {
        for (index in endIndex - 1 downTo offset) {
            if (parent[index] == element) {
                return index - offset
            }
        }
        return -1
    }

    override fun add(element: Any?): Boolean {
        // Appending inserts into the parent at endIndex, just after the window's last element, and
        // then widens the window by one.
        parent.add(endIndex++, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        parent.add(index + offset, element)
        endIndex++
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        parent.addAll(index + offset, elements)
        endIndex += elements.size
        return elements.isNotEmpty()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        parent.addAll(endIndex, elements)
        endIndex += elements.size
        return elements.isNotEmpty()
    }

    override fun listIterator(): MutableListIterator<Any?> = ListCursor(0, this)

    override fun listIterator(index: Int): MutableListIterator<Any?> = ListCursor(index, this)

    override fun clear() {
        // Removes from the end of the window backward, so each removal leaves the lower indices in
        // place; elements after the window shift down in the parent.
        for (index in endIndex - 1 downTo offset) {
            parent.removeAt(index)
        }
        endIndex = offset
    }

    override fun remove(element: Any?): Boolean {
        for (index in offset until endIndex) {
            // Only the first match is removed; removeAll calls this in a loop until no match is
            // left.
            if (parent[index] == element) {
                parent.removeAt(index)
                endIndex--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        // Change is reported by comparing endIndex before and after the removals.
        val before = endIndex
        for (element in elements) {
            while (remove(element)) {}
        }
        return before != endIndex
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val before = endIndex
        // Walking backward keeps the remaining indices valid while elements are removed.
        for (index in endIndex - 1 downTo offset) {
            if (parent[index] !in elements) {
                parent.removeAt(index)
                endIndex--
            }
        }
        return before != endIndex
    }

    override fun removeAt(index: Int): Any? {
        checkIndex(index, this)
        val removed = parent.removeAt(index + offset)
        endIndex--
        return removed
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIndex(index, this)
        return parent.set(index + offset, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        checkRange(fromIndex, toIndex, this)
        // The nested bounds are relative to this window, and this view's get and set add offset
        // again when the nested view calls them.
        return SubListView(fromIndex, toIndex, this)
    }
}
