package util.persistent;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * kotlinx.collections.immutable's AbstractListIterator (a read-only list iterator over a cursor
 * index and a size), with index and size as fields for the iterators that extend it. The third
 * constructor argument is unused.
 */
public abstract class PersistentIteratorBase<E> implements ListIterator<E> {
    public int index;
    public int size;

    public PersistentIteratorBase(int index, int size, int unused) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    public final void checkHasNext() {
        if (!hasNext()) throw new NoSuchElementException();
    }

    public final void checkHasPrevious() {
        if (!hasPrevious()) throw new NoSuchElementException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
