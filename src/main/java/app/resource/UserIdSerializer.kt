/*
 * Converts UserIdRequest to and from a two-element structure: an optional parent UserResource,
 * through UserResourceSerializer, and a required userId string. Decoding gathers both in any
 * order, with a bit mask handed to the UserIdRequest constructor as seenMask. Encoding writes
 * parent only when the format requests defaults or parent differs from a new UserResource(), then
 * always writes userId. DeviceTokenSerializer and GetBasicDataSerializer both use this object for
 * their parent.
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
object UserIdSerializer : GeneratedSerializer<UserIdRequest> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.UserResource.UserId",
        this,
        2
    ).apply {
        // Unlike userId, parent is optional, so input may carry only userId.
        addElement(
            name = "parent",
            isOptional = true
        )
        addElement(
            name = "userId",
            isOptional = false
        )
        // Path "/{userId}" with the number 4, the same number used by the DeviceToken and
        // GetBasicData descriptors.
        pushClassAnnotation(ResourcePath("/{userId}", 4))    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserResourceSerializer,
        String.serializer(),
    )

    public override fun deserialize(decoder: Decoder): UserIdRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: UserResource? = null
        var local1: String? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = UserResourceSerializer, previousValue = local0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    // Example: input with only userId leaves seen1 = 0x2 and local0 null.
                    local1 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                    seen1 = seen1 or 0x2
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        return UserIdRequest(
            seenMask = seen1,
            parent = local0,
            userId = local1
        )
    }

    public override fun serialize(encoder: Encoder, value: UserIdRequest) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // When the format does not request defaults and parent equals a new UserResource(), the
        // output holds userId alone.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.parent != UserResource())
            compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
                serializer = UserResourceSerializer, value = value.parent)
        // userId has no default check, being required, so it is written on every call.
        compositeEncoder.encodeStringElement(descriptor = descriptor, index = 1,
            value = value.userId)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
