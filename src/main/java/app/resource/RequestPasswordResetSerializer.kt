/*
 * Serializes RequestPasswordReset, a Ktor resource at "/request-password-reset" below an optional
 * Api parent. The descriptor holds one element plus the path annotation. Decoding collects the
 * parent and sets bit 1 of a presence mask when it is seen; the constructor gets both. Encoding
 * skips a parent equal to Api() unless the encoder emits defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import io.ktor.resources.Resource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RequestPasswordResetSerializer : GeneratedSerializer<RequestPasswordReset> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.RequestPasswordReset", this, 1).also {
                // Marked optional, so its absence in input is not an error at this level.
                it.addElement("parent", isOptional = true)
                // Ktor Resources appends this path to the Api parent's path.
                it.pushClassAnnotation(Resource(path = "/request-password-reset"))
            }

    /**
     * Must stay aligned with the element order; the single entry covers index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ApiSerializer)

    override fun deserialize(decoder: Decoder): RequestPasswordReset {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen0: Int
        var parent: Api? = null
        // Bit 1 of seen0 will record whether the parent element arrived.
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // previousValue receives the current parent, which is null on the first
                    // occurrence.
                    parent = decoder.decodeSerializableElement(descriptor, 0, ApiSerializer, parent) as Api?
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Mask and parent go to the constructor; an absent parent arrives as null with mask 0.
        return RequestPasswordReset(seen0, parent)
    }

    override fun serialize(encoder: Encoder, value: RequestPasswordReset) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Example: a default Api() with defaults off produces an empty structure, while a
        // non-default Api is always encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != Api()) {
            output.encodeSerializableElement(descriptor, 0, ApiSerializer, value.parent)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
