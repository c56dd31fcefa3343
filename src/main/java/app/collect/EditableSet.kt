/*
 * A set type that is both readable and mutable, adding no members.
 */
package app.collect

interface EditableSet<T> : Set<T>, MutableSet<T>
