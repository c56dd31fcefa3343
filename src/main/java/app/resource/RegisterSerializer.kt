/*
 * Serializes Register, a Ktor resource at "/register" nested under an optional Api parent.
 * deserialize loops over element indices until the end marker, keeps the parent it finds and
 * records its presence in a one-bit mask passed to the constructor. serialize omits the parent
 * when it equals a default Api() and the encoder is not emitting defaults.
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

object RegisterSerializer : GeneratedSerializer<Register> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Register",
                    this, 1).also {
                // Optional because a default Api is available, which serialize compares against.
                it.addElement("parent", isOptional = true)
                 // Ktor Resources appends this segment to the Api parent's path when building the
                 // URL.
                 it.pushClassAnnotation(Resource(path = "/register"))
            }

    /**
     * Index 0 is the parent, encoded with ApiSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ApiSerializer)

    override fun deserialize(decoder: Decoder): Register {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen0: Int
        var parent: Api? = null
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The prior value is passed as previousValue in case the index repeats.
                    parent = decoder.decodeSerializableElement(descriptor, 0, ApiSerializer, parent) as Api?
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // If no parent was decoded, the constructor receives null with mask 0.
        return Register(seen0, parent)
    }

    override fun serialize(encoder: Encoder, value: Register) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Equality with a new Api() decides whether the parent counts as default; if it equals and
        // defaults are off, the parent is not written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != Api()) {
            output.encodeSerializableElement(descriptor, 0, ApiSerializer, value.parent)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
