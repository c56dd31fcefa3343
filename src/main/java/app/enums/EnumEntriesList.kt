/*
 * An EnumEntries list backed by an array of enum constants. It uses each constant's ordinal for
 * constant-time contains and indexOf, and it serializes through the standard library's enum
 * entries proxy.
 */
package app.enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable
{
    override val size: Int get() = entries.size
    override fun get(index: Int): T {
        checkElementIndex(index, size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // A constant matches only when it sits at its own ordinal.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    // The ordinal check yields at most one index, so the last index equals the first.
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
