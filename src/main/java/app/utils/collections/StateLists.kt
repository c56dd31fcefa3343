package app.utils.collections

import app.chat.session.MPList
import lists.toMPList

/** The values as the list a screen state holds. */
fun <E> Iterable<E>.toStateList(): MPList<E> = toMPList(this)
