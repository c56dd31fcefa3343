/*
 * Serializes GetBasicServiceId as a structure with one element, "parent", whose encoding is
 * delegated to ServiceIdSerializer. The descriptor fixes the serial name, the element list and a
 * ResourceAnnotation. childSerializers lists child serializers in element-index order. deserialize
 * reads elements in whatever order the decoder reports them and records each in a bit mask passed
 * to the constructor. serialize always writes the parent.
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

object GetBasicServiceIdSerializer : GeneratedSerializer<GetBasicServiceId> {
    /**
     * One element is declared, and addElement gets false for it; serialize writes this element
     * with no default check. The annotation built from "/basic" and 3 is stored with the
     * descriptor for code that reads its class annotations.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.GetBasicService", GetBasicServiceIdSerializer, 1).also { internalDesc ->
            internalDesc.addElement("parent", false)
            internalDesc.pushClassAnnotation(ResourceAnnotation("/basic", 3))
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceIdSerializer)

    override fun deserialize(decoder: Decoder): GetBasicServiceId {
        val serialDesc = descriptor
        // Bit 0x1 is set once parent is read, so input without parent reaches the constructor as
        // mask 0 with a null parent.
        var bitMask0 = 0
        var localparent: ServiceId? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // decodeElementIndex returns -1 at the end of the structure, which ends the loop; any
            // index other than 0 throws UnknownFieldException.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    // A repeated parent gets the earlier value as its old value, and ORing the
                    // same bit again leaves the mask at 0x1.
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, ServiceIdSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return GetBasicServiceId(bitMask0, localparent)
    }

    override fun serialize(encoder: Encoder, value: GetBasicServiceId) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, ServiceIdSerializer, value.parent)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
