/*
 * Converts a GetJobRequest to and from a structure with one required parent element, a
 * JobIdRequest handled by JobIdSerializer. The descriptor carries that element and a Route class
 * annotation. deserialize collects parent with a presence bit and passes both to the constructor.
 * serialize writes parent on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object GetJobSerializer : GeneratedSerializer<GetJobRequest> {
    /**
     * Element 0 is required. Unlike the optional elements in the list serializers, it is never
     * skipped on output.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.GetJob", this, 1).apply {
        addElement("parent", isOptional = false)
        pushClassAnnotation(Route("", 2))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobIdSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): GetJobRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        // If the input never names element 0, this stays null and the mask stays 0.
        var parent: JobIdRequest? = null
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    // The previous parent is passed in, so a key that appears twice reaches the
                    // format together with the value already read.
                    parent = decodeSerializableElement(descriptor, 0, JobIdSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Arguments follow the constructor's order: the mask first, then parent.
        GetJobRequest(seenMask0, parent)
    }

    override fun serialize(encoder: Encoder, value: GetJobRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, JobIdSerializer, value.parent)
    }
}
