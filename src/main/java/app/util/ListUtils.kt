package app.util

import app.chat.session.MPList
import app.chat.session.asMPList

/** List helpers the app calls through one holder. */
object ListUtils {
    /** A new, empty MPList. */
    @JvmStatic
    fun <E> of(): MPList<E> = MPList()

    /** [list] as an MPList of the element type the caller's field holds. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> toImmutableList(list: List<*>): MPList<E> = (list as List<E>).asMPList()

    /** [list]'s items, each through [transform], as the list the caller takes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <R> mapAll(list: MPList<*>, transform: Function1<Any?, Any?>): List<R> = list.items.map(transform) as List<R>
}
