/*
 * Serializes PatchServiceId as a single-element structure whose "parent" element goes through
 * ServiceIdSerializer. The descriptor names the type, declares the element and attaches a
 * ResourceAnnotation. deserialize loops over decoded indexes, stores parent and sets bit 0x1, then
 * passes mask and value to the constructor. serialize writes parent unconditionally. Index 0 links
 * descriptor, childSerializers, deserialize and serialize.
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

object PatchServiceIdSerializer : GeneratedSerializer<PatchServiceId> {
    /**
     * addElement gets false for parent, and serialize never skips it; the annotation pushed here
     * is built with 3.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.PatchService", PatchServiceIdSerializer, 1).also { internalDesc ->
                internalDesc.addElement("parent", false)
                internalDesc.pushClassAnnotation(ResourceAnnotation("", 3))
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceIdSerializer)

    override fun deserialize(decoder: Decoder): PatchServiceId {
        val serialDesc = descriptor
        var bitMask0 = 0
        // With no element 0 in the input, localparent remains null and the mask remains 0 when the
        // constructor is called.
        var localparent: ServiceId? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // The decoder returns -1 once the structure is exhausted; any index other than 0
            // throws UnknownFieldException.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    // A duplicate parent gets the earlier decoded value as its old value and sets
                    // the same bit again.
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, ServiceIdSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return PatchServiceId(bitMask0, localparent)
    }

    override fun serialize(encoder: Encoder, value: PatchServiceId) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, ServiceIdSerializer, value.parent)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
