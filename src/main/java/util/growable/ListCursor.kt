/*
 * Iterates a MutableList by index, with a cursor between elements, and sends every read and write
 * to list. lastReturned holds the index produced by the last next() or previous() call, and set()
 * and remove() act on that index. remove() moves the cursor back to that index.
 */
package util.growable

class ListCursor(var cursor: Int, val list: MutableList<Any?>) : MutableListIterator<Any?> {
    private var lastReturned = -1

    override fun hasNext(): Boolean {
        return cursor < list.size
    }

    override fun next(): Any? {
        lastReturned = cursor
        return list[cursor++]
    }

    override fun hasPrevious(): Boolean {
        return cursor > 0
    }

    override fun previous(): Any? {
        lastReturned = --cursor
        return list[cursor]
    }

    override fun nextIndex(): Int {
        return cursor
    }

    override fun previousIndex(): Int {
        return cursor - 1
    }

    override fun add(element: Any?) {
        list.add(cursor, element)
        cursor++
    }

    override fun set(element: Any?) {
        list[lastReturned] = element
    }

    override fun remove() {
        // Removes the element last returned by next() or previous().
        list.removeAt(lastReturned)
        cursor = lastReturned
    }
}
