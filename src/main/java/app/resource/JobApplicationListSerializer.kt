/*
 * Converts a UserJobApplicationList to and from a structure of four optional elements: parent, a
 * nullable jobApplicationStatus string, page and pageSize. deserialize loops until DECODE_DONE,
 * stores each element by its index and sets the matching mask bit. It then calls the constructor
 * with the mask first. serialize gives each element its own default test: parent against
 * UserResource(), status against null, page against 1, and pageSize against
 * PageSize.TWENTY_FIVE.value. Each element is written when it differs from its default or when the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import ai.ixrerio.common.enums.PageSize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for UserJobApplicationList. It has four optional elements, and the index order parent,
 * status, page, pageSize must stay in step with childSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object JobApplicationListSerializer : GeneratedSerializer<UserJobApplicationList> {
    /**
     * Formats such as JSON use these element names as keys. Index 1 therefore appears as
     * "jobApplicationStatus", and renaming it changes the wire format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.JobApplicationList", this, 4).apply {
        addElement("parent", isOptional = true)
        addElement("jobApplicationStatus", isOptional = true)
        addElement("page", isOptional = true)
        addElement("pageSize", isOptional = true)
        pushClassAnnotation(Route("/job-applications", 4))
    }

    /**
     * Only index 1 is wrapped with nullable, because the status is the only element whose type
     * allows null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserResourceSerializer, StringSerializer.nullable, IntSerializer, IntSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): UserJobApplicationList = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        var parent: UserResource? = null
        var jobApplicationStatus: String? = null
        // 0 is not the default of 1 used in serialize. An absent page shows up only as bit 0x4
        // staying clear.
        var page: Int = 0
        var pageSize: Int = 0
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    parent = decodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    // decodeNullableSerializableElement takes the non-null StringSerializer and
                    // deals with a null in the input itself. So jobApplicationStatus can be null
                    // even when bit 0x2 is set.
                    jobApplicationStatus = decodeNullableSerializableElement(descriptor, 1, StringSerializer, jobApplicationStatus)
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    page = decodeIntElement(descriptor, 2)
                    seenMask0 = seenMask0 or 0x4
                }
                3 -> {
                    pageSize = decodeIntElement(descriptor, 3)
                    seenMask0 = seenMask0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The constructor receives the mask, then the four values in index order. Reordering
        // elements means changing the descriptor, childSerializers, the when branches and this
        // call together.
        UserJobApplicationList(seenMask0, parent, jobApplicationStatus, page, pageSize)
    }

    override fun serialize(encoder: Encoder, value: UserJobApplicationList) = encoder.encodeStructure(descriptor) {
        // Elements holding their default value are written only when the format asks for defaults.
        val parent = value.parent
        if (shouldEncodeElementDefault(descriptor, 0) || parent != UserResource()) {
            encodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
        }
        val jobApplicationStatus = value.jobApplicationStatus
        // A null status counts as the default. A null is therefore written only when defaults are
        // requested; otherwise the key is absent from the output.
        if (shouldEncodeElementDefault(descriptor, 1) || jobApplicationStatus != null) {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, jobApplicationStatus)
        }
        val page = value.page
        // Example: page 2 is always encoded. Page 1 is encoded only if shouldEncodeElementDefault
        // returns true for index 2.
        if (shouldEncodeElementDefault(descriptor, 2) || page != 1) {
            encodeIntElement(descriptor, 2, page)
        }
        val pageSize = value.pageSize
        // pageSize equal to PageSize.TWENTY_FIVE.value is dropped by default, and any other value
        // is always encoded.
        if (shouldEncodeElementDefault(descriptor, 3) || pageSize != PageSize.TWENTY_FIVE.value) {
            encodeIntElement(descriptor, 3, pageSize)
        }
    }
}
