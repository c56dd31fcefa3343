package lists

import app.chat.session.MPList

/** List helpers the app calls through one holder. */
object ListUtils {
    /** The autocomplete results as the list the picker's callback gets (a copy, in order). */
    @JvmStatic
    fun <T> toPlaceList(items: List<T>): List<T> = items.toList()

    /** A multiplatform list's items (the job post form's photos). */
    @JvmStatic
    fun <T> asList(list: MPList<T>): List<T> = list.items
}
