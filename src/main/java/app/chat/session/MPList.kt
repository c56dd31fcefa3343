/*
 * Wraps a mutable list in a serializable class that maps into new instances and compares, hashes
 * and prints by contents.
 */
package app.chat.session

import kotlinx.serialization.Serializable

@Serializable
class MPList<E> {
    @JvmField val items: MutableList<E> = mutableListOf()
    /**
     * Returns the same backing list, so changes through it alter items.
     */
    val list: MutableList<E> get() = items


    /**
     * Fills a fresh MPList in order, leaving the receiver unchanged.
     */
    fun <R> map(transform: (E) -> R): MPList<R> {
        val mPList = MPList<R>()

        this.list.forEach { e: E ->
            val invoke = transform(e)
            mPList.list.add(invoke)
        }

        return mPList
    }


    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Subclasses never match; with erased type arguments, an empty MPList<Int> equals an empty
        // MPList<String>.
        return obj != null && MPList::class.java == obj.javaClass && this.list == (obj as MPList<*>).list
    }

    override fun hashCode(): Int {
        return this.list.hashCode()
    }

    override fun toString(): String {
        return "[${this.list.joinToString(", ")}]"
    }
}

/** This list's items in a new MPList. */
fun <E> List<E>.asMPList(): MPList<E> = MPList<E>().also { it.items.addAll(this) }
