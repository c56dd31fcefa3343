@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias SealedClassSerializer<T> = kotlinx.serialization.SealedClassSerializer<T>

private fun SealedClassSerializer<*>.field(name: String): Any? =
    kotlinx.serialization.SealedClassSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** SealedClassSerializer's class annotations (a private field of the library's class). */
@Suppress("UNCHECKED_CAST")
internal val SealedClassSerializer<*>._annotations: List<Annotation>
    get() = field("_annotations") as List<Annotation>

/** SealedClassSerializer's subclass serializers by serial name (a private field of the library's class). */
@Suppress("UNCHECKED_CAST")
internal val SealedClassSerializer<*>.serialName2Serializer: Map<String, KSerializer<*>>
    get() = field("serialName2Serializer") as Map<String, KSerializer<*>>

/** kotlinx.serialization's PolymorphicSerializer descriptor: a type name and a contextual value named [serialName]. */
internal fun polymorphicDescriptor(serialName: String): SerialDescriptor =
    buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
        element("type", String.serializer().descriptor)
        element("value", buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL))
    }

/** The class's simple name, as kotlinx.serialization names classes in messages. */
internal fun KClass<*>.tag(): String = simpleName ?: "<local class name not available>"
