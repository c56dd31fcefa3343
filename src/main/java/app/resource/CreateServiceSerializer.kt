/*
 * Serializes CreateService, a Ktor resource with an empty path that sits directly on its
 * ServiceResourceParent, so its URL is the parent's own path. Decoding reads at most the parent
 * element and reports through a one-bit mask whether it appeared. Encoding skips the parent when
 * it equals a freshly built ServiceResourceParent, unless the encoder asks for defaults.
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

object CreateServiceSerializer : GeneratedSerializer<CreateService> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.CreateService", this, 1).also {
                // Optional because the class supplies a default parent, which is what lets
                // serialize skip it.
                it.addElement("parent", isOptional = true)
                // An empty path adds no segment of its own.
                it.pushClassAnnotation(Resource(path = ""))
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceResourceSerializer)

    override fun deserialize(decoder: Decoder): CreateService {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen0: Int
        var parent: ServiceResourceParent? = null
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The current value is passed as previousValue, so a repeated index 0 is
                    // decoded with the earlier result at hand.
                    parent = decoder.decodeSerializableElement(descriptor, 0, ServiceResourceSerializer, parent) as ServiceResourceParent?
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // seen0 is 1 when the parent was read and 0 otherwise, with parent then passed as null.
        return CreateService(seen0, parent)
    }

    override fun serialize(encoder: Encoder, value: CreateService) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Written when the encoder emits defaults or when the parent is not equal to
        // ServiceResourceParent(); with defaults off and a default parent, index 0 is left out
        // entirely.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != ServiceResourceParent()) {
            output.encodeSerializableElement(descriptor, 0, ServiceResourceSerializer, value.parent)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
