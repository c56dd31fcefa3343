package app.collections2

import app.iterators.EntryIterator
import app.nodes.MapEntryNode
import app.nodes.ObjectMap
import app.pairs.MapEntry

/**
 * An iterator over one of the views of a map object. It yields map entries (kind 0),
 * keys (kind 1) or values (kind 2), or the nodes of an [ObjectMap] (kind 3).
 */
internal class MapIterator private constructor(
    private val kind: Int, // Either an EntryIterator for kinds 0 through 2 or the
    // node iterator of an object map for kind 3.
    private val delegate: Iterator<*>
): Iterator<Any?>
{
    /**
     * The kind changes only what next() returns; the EntryIterator is built the same way for kinds
     * 0 through 2.
     */
    constructor(map: MapBase, kind: Int): this(kind, EntryIterator(map.firstKey, map.entryMap, 1))
    constructor(objectMap: ObjectMap): this(3, objectMap.nodes.iterator())

    override fun hasNext(): Boolean {
        return when (kind) {
            // Kinds 0 through 2 share the EntryIterator; kind 3 wraps a plain node iterator.
            0, 1, 2 -> (delegate as EntryIterator).hasNext()
            else -> delegate.hasNext()
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                val it = delegate as EntryIterator
                // The key is read before nextEntry() moves the iterator on, so it pairs with the
                // value that call returns.
                val key = it.key
                val value = it.nextEntry().value
                return MapEntry(1, key, value)
            }

            1 -> {
                val it = delegate as EntryIterator
                val key = it.key
                // Called only to advance; the returned entry is discarded.
                it.nextEntry()
                return key
            }

            2 -> {
                return (delegate as EntryIterator).nextEntry().value
            }

            else -> {
                // Returning the next node of the object map.
                return delegate.next() as MapEntryNode
            }
        }
    }

}
