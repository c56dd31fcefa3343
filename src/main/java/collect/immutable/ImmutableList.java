/*
 * Base for read-only random-access lists. Every mutator throws UnsupportedOperationException, and
 * the read operations are written only in terms of size() and get(i), which subclasses supply. The
 * static factories copy their input into a RegularImmutableList and map zero-length input to the
 * shared EMPTY instance. Sublists, reversed lists and iterators wrap this list instead of copying
 * it. Serialization goes through a ListSerializedForm of the elements.
 */
package collect.immutable;

import checks.Checks;

import app.util2.AppHelpersKt;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Returned by listIterator for every empty list, so those calls allocate no iterator.
     */
    public static final ImmutableListItr emptyIterator;

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization is refused; only the form written by writeReplace can be read
        // back.
        throw new InvalidObjectException("Use SerializedForm");
    }

    static {
        emptyIterator = new ImmutableListItr(RegularImmutableList.EMPTY, 0);
    }

    public static RegularImmutableList createFromArray(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList converted = ((ImmutableCollection) collection).asImmutableList();
            // A list that reports itself as a partial view is copied into a new array and rebuilt;
            // any other immutable list is returned as is.
            if (converted.isPartialView()) {
                Object[] elements = converted.toArray(EMPTY_ARRAY);
                converted = createFromArray(elements.length, elements);
            }
            return converted;
        }
        // Other collections are copied through toArray and their elements checked, so later
        // changes to the source do not appear in the result.
        Object[] elements = collection.toArray();
        ElementChecks.checkElements(elements.length, elements);
        return createFromArray(elements.length, elements);
    }

    public static RegularImmutableList copyOfArray(Object[] elements) {
        Object[] rawArray;
        switch (elements.length) {
            case 0:
                return RegularImmutableList.EMPTY;
            default:
                // The caller's array is cloned before checking, so changing it afterwards does not
                // affect the list.
                rawArray = elements.clone();
                ElementChecks.checkElements(rawArray.length, rawArray);
                return createFromArray(rawArray.length, rawArray);
        }
    }

    public static RegularImmutableList of(Object element) {
        Object[] rawArray = new Object[]{element};
        ElementChecks.checkElements(1, rawArray);
        return createFromArray(1, rawArray);
    }

    @Override
    public ImmutableList subList(int start, int end) {
        Checks.checkPositionIndexes(start, end, size());
        // On a size-5 list, subList(1, 4) has length 3 and returns a SubList view, subList(0, 5)
        // returns this list, and subList(2, 2) returns EMPTY.
        int length = end - start;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, start, length);
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final void add(int position, Object val) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int position, Collection entries) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object val) {
        return indexOf(val) >= 0;
    }

    @Override
    public int copyInto(int position, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[position + i] = get(i);
        }
        return position + size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without RandomAccess are compared by walking both iterators in step, and an
        // element left over in the other list makes them unequal; random-access lists are compared
        // by index.
        if (!(list instanceof RandomAccess)) {
            Iterator iterator = iterator();
            Iterator listIterator = list.iterator();
            while (iterator.hasNext()) {
                if (listIterator.hasNext()) {
                    if (!AppHelpersKt.objectsEqual(iterator.next(), listIterator.next()))
                        return false;
                } else {
                    return false;
                }
            }
            return !listIterator.hasNext();
        }
        for (int i = 0; i < size; i++) {
            if (!AppHelpersKt.objectsEqual(get(i), list.get(i)))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the List-contract fold with multiplier 31, starting at 1, so equal lists of other
        // types hash alike. For elements hashing to 2 and 3: (1*31+2)*31+3 = 1026.
        int result = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            result = (result * 31) + get(i).hashCode();
            result = ~(~result);
        }
        return result;
    }

    @Override
    public int indexOf(Object val) {
        // A null argument returns -1 without scanning.
        if (val == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (val.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object val) {
        if (val == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is found.
        for (int i = size() - 1; i >= 0; i--) {
            if (val.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int position) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int position, Object val) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableIterator iteratorView() {
        return listIterator(0);
    }

    @Override
    public Object writeReplace() {
        return new ListSerializedForm(toArray(EMPTY_ARRAY));
    }

    @Override
    public final ImmutableListItr listIterator(int position) {
        // The position may equal size(), which starts the iterator after the last element.
        Checks.checkPositionIndex(position, size());
        if (isEmpty()) {
            return emptyIterator;
        }
        return new ImmutableListItr(this, position);
    }

    public ImmutableList reverse() {
        // Lists of zero or one element are their own reverse.
        return size() <= 1 ? this : new ReverseList(this);
    }
}
