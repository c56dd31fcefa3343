/*
 * Converts LogoutRequest to and from a one-element structure whose element, parent, is an Api
 * handled by ApiSerializer. The descriptor is set up once at object init with parent optional and
 * a ResourcePath annotation. deserialize gives the decoded parent and a presence mask to the
 * request constructor. serialize skips a parent equal to Api() unless defaults are encoded.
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

object LogoutSerializer : GeneratedSerializer<LogoutRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Logout", this, 1)

    init {
        descriptor.addElement("parent", true)
        descriptor.pushClassAnnotation(ResourcePath(path = """/logout""", priority = 0))
    }

    /**
     * Element 0 uses ApiSerializer, matching the Api type that is decoded and compared below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ApiSerializer)

    override fun deserialize(decoder: Decoder): LogoutRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: Api? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Finishes on -1, and any index other than 0 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, ApiSerializer, resource)
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // A missing parent arrives here as null with seenMask 0.
        return LogoutRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: LogoutRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val isRequiredItem = composite.shouldEncodeElementDefault(descriptor, 0)
        val self = value.parent
        // Example: a parent equal to Api(), in a format that omits defaults, yields an empty
        // structure.
        if (isRequiredItem || self != Api()) {
            composite.encodeSerializableElement(descriptor, 0, ApiSerializer, self)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
