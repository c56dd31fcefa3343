/*
 * Serializes ServiceResource as an empty structure: the descriptor has zero elements and only a
 * ResourcePath class annotation. deserialize accepts only a structure that is already finished,
 * and then returns a new ServiceResource. serialize opens and closes the structure without writing
 * anything.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ServiceResourceSerializer : GeneratedSerializer<ServiceResource> {
    /**
     * The element count is 0, and init adds no elements.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource", this, 0)

    init {
        descriptor.pushClassAnnotation(ResourcePath(path = """api/fushai/v1/consumer/services""", priority = 3))
    }

    /**
     * Empty because there are no elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): ServiceResource {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // A single read is enough: with no elements, the first index must already be DECODE_DONE.
        val index = composite.decodeElementIndex(descriptor)
        if (index != CompositeDecoder.DECODE_DONE) {
            // Any element present in the input, such as index 0, is rejected here.
            throw UnknownFieldException(index)
        }
        composite.endStructure(descriptor)
        return ServiceResource()
    }

    override fun serialize(
        encoder: Encoder,
        value: ServiceResource
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
