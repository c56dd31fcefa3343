package app.util

import app.chat.session.MPList

/** List helpers the app calls through one holder. */
object ListUtils {
    /** A new, empty MPList. */
    @JvmStatic
    fun <E> of(): MPList<E> = MPList()
}
