/*
 * Converts DenyUserIdRequest to and from a one-element structure whose only element, parent, is a
 * JobApplicationUserIdRequest handled by JobApplicationListUserIdSerializer. The descriptor is
 * built once at object init; it marks parent required and carries a ResourcePath annotation.
 * deserialize forwards the decoded parent and a presence mask to the request constructor, and
 * serialize always writes the parent.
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

object DenyUserIdSerializer : GeneratedSerializer<DenyUserIdRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.JobApplicationList.UserId.Deny", this, 1)

    init {
        // The false flag makes parent required, so serialize has no default check for it.
        descriptor.addElement("parent", false)
        descriptor.pushClassAnnotation(ResourcePath(path = """/deny""", priority = 2))
    }

    /**
     * Array position 0 must line up with the parent element index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobApplicationListUserIdSerializer)

    override fun deserialize(decoder: Decoder): DenyUserIdRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: JobApplicationUserIdRequest? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Stops at -1, and any index other than 0 or -1 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, JobApplicationListUserIdSerializer, resource)
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // If the input lacked parent, resource is null and seenMask is 0 at this point.
        return DenyUserIdRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: DenyUserIdRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, JobApplicationListUserIdSerializer, value.parent)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
