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
}
