package lists

import app.chat.session.MPList

// Copies into the app's serializable list wrapper, keeping the order.

fun <E> toMPList(items: Iterable<E>): MPList<E> = MPList<E>().also { it.list.addAll(items) }

fun <E> Iterable<E>.toImmutable(): MPList<E> = toMPList(this)

fun <E> Iterable<E>.toStateList(): MPList<E> = toMPList(this)
