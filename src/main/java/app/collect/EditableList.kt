/*
 * A list type that is both readable and mutable, adding no members.
 */
package app.collect

interface EditableList<T> : List<T>, MutableList<T>
