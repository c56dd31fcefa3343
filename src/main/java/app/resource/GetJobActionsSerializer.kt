/*
 * Converts a GetJobActionsRequest to and from a single-element structure holding a required parent
 * of type JobIdRequest. The decode loop stops at DECODE_DONE and throws UnknownFieldException for
 * any other index than 0. It then builds the request from the mask and parent. Encoding writes
 * parent without any default check.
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
public object GetJobActionsSerializer : GeneratedSerializer<GetJobActionsRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.GetJobActions", this, 1).apply {
        addElement("parent", isOptional = false)
        pushClassAnnotation(Route("/actions", 2))
    }

    /**
     * The single child serializer sits at index 0 and must be the same JobIdSerializer used in
     * deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobIdSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): GetJobActionsRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        // Starts as null so that an input without parent still reaches the constructor, with bit
        // 0x1 clear.
        var parent: JobIdRequest? = null
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    // The existing value is handed in as previousValue, so a repeated key gives
                    // the format the first value to merge or replace.
                    parent = decodeSerializableElement(descriptor, 0, JobIdSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        GetJobActionsRequest(seenMask0, parent)
    }

    override fun serialize(encoder: Encoder, value: GetJobActionsRequest) = encoder.encodeStructure(descriptor) {
        // value.parent is written with no comparison to a default, because the descriptor marks it
        // as required.
        encodeSerializableElement(descriptor, 0, JobIdSerializer, value.parent)
    }
}
