/*
 * Serializes GetServiceAreaList, a Ktor resource at "/area/list" below ServiceResourceParent. Its
 * one optional element is the parent. deserialize collects that element and a presence bit, then
 * builds the object. serialize writes the parent only when it differs from a default-constructed
 * ServiceResourceParent or the encoder requests defaults.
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

object GetAreaListSerializer2 : GeneratedSerializer<GetServiceAreaList> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.GetAreaList", this, 1).also {
                // Optional, matching the default parent that serialize compares against.
                it.addElement("parent", isOptional = true)
                // Ktor Resources reads this path from the descriptor's class annotations and
                // appends it to the parent's path.
                it.pushClassAnnotation(Resource(path = "/area/list"))
            }

    /**
     * The single entry serves element index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ServiceResourceSerializer)

    override fun deserialize(decoder: Decoder): GetServiceAreaList {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var seen0: Int
        var parent: ServiceResourceParent? = null
        // Mask bit 1 is the only bit that can be set, because the only valid index is 0.
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The earlier value is given as previousValue in case index 0 occurs more than
                    // once.
                    parent = decoder.decodeSerializableElement(descriptor, 0, ServiceResourceSerializer, parent) as ServiceResourceParent?
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // An absent parent reaches the constructor as null with the mask at 0.
        return GetServiceAreaList(seen0, parent)
    }

    override fun serialize(encoder: Encoder, value: GetServiceAreaList) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Example: with the encoder not emitting defaults, a parent equal to
        // ServiceResourceParent() produces an empty structure, and any other parent is encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != ServiceResourceParent()) {
            output.encodeSerializableElement(descriptor, 0, ServiceResourceSerializer, value.parent)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
