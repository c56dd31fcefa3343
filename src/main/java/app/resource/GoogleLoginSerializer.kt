/*
 * Encodes and decodes GoogleLoginRequest as a one-element structure whose element, parent, is
 * handled by LoginSerializer. The descriptor is completed at object init with parent as an
 * optional element and a ResourcePath annotation. deserialize hands the parent and a bit mask of
 * decoded elements to the request constructor. serialize omits a parent equal to Login() unless
 * the format writes defaults.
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

object GoogleLoginSerializer : GeneratedSerializer<GoogleLoginRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Login.Google", this, 1)

    init {
        // The true flag declares parent optional in the descriptor.
        descriptor.addElement("parent", true)
        descriptor.pushClassAnnotation(ResourcePath(path = """/google""", priority = 0))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LoginSerializer)

    override fun deserialize(decoder: Decoder): GoogleLoginRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: Login? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Ends on -1, and any index other than 0 throws, so unknown elements are rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, LoginSerializer, resource)
                    // With one element the mask is either 0 (absent) or 1 (present).
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return GoogleLoginRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: GoogleLoginRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val isRequiredItem = composite.shouldEncodeElementDefault(descriptor, 0)
        val self = value.parent
        // Example: a format that writes defaults makes isRequiredItem true, so parent is written
        // even when it equals Login().
        if (isRequiredItem || self != Login()) {
            composite.encodeSerializableElement(descriptor, 0, LoginSerializer, self)
        }

        composite.endStructure(descriptor)
    }

    /**
     * The type has no type parameters to serialize.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
