package util.persistent;

import java.util.ListIterator;

import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/**
 * kotlinx.collections.immutable's TrieIterator over the trie part of a persistent vector; offset is
 * the count of elements the trie holds (the index where the tail buffer starts).
 */
public final class TailIterator<E> implements ListIterator<E> {
    private final TrieIterator<E> trie;
    public final int offset;

    public TailIterator(Object[] root, int index, int size, int height) {
        this.trie = new TrieIterator<>(root, index, size, height);
        this.offset = size;
    }

    @Override public boolean hasNext() { return trie.hasNext(); }
    @Override public E next() { return trie.next(); }
    @Override public boolean hasPrevious() { return trie.hasPrevious(); }
    @Override public E previous() { return trie.previous(); }
    @Override public int nextIndex() { return trie.nextIndex(); }
    @Override public int previousIndex() { return trie.previousIndex(); }
    @Override public void remove() { trie.remove(); }
    @Override public void set(E element) { trie.set(element); }
    @Override public void add(E element) { trie.add(element); }
}
