/*
 * Converts AppleLoginRequest to and from a one-element structure whose only element, parent, is
 * handled by LoginSerializer. The descriptor is built once at object init and carries the optional
 * element and a ResourcePath annotation. deserialize passes the decoded parent and a presence mask
 * to the request constructor, and serialize may omit a parent that equals a new Login().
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

object AppleLoginSerializer : GeneratedSerializer<AppleLoginRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Login.Apple", this, 1)

    init {
        // The true flag makes parent optional, which is what lets serialize skip it.
        descriptor.addElement("parent", true)
        descriptor.pushClassAnnotation(ResourcePath(path = """/apple""", priority = 0))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LoginSerializer)

    override fun deserialize(decoder: Decoder): AppleLoginRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: Login? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        // Loops until decodeElementIndex returns -1, and any index other than 0 throws
        // UnknownFieldException.
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, LoginSerializer, resource)
                    // Plain assignment is enough with one element: 1 means parent was read, and 0
                    // means it never appeared and resource stays null.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return AppleLoginRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: AppleLoginRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val isRequiredItem = composite.shouldEncodeElementDefault(descriptor, 0)
        val self = value.parent
        // Example: a parent equal to Login(), under a format that skips defaults, gives an empty
        // structure, which decodes back with seenMask 0.
        if (isRequiredItem || self != Login()) {
            composite.encodeSerializableElement(descriptor, 0, LoginSerializer, self)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
