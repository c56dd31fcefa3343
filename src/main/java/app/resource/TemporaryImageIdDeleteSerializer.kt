/*
 * Serializes TemporaryImageIdDelete as a structure whose only element, "parent", is a
 * TemporaryImageId handled by TemporaryImageIdSerializer. Decoding therefore nests: this
 * serializer reads the TemporaryImageId, which in turn reads its own CommonDataResource parent and
 * imageId. deserialize records the element in a bit mask passed to the constructor. serialize
 * always writes parent.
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

object TemporaryImageIdDeleteSerializer : GeneratedSerializer<TemporaryImageIdDelete> {
    /**
     * parent is added with false, and serialize writes it with no default check; the
     * ResourceAnnotation here is built with 1.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.CommonDataResource.TemporaryImageId.Delete", TemporaryImageIdDeleteSerializer, 1).also { internalDesc ->
                internalDesc.addElement("parent", false)
                internalDesc.pushClassAnnotation(ResourceAnnotation("", 1))
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TemporaryImageIdSerializer)

    override fun deserialize(decoder: Decoder): TemporaryImageIdDelete {
        val serialDesc = descriptor
        var bitMask0 = 0
        // Absent input for index 0 leaves a null parent and mask 0; reading it sets bit 0x1.
        var localparent: TemporaryImageId? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // Index -1 ends the loop; any index other than 0 throws UnknownFieldException.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    // The whole nested TemporaryImageId structure is decoded here, so its own
                    // rules, such as the default parent and a 0 imageId, apply inside this
                    // element.
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, TemporaryImageIdSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return TemporaryImageIdDelete(bitMask0, localparent)
    }

    /**
     * Encoding the nested parent lets TemporaryImageIdSerializer decide whether its own parent is
     * written.
     */
    override fun serialize(encoder: Encoder, value: TemporaryImageIdDelete) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, TemporaryImageIdSerializer, value.parent)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
