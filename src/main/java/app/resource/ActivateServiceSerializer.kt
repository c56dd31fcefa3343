/*
 * Serializes and deserializes ActivateService, a Ktor typed resource at "/activate" that always
 * nests under a ServiceId parent. The descriptor is built once, with one required element and the
 * path annotation. deserialize loops over the element indices the decoder reports and records each
 * one in a bit mask before building the object. serialize always writes the parent through
 * ServiceIdSerializer. The file-level suppression and opt-in give access to the library's internal
 * descriptor and generated-serializer types.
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

object ActivateServiceSerializer : GeneratedSerializer<ActivateService> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId.ActivateService",
                    this, 1).also {
                // Required, so serialize writes it every time and there is no default to compare
                // against.
                it.addElement("parent", isOptional = false)
                // Ktor Resources reads this class annotation from the descriptor to get the
                // segment appended to the parent's path.
                it.pushClassAnnotation(Resource(path = "/activate"))
            }

    /**
     * Array positions must match element indices; index 0 is the parent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceIdSerializer)

    override fun deserialize(decoder: Decoder): ActivateService {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen0: Int
        var parent: ServiceId? = null
        // Bit i set means element i was decoded, so a present parent gives a mask of 1.
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            // -1 marks the end of the structure, and any index other than 0 is rejected with
            // UnknownFieldException.
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    parent = decoder.decodeSerializableElement(descriptor, 0, ServiceIdSerializer, parent) as ServiceId
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // If the decoder never reported index 0, parent is still null and the mask is 0 when both
        // reach the constructor.
        return ActivateService(seen0, parent)
    }

    override fun serialize(encoder: Encoder, value: ActivateService) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ServiceIdSerializer, value.parent)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
