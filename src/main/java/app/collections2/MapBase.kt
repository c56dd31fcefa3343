package app.collections2

import app.iterators.EndOfChain
import app.iterators.MapLink

/**
 * The app's insertion-ordered persistent map (kotlinx.collections.immutable's PersistentOrderedMap):
 * [entryMap] maps each key to its [MapLink] (its value and the keys before and after it), starting
 * at [firstKey]. MapView and MapIterator read it.
 */
class MapBase internal constructor(
    internal val firstKey: Any?,
    internal val lastKey: Any?,
    internal val entryMap: Map<Any?, MapLink>
) {
    fun count(): Int = entryMap.size

    operator fun get(key: Any?): Any? = entryMap[key]?.value

    fun containsKey(key: Any?): Boolean = entryMap.containsKey(key)

    companion object {
        @JvmField
        val EMPTY = MapBase(EndOfChain, EndOfChain, emptyMap())
    }
}
