/*
 * Builds MPList values under several names; each builder makes a new MPList and adds any given
 * elements to its list in iteration order. mapToList returns a plain List, not an MPList. Both
 * ListUtils functions copy through toStableList.
 */
package app.collections

import app.chat.session.MPList

// The stable list the screen states hold (MPList), built under the callers' names.

fun <E> stableListOf(): MPList<E> = MPList()

fun <E> toStableList(elements: Iterable<E>): MPList<E> = MPList<E>().also { it.list.addAll(elements) }

fun <E> immutableListOf(): MPList<E> = MPList()

fun <E> wrappedListOf(element: E): MPList<E> = MPList<E>().also { it.list.add(element) }

fun <E> Iterable<E>.toWrappedList(): MPList<E> = toStableList(this)

fun <E, R> mapToList(elements: MPList<E>, transform: (E) -> R): List<R> = elements.list.map(transform)

fun <E> ObservableList(): MPList<E> = MPList()

object ListUtils {
    @JvmStatic
    fun <E> wrap(elements: Iterable<E>): MPList<E> = toStableList(elements)

    @JvmStatic
    fun <E> freeze(elements: Iterable<E>): MPList<E> = toStableList(elements)
}
