@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package polymorphic

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

// kotlinx.serialization's (1.8.1) polymorphic serializer base under the names the callers use.

typealias PolymorphicBase = AbstractPolymorphicSerializer<Any>

/** The serializer registered for [serialName] under the base class, or null. */
fun PolymorphicBase.findDecoder(decoder: CompositeDecoder, serialName: String?): DeserializationStrategy<*>? =
    findPolymorphicSerializerOrNull(decoder, serialName)

/** The serializer registered for [value]'s class under the base class, or null. */
fun PolymorphicBase.findEncoder(encoder: Encoder, value: Any): SerializationStrategy<*>? =
    findPolymorphicSerializerOrNull(encoder, value)

fun PolymorphicBase.baseClass(): KClass<*> = baseClass

object SerializerErrors {
    /** Throws the library's "subtype not registered" error. */
    @JvmStatic fun throwNotFound(subClassName: String?, baseClass: KClass<*>): Nothing = throwSubtypeNotRegistered(subClassName, baseClass)
}
