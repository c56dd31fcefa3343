/*
 * Serializes GetServiceId as a structure with a single "parent" element handled by
 * ServiceIdSerializer. The descriptor holds the serial name, the element and a ResourceAnnotation.
 * childSerializers returns the one child serializer at index 0. deserialize gathers parent and a
 * bit mask of what was read, then builds the object from them. serialize writes parent every time,
 * between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.enumvalues.GeneratedSerializer
import app.enumvalues.InternalSerializationUtils
import app.enumvalues.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object GetServiceIdSerializer : GeneratedSerializer<GetServiceId> {
    /**
     * Element 0 is added with false as its second argument, and serialize writes it with no
     * default check; the descriptor also receives a ResourceAnnotation built with 3.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.GetService", GetServiceIdSerializer, 1).also { internalDesc ->
                internalDesc.addElement("parent", false)
                internalDesc.pushClassAnnotation(ResourceAnnotation("", 3))
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceIdSerializer)

    override fun deserialize(decoder: Decoder): GetServiceId {
        val serialDesc = descriptor
        // Reading parent sets bit 0x1; if parent is missing, the constructor gets 0 and null.
        var bitMask0 = 0
        var localparent: ServiceId? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // Index -1 stops the loop; any index other than 0 raises UnknownFieldException, so
            // unknown input fails rather than being skipped.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    // The previous localparent is passed as the old value, so a repeated element
                    // replaces the earlier one.
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, ServiceIdSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return GetServiceId(bitMask0, localparent)
    }

    override fun serialize(encoder: Encoder, value: GetServiceId) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, ServiceIdSerializer, value.parent)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
