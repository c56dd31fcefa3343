/*
 * Copies the elements, in iteration order, into a new MPList.
 */
package app.common.lists

import app.chat.session.MPList

fun <E> Iterable<E>.toMPList(): MPList<E> = MPList<E>().also { it.list.addAll(this) }
