@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.enumvalues

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.cachedSerialNames

// kotlinx.serialization's plugin helpers under the names the generated serializers use.

/** kotlinx.serialization.internal.GeneratedSerializer. */
interface GeneratedSerializer<T> : kotlinx.serialization.internal.GeneratedSerializer<T>

/** kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
open class PluginGeneratedSerialDescriptor(
    serialName: String,
    generatedSerializer: kotlinx.serialization.internal.GeneratedSerializer<*>? = null,
    elementsCount: Int,
) : kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount)

/** kotlinx.serialization.internal.IntSerializer. */
val IntSerializer: KSerializer<Int> = Int.serializer()

object InternalSerializationUtils {
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = arrayOf()

    /** The element names that equal descriptors share (cachedSerialNames). */
    fun comparisonKey(descriptor: SerialDescriptor): Set<String> = descriptor.cachedSerialNames()
}

/** The base of the app's enum descriptor. */
typealias GeneratedDescriptor = PluginGeneratedSerialDescriptor

/** SerialDescriptor.kind, as the enum descriptor calls it. */
fun SerialDescriptor.getKind(): kotlinx.serialization.descriptors.SerialKind = kind

/**
 * The element descriptors of an enum descriptor, built on first use: one object descriptor per
 * constant, named "<serial name>.<constant>" (as kotlinx.serialization's enum descriptor builds them).
 */
class ItemsInitializer(
    private val elementsCount: Int,
    private val serialName: String,
    private val descriptor: SerialDescriptor,
) : () -> Array<SerialDescriptor> {
    override fun invoke(): Array<SerialDescriptor> = Array(elementsCount) { index ->
        kotlinx.serialization.descriptors.buildSerialDescriptor(
            serialName + "." + descriptor.getElementName(index),
            kotlinx.serialization.descriptors.StructureKind.OBJECT,
        )
    }
}

/** kotlinx.serialization.internal.EnumSerializer, whose descriptor lists the enum's values. */
typealias EnumInfo = kotlinx.serialization.internal.EnumSerializer<*>

/** kotlinx.serialization.internal.ObjectSerializer (an object's serializer, e.g. Unit's). */
typealias ReloadJobCoroutine = kotlinx.serialization.internal.ObjectSerializer<*>
