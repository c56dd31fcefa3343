/*
 * Iterates a list whose elements are split between a TailIterator and a trailing buffer array;
 * both share one cursor. next drains the TailIterator first, then reads the buffer at the cursor
 * minus the TailIterator's offset. previous reads from the buffer while the cursor is past that
 * offset and hands off to the TailIterator otherwise.
 */
package util.persistent;

import java.util.NoSuchElementException;

public final class PersistentTrieIterator extends PersistentIteratorBase {

    public final TailIterator tailIterator;

    public final Object[] buffer;

    public PersistentTrieIterator(int index, int size, int offset, Object[] tail, Object[] buffer) {
        super(index, size, 0);
        this.buffer = buffer;
        // Rounds size-1 down to a multiple of 32: size 70 gives 64, size 64 gives 32 and size 32
        // gives 0.
        int rootSize = (size - 1) & -32;
        // The TailIterator's start is clamped to rootSize, so a cursor that is already past it
        // starts the TailIterator at its limit.
        this.tailIterator = new TailIterator(tail, index > rootSize ? rootSize : index, rootSize, offset);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TailIterator tailIterator = this.tailIterator;
        if (tailIterator.hasNext()) {
            this.index++;
            return tailIterator.next();
        }
        Object[] objArr = this.buffer;
        int i = this.index;
        this.index = i + 1;
        // With offset 64 and cursor 66, buffer slot 2 is returned and the cursor becomes 67.
        return objArr[i - tailIterator.offset];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        TailIterator tailIterator = this.tailIterator;
        int i2 = tailIterator.offset;
        if (i <= i2) {
            this.index = i - 1;
            return tailIterator.previous();
        }
        Object[] objArr = this.buffer;
        int i3 = i - 1;
        this.index = i3;
        // With offset 64 and cursor 67, the cursor drops to 66 and buffer slot 2 is returned,
        // which undoes the matching next.
        return objArr[i3 - i2];
    }
}
