/*
 * Serializes CommonDataResource, a Ktor resource with no properties whose descriptor carries only
 * its "api/fushai/v1/consumer" path annotation. Decoding accepts nothing but the end marker and
 * returns a new instance. Encoding opens and closes an empty structure.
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

object CommonDataResourceSerializer : GeneratedSerializer<CommonDataResource> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.CommonDataResource",
                    this, 0).also {
                // Ktor Resources takes the path from this annotation; with zero elements there is
                // no parent path or parameter to combine with it.
                it.pushClassAnnotation(Resource(path = "api/fushai/v1/consumer"))
            }

    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CommonDataResource {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // The descriptor has no elements, so any index other than -1 throws UnknownFieldException,
        // and input carrying any field fails.
        while (true) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> break
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // No state is read from the input, so every successful decode yields an equal fresh
        // instance.
        return CommonDataResource()
    }

    override fun serialize(encoder: Encoder, value: CommonDataResource) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The structure is still begun and ended so that formats needing open and close markers
        // write an empty object.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
