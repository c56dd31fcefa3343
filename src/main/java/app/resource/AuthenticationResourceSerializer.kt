/*
 * Converts AuthenticationResource, which carries no elements, to and from an empty structure.
 * Decoding opens the structure, accepts only the end marker and builds a new
 * AuthenticationResource(). Encoding opens and closes the structure with nothing inside.
 * ApiSerializer uses this object for its parent element.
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
object AuthenticationResourceSerializer : GeneratedSerializer<AuthenticationResource> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.AuthenticationResource",
        this,
        0
    ).apply {
        // The empty path with number 0 is the only data this descriptor carries besides its name.
        pushClassAnnotation(ResourcePath("", 0))    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    )

    public override fun deserialize(decoder: Decoder): AuthenticationResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // With zero elements, the only index accepted is DECODE_DONE; any field present in the
        // input makes the loop throw UnknownFieldException.
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        // Nothing read from the input reaches the result: it is always a new default-constructed
        // instance.
        return AuthenticationResource()
    }

    public override fun serialize(encoder: Encoder, value: AuthenticationResource) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // beginStructure and endStructure still run so the output holds an empty structure rather
        // than nothing.
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
