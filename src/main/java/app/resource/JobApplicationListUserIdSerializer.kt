/*
 * Converts JobApplicationUserIdRequest to and from a two-element structure: parent, a
 * JobApplicationList written by JobApplicationListSerializer2, and userId, a string. Both elements
 * are required and always encoded. Decoding accepts them in any order, tracks them with a bit
 * mask, and passes the mask as seenMask to the JobApplicationUserIdRequest constructor.
 * AcceptSerializer uses this object for its own parent, so an Accept nests this request, its job
 * application list and that list's job id.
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
object JobApplicationListUserIdSerializer : GeneratedSerializer<JobApplicationUserIdRequest> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.JobResource.JobId.JobApplicationList.UserId",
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
        // Path "/{userId}" with the number 2; its placeholder shares the name of element 1.
        pushClassAnnotation(ResourcePath("/{userId}", 2))    }

    /**
     * Element 0 maps to JobApplicationListSerializer2, element 1 to the built-in String
     * serializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobApplicationListSerializer2,
        String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): JobApplicationUserIdRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: JobApplicationList? = null
        var local1: String? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    // The nested list is decoded through JobApplicationListSerializer2, which
                    // keeps its own mask and applies its own optional filters.
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = JobApplicationListSerializer2, previousValue = local0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                    seen1 = seen1 or 0x2
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        // The mask goes in under the name seenMask, not seen1; local0 and local1 are still null
        // wherever their bits are clear.
        return JobApplicationUserIdRequest(
            seenMask = seen1,
            parent = local0,
            userId = local1
        )
    }

    public override fun serialize(encoder: Encoder, value: JobApplicationUserIdRequest) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // The nested list writes only its non-default filters, as
        // JobApplicationListSerializer2.serialize decides.
        compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
            serializer = JobApplicationListSerializer2, value = value.parent)
        compositeEncoder.encodeStringElement(descriptor = descriptor, index = 1,
            value = value.userId)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
