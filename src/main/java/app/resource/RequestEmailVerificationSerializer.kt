/*
 * Converts a RequestEmailVerificationRequest to and from a structure whose one optional element,
 * parent, is a UserResource. deserialize records in bit 0x1 whether parent was present and passes
 * the mask and value to the constructor. serialize skips parent when it equals a newly built
 * UserResource(), unless the format asks for defaults. A round trip of such a parent therefore
 * depends on the constructor supplying an equal value when the bit is clear.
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
public object RequestEmailVerificationSerializer : GeneratedSerializer<RequestEmailVerificationRequest> {
    /**
     * parent is optional, so input without it is accepted and reaches the constructor with an
     * empty mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.RequestEmailVerification", this, 1).apply {
        addElement("parent", isOptional = true)
        // The Route is stored as a class annotation, readable through descriptor.annotations.
        pushClassAnnotation(Route("/request-email-verification", 4))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserResourceSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): RequestEmailVerificationRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        // Remains null if no element 0 arrives. The constructor sees this together with the clear
        // bit, not null alone.
        var parent: UserResource? = null
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    // Passing the current value as previousValue lets a format handle a repeated
                    // parent key by merging or replacing.
                    parent = decodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        RequestEmailVerificationRequest(seenMask0, parent)
    }

    override fun serialize(encoder: Encoder, value: RequestEmailVerificationRequest) = encoder.encodeStructure(descriptor) {
        // The default parent is written only when the format asks for defaults.
        val parent = value.parent
        // The comparison builds a new UserResource on each call and depends on equals, not on
        // identity.
        if (shouldEncodeElementDefault(descriptor, 0) || parent != UserResource()) {
            encodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
        }
    }
}
