@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package yb

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer

// kotlinx.serialization's serializer lookup (kotlinx-serialization-core 1.8.1) under its shrunk names.

typealias b_2 = KSerializer<*>

/** The polymorphic serializer of a class (an interface's fallback). */
fun d_2(type: KClass<*>): KSerializer<*> = PolymorphicSerializer(type as KClass<Any>)

/** The cached serializers of a class: m looks one up (nullable or not). */
class SerializerCacheLookup(private val nullable: Boolean) {
    fun m(type: KClass<*>): KSerializer<Any?>? = findCachedSerializer(type as KClass<Any>, nullable)
}

/** The cached serializers of a generic class: n looks one up from the type arguments (nullable or not). */
class ParametrizedSerializerCacheLookup(private val nullable: Boolean) {
    fun n(type: KClass<*>, arguments: List<KType>): Result<KSerializer<Any?>?> =
        findParametrizedCachedSerializer(type as KClass<Any>, arguments, nullable)
}

/** The serializer caches: a and b by class, c and d by class and type arguments; b and d for nullable types. */
object j_2 {
    @JvmField val a = SerializerCacheLookup(false)
    @JvmField val b = SerializerCacheLookup(true)
    @JvmField val c = ParametrizedSerializerCacheLookup(false)
    @JvmField val d = ParametrizedSerializerCacheLookup(true)
}
