/*
 * Converts PutProfileRequest2 to and from a structure with one required element, parent, a
 * UserIdRequest handled by UserIdSerializer. The descriptor is filled once at object init with
 * that element and a ResourcePath annotation. deserialize passes the parent and a presence mask to
 * the request constructor, and serialize always writes the parent.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PutProfileSerializer : GeneratedSerializer<PutProfileRequest2> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.UserId.PutProfile", this, 1)

    init {
        // The false flag marks parent required, so no default check guards its encoding.
        descriptor.addElement("parent", false)
        descriptor.pushClassAnnotation(ResourcePath(path = """/profile""", priority = 4))
    }

    /**
     * Entry 0 serves element 0, parent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserIdSerializer)

    override fun deserialize(decoder: Decoder): PutProfileRequest2 {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: UserIdRequest? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Stops at -1, and indices other than 0 throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, UserIdSerializer, resource)
                    // The value 1 records the parent as present; otherwise a mask of 0 and a null
                    // resource reach the constructor.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return PutProfileRequest2(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: PutProfileRequest2
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Written on every call, since the element is required.
        composite.encodeSerializableElement(descriptor, 0, UserIdSerializer, value.parent)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
