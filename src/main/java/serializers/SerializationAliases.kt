/*
 * Gives kotlinx.serialization's two strategy types, with star type arguments, the names the
 * callers use.
 */
package serializers

typealias DeserializationStrategy = kotlinx.serialization.DeserializationStrategy<*>
typealias SerializationStrategy = kotlinx.serialization.SerializationStrategy<*>
