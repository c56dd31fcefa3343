/*
 * Converts GetProfileRequest to and from a structure whose single element, parent, is a
 * UserIdRequest handled by UserIdSerializer. Its descriptor is set up once at object init, with
 * parent marked required and a ResourcePath annotation. deserialize passes the decoded parent and
 * a presence mask to the request constructor, and serialize writes the parent every time.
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

object GetProfileSerializer : GeneratedSerializer<GetProfileRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.UserId.GetProfile", this, 1)

    init {
        // The element is required (false), so serialize writes it without any default check.
        descriptor.addElement("parent", false)
        descriptor.pushClassAnnotation(ResourcePath(path = """/profile""", priority = 4))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserIdSerializer)

    override fun deserialize(decoder: Decoder): GetProfileRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: UserIdRequest? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Continues until -1, and indices other than 0 raise UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, UserIdSerializer, resource)
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // An absent parent leaves resource null and seenMask 0 here.
        return GetProfileRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: GetProfileRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Encoded unconditionally because the element is required.
        composite.encodeSerializableElement(descriptor, 0, UserIdSerializer, value.parent)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
