/*
 * Converts Accept to and from a one-element structure whose only element, parent, is a
 * JobApplicationUserIdRequest handled by JobApplicationListUserIdSerializer. The descriptor is
 * built once and lists that element as required. It also carries a ResourcePath annotation.
 * deserialize reads elements in whatever order the decoder reports them, records each in a bit
 * mask, and hands the mask to Accept's constructor, while serialize writes parent on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AcceptSerializer : GeneratedSerializer<Accept> {
    /**
     * Serial name, element count 1 and this serializer as owner; the element list below must keep
     * the same index order that deserialize and serialize use.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.JobResource.JobId.JobApplicationList.UserId.Accept",
        this,
        1
    ).apply {
        addElement(
            name = "parent",
            isOptional = false
        )
        // Attaches the path "/accept" with the number 2 to the class descriptor, where it is
        // exposed through the descriptor's annotations.
        pushClassAnnotation(ResourcePath("/accept", 2))    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        JobApplicationListUserIdSerializer,
    )

    public override fun deserialize(decoder: Decoder): Accept {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: JobApplicationUserIdRequest? = null
        loop@ while (true) {
            // Returns element indices until CompositeDecoder.DECODE_DONE; any index other than 0
            // is rejected with UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = JobApplicationListUserIdSerializer, previousValue = local0)
                    // Example: after parent is read, seen1 becomes 0x1; if parent never appears it
                    // stays 0 and local0 stays null, and both go to the Accept constructor as they
                    // are.
                    seen1 = seen1 or 0x1
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        return Accept(
            seen1 = seen1,
            parent = local0
        )
    }

    public override fun serialize(encoder: Encoder, value: Accept) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // No default check here: parent is required, so it is written on every call.
        compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
            serializer = JobApplicationListUserIdSerializer, value = value.parent)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
