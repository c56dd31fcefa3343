package listutils

import app.chat.session.MPList

/** kotlin.collections conversions as static calls; toImmutable gives the stable list the screen states hold (MPList). */
object ListConversions {
    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    @JvmStatic
    fun <T> toImmutable(iterable: Iterable<T>): MPList<T> = MPList<T>().also { it.list.addAll(iterable) }
}

object ListUtils {
    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    /** A stable list's items (MPList stands for the immutable list the states hold). */
    @JvmStatic
    fun <T> toArrayList(list: MPList<T>): ArrayList<T> = ArrayList(list.items)
}

/** These items in the stable list the screen states hold. */
fun <T> Iterable<T>.buildImmutableList(): MPList<T> = ListConversions.toImmutable(this)

/** The given items (none by default) in the stable list the screen states hold. */
fun <T> immutableItemsOf(vararg items: T): MPList<T> = ListConversions.toImmutable(items.asList())

/** This stable list's items as a plain list. */
fun <T> MPList<T>.toItemList(): List<T> = items.toList()
