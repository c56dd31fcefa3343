package app.collections2

import app.collect.ReadOnlySet

/**
 * A generic class for views over map collections.
 * Kind 0 is the view of the map's entries, any other kind the view of its keys.
 */
class MapView internal constructor(private val map: MapBase, private val kind: Int) : AbstractSet<Any?>(),
    ReadOnlySet<Any?> {
    override val size: Int
        get() = map.count()

    override fun iterator(): Iterator<Any?> {
        // Every kind other than 0 iterates keys, so contains() checks keys for those kinds too.
        when (kind) {
            0 -> return MapIterator(map, /* entries */0)
            else -> return MapIterator(map, /* keys */1)
        }
    }

    override fun contains(o: Any?): Boolean {
        when (kind) {
            0 -> {
                if (o !is Map.Entry<*, *>) {
                    return false
                }
                val entry = o
                // A null lookup result can mean either an absent key or a key mapped to null, so
                // containsKey decides only when the entry's value is also null.
                val result: Any? = map[entry.key]
                if (result != null) {
                    return result == entry.value
                } else if (entry.value == null && map.containsKey(entry.key)) {
                    return true
                } else {
                    return false
                }
            }

            else -> return map.entryMap.containsKey(o)
        }
    }
}
