/*
 * Base class for persistent lists. It builds bulk add, membership checks, iteration and sublists
 * from indexOf, listIterator(int) and builder(), which subclasses supply. Iteration always starts
 * from index 0. Membership depends only on indexOf.
 */
package util.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import immutable.PersistentList;
import immutable.SubList;

import kotlin.collections.AbstractList;

public abstract class AbstractPersistentList extends AbstractList implements PersistentList {
    @Override
    public PersistentList addAllPersistent(Collection collection) {
        // Appends the whole collection through a single builder and returns whatever build
        // produces.
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final boolean contains(Object obj) {
        // indexOf returns -1 for an absent element; any other index counts as present.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in every list, even an empty one, so the loop is
        // skipped.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // Stops at the first element that is not found; duplicates in the argument are checked
        // again each time.
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms start at index 0, so they walk the list from its head.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }
}
