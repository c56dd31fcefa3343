/*
 * Gives kotlinx.serialization's KSerializer a name in this package, unchanged.
 */
package app.serialization

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
