/*
 * Serializes ServiceId, a Ktor resource whose path "/{serviceId}" is a template filled from its
 * serviceId element, nested under an optional ServiceResourceParent. deserialize reads the parent
 * and the string into locals and records them as mask bits 1 and 2 before calling the constructor.
 * serialize drops a default parent unless defaults are requested, but always writes serviceId.
 * ActivateServiceSerializer uses this object for its parent, so changes here affect that
 * resource's paths too.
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
import kotlinx.serialization.internal.StringSerializer

object ServiceIdSerializer : GeneratedSerializer<ServiceId> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.ServiceId", this, 2).also {
                it.addElement("parent", isOptional = true)
                // Required and bound to the placeholder in the path by name, so the element name
                // and the "{serviceId}" placeholder must stay identical.
                it.addElement("serviceId", isOptional = false)
                // Ktor Resources replaces "{serviceId}" with this element's value when building
                // the URL.
                it.pushClassAnnotation(Resource(path = "/{serviceId}"))
            }

    /**
     * Index 0 uses ServiceResourceSerializer and index 1 uses StringSerializer, matching element
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceResourceSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): ServiceId {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Stays null if index 1 never arrives, and mask bit 2 then stays clear.
        var serviceId: String? = null
        var seen0: Int
        var parent: ServiceResourceParent? = null
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The existing value is passed as previousValue, as in the other parent
                    // branches.
                    parent = decoder.decodeSerializableElement(descriptor, 0, ServiceResourceSerializer, parent) as ServiceResourceParent?
                    seen0 = seen0 or 1
                }
                1 -> {
                    // A plain string read: the value cannot be null here, only absent.
                    serviceId = decoder.decodeStringElement(descriptor, 1);
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Example: input with only serviceId gives seen0 = 2 and a null parent.
        return ServiceId(seen0, parent, serviceId)
    }

    override fun serialize(encoder: Encoder, value: ServiceId) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The parent is left out only when it equals ServiceResourceParent() and the encoder is
        // not emitting defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != ServiceResourceParent()) {
            output.encodeSerializableElement(descriptor, 0, ServiceResourceSerializer, value.parent)
        }
        // Always written, with no default comparison, because the element is required.
        output.encodeStringElement(descriptor, 1, value.serviceId)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
