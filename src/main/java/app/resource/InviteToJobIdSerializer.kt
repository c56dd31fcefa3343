/*
 * Converts InviteToJobId to and from a two-element structure: parent as a JobIdRequest through
 * JobIdSerializer and userId as a plain string. Both elements are required. deserialize collects
 * them in any order with a bit mask and leaves the check to the InviteToJobId constructor, which
 * throws a missing-field error unless the mask has both bits, 0x3, set. serialize writes both in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InviteToJobIdSerializer : GeneratedSerializer<InviteToJobId> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.JobResource.JobId.InviteToJob",
        this,
        2
    ).apply {
        addElement(
            name = "parent",
            isOptional = false
        )
        addElement(
            name = "userId",
            isOptional = false
        )
        // The path "/invite/{userId}" holds a placeholder with the same name as element 1; the
        // number 2 is stored alongside it.
        pushClassAnnotation(ResourcePath("/invite/{userId}", 2))    }

    /**
     * Order matches element indices: 0 is parent, 1 is userId.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobIdSerializer,
        String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): InviteToJobId {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: JobIdRequest? = null
        var local1: String? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = JobIdSerializer, previousValue = local0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    // Read as a primitive string, with no previous value to merge.
                    local1 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                    seen1 = seen1 or 0x2
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        // Example: input with only userId gives seen1 = 0x2, and the constructor throws via
        // throwMissingFieldException.
        return InviteToJobId(
            seen1 = seen1,
            parent = local0,
            userId = local1
        )
    }

    public override fun serialize(encoder: Encoder, value: InviteToJobId) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // parent is written first, then userId, so the output order follows the descriptor's
        // element order.
        compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0, serializer = JobIdSerializer,
            value = value.parent)
        compositeEncoder.encodeStringElement(descriptor = descriptor, index = 1,
            value = value.userId)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
