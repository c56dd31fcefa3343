/*
 * Serializes TemporaryImageId as two elements: a nested CommonDataResource "parent" and an Int
 * "imageId", in that index order, which childSerializers must follow. deserialize collects them in
 * whatever order they arrive and tracks each in a bit mask passed to the constructor. serialize
 * omits parent when it equals a fresh CommonDataResource(), unless the encoder asks for defaults,
 * and always writes imageId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.enumvalues.GeneratedSerializer
import app.enumvalues.IntSerializer
import app.enumvalues.InternalSerializationUtils
import app.enumvalues.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object TemporaryImageIdSerializer : GeneratedSerializer<TemporaryImageId> {
    /**
     * addElement gets true for parent, the element serialize may skip, and false for imageId,
     * which is always written.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.CommonDataResource.TemporaryImageId", TemporaryImageIdSerializer, 2).also { internalDesc ->
            internalDesc.addElement("parent", true)
            internalDesc.addElement("imageId", false)
            internalDesc.pushClassAnnotation(ResourceAnnotation("/images/{imageId}", 1))
        }

    /**
     * The order of this array, CommonDataResourceSerializer then IntSerializer, must match element
     * indexes 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonDataResourceSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): TemporaryImageId {
        val serialDesc = descriptor
        var bitMask0 = 0
        var localparent: CommonDataResource? = null
        // imageId starts at 0, so input without it yields 0 with bit 0x2 clear. Reading both
        // elements gives mask 0x3; reading only imageId gives 0x2 with a null parent.
        var imageId: Int = 0
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            // Index -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, CommonDataResourceSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    imageId = compositeDecoder.decodeIntElement(serialDesc, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return TemporaryImageId(bitMask0, localparent, imageId)
    }

    override fun serialize(encoder: Encoder, value: TemporaryImageId) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Equality with a newly built CommonDataResource() decides omission, so a default parent
        // is left out unless shouldEncodeElementDefault returns true for index 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0)||value.parent != CommonDataResource()) {
            output.encodeSerializableElement(serialDesc, 0, CommonDataResourceSerializer, value.parent)
        }
        output.encodeIntElement(serialDesc, 1, value.imageId)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
