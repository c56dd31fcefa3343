/*
 * A marker for read-only lists, covariant in T, adding no members.
 */
package app.collect

interface ReadOnlyList<out T> : List<T>
