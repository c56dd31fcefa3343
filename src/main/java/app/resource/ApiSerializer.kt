/*
 * Converts Api to and from a structure with one optional element, parent, an
 * AuthenticationResource written through AuthenticationResourceSerializer. Decoding gathers the
 * element into a bit mask plus a nullable local and passes both to Api's constructor. Encoding
 * skips parent when the format does not ask for defaults and the value equals a freshly built
 * AuthenticationResource().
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
object ApiSerializer : GeneratedSerializer<Api> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.AuthenticationResource.Api",
        this,
        1
    ).apply {
        // Optional, so input may leave parent out; deserialize then passes null with bit 0x1
        // clear.
        addElement(
            name = "parent",
            isOptional = true
        )
        // Attaches the path "api/fushai/v1/consumer" with the number 0 to the descriptor.
        pushClassAnnotation(ResourcePath("api/fushai/v1/consumer", 0))    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AuthenticationResourceSerializer,
    )

    public override fun deserialize(decoder: Decoder): Api {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: AuthenticationResource? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                // Decodes parent; previousValue lets the decoder merge into an earlier value if
                // the element appears more than once.
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = AuthenticationResourceSerializer, previousValue = local0)
                    seen1 = seen1 or 0x1
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        return Api(
            seen1 = seen1,
            parent = local0
        )
    }

    public override fun serialize(encoder: Encoder, value: Api) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // Writes parent only if the format encodes defaults or parent differs (by !=) from a new
        // AuthenticationResource(); otherwise the element is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.parent != AuthenticationResource())
            compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
                serializer = AuthenticationResourceSerializer, value = value.parent)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
