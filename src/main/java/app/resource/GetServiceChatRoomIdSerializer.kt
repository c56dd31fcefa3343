/*
 * Serializes GetServiceChatRoomId as a one-element structure, "parent", whose encoding is
 * delegated to ServiceIdSerializer. The descriptor carries the serial name, that element and a
 * ResourceAnnotation. deserialize loops over decoded indexes, records which were seen in a bit
 * mask and hands mask and value to the constructor. serialize opens the structure, always writes
 * parent at index 0, then closes it. The descriptor, childSerializers and both methods must agree
 * on index 0.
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

object GetServiceChatRoomIdSerializer : GeneratedSerializer<GetServiceChatRoomId> {
    /**
     * addElement gets false for parent, matching serialize, which writes it unconditionally; the
     * annotation is built from "/chat" and 3.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.GetServiceChatRoom", GetServiceChatRoomIdSerializer, 1).also { internalDesc ->
                internalDesc.addElement("parent", false)
                internalDesc.pushClassAnnotation(ResourceAnnotation("/chat", 3))
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceIdSerializer)

    override fun deserialize(decoder: Decoder): GetServiceChatRoomId {
        val serialDesc = descriptor
        var bitMask0 = 0
        // parent stays null and bitMask0 stays 0 if the input never supplies index 0; the
        // constructor receives both as they are.
        var localparent: ServiceId? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // The loop runs while readingFinished is true; index -1 clears it, and unexpected
            // indexes throw UnknownFieldException.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, ServiceIdSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDesc)
        return GetServiceChatRoomId(bitMask0, localparent)
    }

    override fun serialize(encoder: Encoder, value: GetServiceChatRoomId) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, ServiceIdSerializer, value.parent)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
