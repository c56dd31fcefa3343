/*
 * A marker for read-only sets, covariant in T, adding no members.
 */
package app.collect

interface ReadOnlySet<out T> : Set<T>
