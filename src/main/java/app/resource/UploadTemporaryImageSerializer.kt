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

/**
 * Serializes UploadTemporaryImage as a structure whose single element, "parent", is a
 * CommonDataResource handled by CommonDataResourceSerializer. The descriptor marks that element
 * with true and attaches a ResourceAnnotation built with 1. deserialize reads parent if present
 * and records it in bit 0x1 of the mask passed to the constructor. serialize may skip the parent
 * entirely, so an encoded value can be an empty structure.
 */
object UploadTemporaryImageSerializer : GeneratedSerializer<UploadTemporaryImage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.CommonDataResource.UploadTemporaryImage", UploadTemporaryImageSerializer, 1).also { internalDesc ->
            internalDesc.addElement("parent", true)
            internalDesc.pushClassAnnotation(ResourceAnnotation("/images/upload", 1))
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonDataResourceSerializer)

    override fun deserialize(decoder: Decoder): UploadTemporaryImage {
        val serialDesc = descriptor
        var bitMask0 = 0
        // If parent never arrives, localparent stays null and the mask stays 0, which is what an
        // output written without parent decodes to.
        var localparent: CommonDataResource? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        while (readingFinished) {
            // Index -1 ends the loop; any index other than 0 throws UnknownFieldException.
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                0 -> {
                    localparent = compositeDecoder.decodeSerializableElement(serialDesc, 0, CommonDataResourceSerializer, localparent)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        compositeDecoder.endStructure(serialDesc)
        return UploadTemporaryImage(bitMask0, localparent)
    }

    override fun serialize(encoder: Encoder, value: UploadTemporaryImage) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // parent is written only when the encoder asks for defaults at index 0 or parent differs
        // from a fresh CommonDataResource(); otherwise the structure is closed with nothing
        // inside.
        if (output.shouldEncodeElementDefault(serialDesc, 0)||value.parent != CommonDataResource()) {
            output.encodeSerializableElement(serialDesc, 0, CommonDataResourceSerializer, value.parent)
        }
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
