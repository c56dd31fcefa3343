/*
 * Maps EmailAndPasswordLoginRequest onto a structure holding one element, parent, which
 * LoginSerializer encodes and decodes. At object init the descriptor gets that element as
 * optional, plus a ResourcePath annotation. deserialize gathers the parent and a mask of which
 * elements appeared and passes both to the request constructor. serialize drops a parent equal to
 * a new Login() unless defaults are requested.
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

object EmailAndPasswordLoginSerializer : GeneratedSerializer<EmailAndPasswordLoginRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Login.EmailAndPassword", this, 1)

    init {
        // The element is optional (true), so encoded output may lack parent entirely.
        descriptor.addElement("parent", true)
        descriptor.pushClassAnnotation(ResourcePath(path = """/email""", priority = 0))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LoginSerializer)

    override fun deserialize(decoder: Decoder): EmailAndPasswordLoginRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: Login? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // A -1 ends the loop, and unexpected indices throw UnknownFieldException rather than
            // being skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, LoginSerializer, resource)
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        return EmailAndPasswordLoginRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: EmailAndPasswordLoginRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // This is true when the format is set to write default values, which forces parent out
        // even if it equals Login().
        val isRequiredItem = composite.shouldEncodeElementDefault(descriptor, 0)
        val self = value.parent
        if (isRequiredItem || self != Login()) {
            composite.encodeSerializableElement(descriptor, 0, LoginSerializer, self)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
