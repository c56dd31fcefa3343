/*
 * A marker subtype of ReadOnlyList, covariant in T, adding no members.
 */
package app.collect

interface ReadOnlyListView<out T> : ReadOnlyList<T>
