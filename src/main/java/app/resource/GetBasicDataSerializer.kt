/*
 * Converts GetBasicData to and from a structure with a single required element, parent, a
 * UserIdRequest delegated to UserIdSerializer. The element set matches DeviceTokenSerializer; only
 * the serial name and the path "/basic" differ. Decoding collects parent with a one-bit mask and
 * builds GetBasicData from it. Encoding always emits parent between beginStructure and
 * endStructure.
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
object GetBasicDataSerializer : GeneratedSerializer<GetBasicData> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.UserResource.UserId.GetBasicData",
        this,
        1
    ).apply {
        addElement(
            name = "parent",
            isOptional = false
        )
        // The number 4 stored with "/basic" is the same as in DeviceTokenSerializer and
        // UserIdSerializer.
        pushClassAnnotation(ResourcePath("/basic", 4))    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserIdSerializer,
    )

    public override fun deserialize(decoder: Decoder): GetBasicData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        // Stays null unless index 0 arrives; a repeated index 0 passes the earlier value as
        // previousValue.
        var local0: UserIdRequest? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = UserIdSerializer, previousValue = local0)
                    // Bit 0x1 marks parent; the constructor receives the mask as seen1.
                    seen1 = seen1 or 0x1
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        return GetBasicData(
            seen1 = seen1,
            parent = local0
        )
    }

    public override fun serialize(encoder: Encoder, value: GetBasicData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // parent is written without a default check since it is not optional.
        compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
            serializer = UserIdSerializer, value = value.parent)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
