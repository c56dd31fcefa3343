package util.growable

import java.util.Arrays
import java.util.Comparator
import java.util.RandomAccess

/**
 * Growable object array that keeps its elements in the first [size] slots.
 */
class GrowableArray(initialArray: Array<Any?>) : RandomAccess {

    /** cached list view over this storage */
    private var view: StorageListView? = null

    /** Backing array; only the first [size] slots are in use. */
    var elements: Array<Any?> = initialArray
        private set

    /** Number of logical elements currently stored in [elements]. */
    var size: Int = 0
        private set

    val isNotEmpty: Boolean get() = size != 0

    val isEmpty: Boolean get() = size == 0

    /**
     * Append a single value to the tail of the backing array, resizing when needed.
     */
    fun append(value: Any?) {
        ensureCapacity(size + 1)
        // The post-increment writes at the old size, then grows size by one.
        elements[size++] = value
    }

    /**
     * Insert elements from [other] at [index], shifting existing elements as needed.
     */
    fun insertFrom(index: Int, other: GrowableArray) {
        if (other.isEmpty) return

        ensureCapacity(size + other.size)

        // The tail moves right before the new items are written, so none are overwritten. With
        // size 3 and two items at index 1, slots 1..2 move to 3..4. Inserting at size skips the
        // shift.
        if (index != size) {
            System.arraycopy(
                elements,
                index,
                elements,
                index + other.size,
                size - index
            )
        }

        System.arraycopy(other.elements, 0, elements, index, other.size)
        size += other.size
    }

    /**
     * Insert a single value at [index], shifting elements as needed.
     */
    fun insertAt(index: Int, value: Any?) {
        ensureCapacity(size + 1)
        if (index != size) {
            System.arraycopy(elements, index, elements, index + 1, size - index)
        }
        elements[index] = value
        size++
    }

    /**
     * Insert all items at [index], shifting elements as needed.
     */
    fun insertAllAt(index: Int, values: List<Any?>) {
        if (values.isEmpty()) return
        ensureCapacity(size + values.size)
        if (index != size) {
            System.arraycopy(elements, index, elements, index + values.size, size - index)
        }
        for (offset in 0 until values.size) {
            elements[index + offset] = values[offset]
        }
        size += values.size
    }

    /**
     * Insert all items from a [Collection] at [index], shifting elements as needed.
     */
    fun insertCollectionAt(index: Int, values: Collection<Any?>): Boolean {
        // Returns false for an empty collection and leaves storage untouched.
        if (values.isEmpty()) return false
        ensureCapacity(size + values.size)
        if (index != size) {
            System.arraycopy(elements, index, elements, index + values.size, size - index)
        }
        var idx = index
        for (value in values) {
            elements[idx++] = value
        }
        size += values.size
        return true
    }

    /**
     * Return a cached [List] view over the backing array.
     */
    fun asList(): MutableList<Any?> {
        val existing = view
        if (existing != null) return existing

        val wrapper = StorageListView(this)
        view = wrapper
        return wrapper
    }

    /**
     * Remove all elements from the active window while retaining capacity.
     */
    fun clear() {
        // Slots are nulled so removed objects are not kept reachable; the array length stays as it
        // is.
        for (idx in size - 1 downTo 0) {
            elements[idx] = null
        }
        size = 0
    }

    /**
     * Check whether [element] exists within the active window of the backing array.
     */
    operator fun contains(element: Any?): Boolean {
        for (idx in 0 until size) {
            // Compares with equals, and null matches null.
            if (elements[idx] == element) {
                return true
            }
        }
        return false
    }

    /**
     * Grow the backing array so it can hold [minimumCapacity] elements.
     */
    fun ensureCapacity(minimumCapacity: Int) {
        if (elements.size < minimumCapacity) {
            // Capacity at least doubles: 4 needing 5 grows to 8, 4 needing 20 grows to 20. From
            // length 0, doubling gives 0, so the minimum is used.
            val expanded = maxOf(minimumCapacity, elements.size * 2)
            elements = elements.copyOf(expanded)
        }
    }

    /**
     * Return the index of [element], or -1 when missing.
     */
    fun indexOf(element: Any?): Int {
        val end = size
        for (idx in 0 until end) {
            if (element == elements[idx]) {
                return idx
            }
        }
        return -1
    }

    /**
     * Remove [element] from the collection, returning true when it existed.
     */
    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    /**
     * Remove the element located at [index], compacting the backing array in place.
     */
    fun removeAt(index: Int): Any? {
        val removed = elements[index]
        if (index != size - 1) {
            // Slots after index move left by one, and the freed last slot is nulled. Removing the
            // last element skips the copy.
            System.arraycopy(elements, index + 1, elements, index, size - index - 1)
        }
        elements[--size] = null
        return removed
    }

    /**
     * Remove elements in the range [fromIndex, toIndex).
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex <= fromIndex) return
        // With size 6, removing [1, 3) copies slots 3..5 to 1..3, sets newSize to 4, and nulls
        // slots 4 and 5.
        if (toIndex < size) {
            System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex)
        }
        val newSize = size - (toIndex - fromIndex)
        if (newSize <= size - 1) {
            for (index in newSize..size - 1) {
                elements[index] = null
            }
        }
        size = newSize
    }

    /**
     * Stable sort in place using java.util.Arrays.sort against the active window.
     */
    fun sort(comparator: Comparator<Any?>) {
        // Object Arrays.sort is stable and touches only the first size slots; the comparator must
        // accept null if null elements are stored.
        Arrays.sort(elements, 0, size, comparator)
    }

}
