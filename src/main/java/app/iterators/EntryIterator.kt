package app.iterators

/** kotlinx.collections.immutable's EndOfChain: the key before the first and after the last entry. */
internal object EndOfChain

/** kotlinx.collections.immutable's LinkedValue: a value with the keys before and after it. */
class MapLink(val value: Any?, val previous: Any?, val next: Any?)

/**
 * kotlinx.collections.immutable's PersistentOrderedMapLinksIterator: walks the [MapLink]s of
 * [entryMap] in insertion order; [key] is the key of the link [nextEntry] returns. The third
 * argument is unused.
 */
class EntryIterator(var key: Any?, private val entryMap: Map<Any?, MapLink>, unused: Int) : Iterator<MapLink> {
    private var index = 0

    override fun hasNext(): Boolean = index < entryMap.size

    override fun next(): MapLink = nextEntry()

    fun nextEntry(): MapLink {
        if (!hasNext()) throw NoSuchElementException()
        val link = entryMap[key]
            ?: throw ConcurrentModificationException("Hash code of a key ($key) has changed after it was added to the persistent map.")
        index++
        key = link.next
        return link
    }
}
