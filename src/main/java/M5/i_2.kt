@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package M5

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

/** kotlinx.serialization's serializer lookup (SerializersKt) under its shrunk name. */
object i_2 {
    /** Serializers for the type arguments, or null when one is missing and failOnMissing is false. */
    @JvmStatic
    fun M(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? {
        @Suppress("UNCHECKED_CAST")
        return module.serializersForParameters(types as List<KType>, failOnMissing)
    }

    /** The serializer of a generic class built from its type arguments' serializers. */
    @JvmStatic
    fun H(type: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: Function0<*>): KSerializer<out Any>? {
        @Suppress("UNCHECKED_CAST")
        return (type as KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifier as () -> KClassifier?)
    }

    /** The class's own serializer, or null. */
    @JvmStatic
    fun L(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
