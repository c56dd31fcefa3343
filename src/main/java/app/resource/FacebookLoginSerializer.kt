/*
 * Reads and writes FacebookLoginRequest as a structure of one element, parent, delegated to
 * LoginSerializer. The descriptor is filled in once during object init with that optional element
 * and a ResourcePath annotation. deserialize collects the parent and a presence mask for the
 * request constructor. serialize leaves the parent out when it compares equal to Login() and
 * defaults are not being encoded.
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

object FacebookLoginSerializer : GeneratedSerializer<FacebookLoginRequest> {
    /**
     * Element count 1 matches the single addElement call in init.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.AuthenticationResource.Api.Login.Facebook", this, 1)

    init {
        descriptor.addElement("parent", true)
        descriptor.pushClassAnnotation(ResourcePath(path = """/facebook""", priority = 0))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LoginSerializer)

    override fun deserialize(decoder: Decoder): FacebookLoginRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: Login? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, LoginSerializer, resource)
                    // The value 1 records that element 0 was decoded; without it the mask stays 0
                    // and resource stays null.
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // deserialize itself does not check for a missing parent: the mask and a possibly null
        // value both go to the constructor.
        return FacebookLoginRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: FacebookLoginRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val isRequiredItem = composite.shouldEncodeElementDefault(descriptor, 0)
        val self = value.parent
        // The comparison uses != against a new Login(), so whether parent is omitted depends on
        // Login's equality.
        if (isRequiredItem || self != Login()) {
            composite.encodeSerializableElement(descriptor, 0, LoginSerializer, self)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
