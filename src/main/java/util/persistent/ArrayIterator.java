/*
 * A list iterator that walks either an array or one single element; which one is fixed by the
 * constructor used. The inherited index field is the cursor in both modes. next reads at the
 * cursor and then moves it forward, and previous moves the cursor back and then reads. So calling
 * next then previous returns the same element twice.
 */
package util.persistent;

import java.util.NoSuchElementException;

public final class ArrayIterator extends PersistentIteratorBase {
    // 0 walks an array; 1 yields one element for a size of 1
    public final int mode;
    public final Object source;

    public ArrayIterator(Object[] elements, int index, int size) {
        super(index, size, 0);
        this.mode = 0;
        this.source = elements;
    }

    public ArrayIterator(Object singleElement, int index) {
        // Single-element mode fixes the size at 1, so the cursor only moves between 0 and 1.
        super(index, 1, 0);
        this.mode = 1;
        this.source = singleElement;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    // Post-increment: from cursor 2 this returns element 2 and leaves the cursor
                    // at 3.
                    int i = this.index;
                    this.index = i + 1;
                    return ((Object[]) this.source)[i];
                }
                throw new NoSuchElementException();
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Only the cursor moves; the same element is returned in either direction.
                this.index++;
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    // Pre-decrement: from cursor 3 the cursor drops to 2 and element 2 is
                    // returned.
                    int i = this.index - 1;
                    this.index = i;
                    return ((Object[]) this.source)[i];
                }
                throw new NoSuchElementException();
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.source;
        }
    }
}
