package immutable

import app.chat.session.MPList

/** The stable list the screen states hold (MPList), built under the callers' names. */
object ImmutableLists {
    @JvmStatic
    fun <E> toImmutableList(elements: Iterable<E>): MPList<E> = MPList<E>().also { it.list.addAll(elements) }

    @JvmStatic
    fun <E> immutableListOf(): MPList<E> = MPList()
}
