/*
 * Converts a GetBasicJobRequest to and from a structure whose only element, parent, is a required
 * JobIdRequest encoded with JobIdSerializer. deserialize gathers parent and a one-bit presence
 * mask and hands both to the constructor. serialize always emits parent, because there is no
 * default test for it.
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
public object GetBasicJobSerializer : GeneratedSerializer<GetBasicJobRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.GetBasicJob", this, 1).apply {
        addElement("parent", isOptional = false)
        // The Route is attached as a class annotation and can be read from descriptor.annotations.
        // This serializer never reads it back.
        pushClassAnnotation(Route("/basic", 2))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobIdSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): GetBasicJobRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        // parent stays null if the input has no element 0. In that case bit 0x1 stays clear, so
        // the constructor can tell a missing parent from a decoded one.
        var parent: JobIdRequest? = null
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    // Passing the current parent as previousValue lets a format merge or replace
                    // when the same key appears twice.
                    parent = decodeSerializableElement(descriptor, 0, JobIdSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The mask goes first, ahead of the element values in index order.
        GetBasicJobRequest(seenMask0, parent)
    }

    override fun serialize(encoder: Encoder, value: GetBasicJobRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, JobIdSerializer, value.parent)
    }
}
