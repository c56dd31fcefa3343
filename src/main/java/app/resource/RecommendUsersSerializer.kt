/*
 * Converts JobApplicantListRequest to and from a one-element structure whose element, parent, is a
 * JobIdRequest handled by JobIdSerializer. The descriptor is built once at object init with parent
 * required and a ResourcePath annotation. deserialize passes the decoded parent and a presence
 * mask to the JobApplicantListRequest constructor, and serialize always writes the parent.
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

object RecommendUsersSerializer : GeneratedSerializer<JobApplicantListRequest> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.RecommendUsers", this, 1)

    init {
        // The false flag marks parent required, so it is encoded with no default check.
        descriptor.addElement("parent", false)
        descriptor.pushClassAnnotation(ResourcePath(path = """/recommend-users""", priority = 2))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobIdSerializer)

    override fun deserialize(decoder: Decoder): JobApplicantListRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var resource: JobIdRequest? = null
        var shouldContinue = true
        // One bit per decoded element
        var seenMask = 0
        while (shouldContinue) {
            // Ends on -1, and any index other than 0 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    resource =
                        composite.decodeSerializableElement(descriptor, 0, JobIdSerializer, resource)
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // An absent parent means resource is null and seenMask is 0 at this call.
        return JobApplicantListRequest(seenMask, resource)
    }

    override fun serialize(
        encoder: Encoder,
        value: JobApplicantListRequest
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Always written, since the element is required.
        composite.encodeSerializableElement(descriptor, 0, JobIdSerializer, value.parent)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
