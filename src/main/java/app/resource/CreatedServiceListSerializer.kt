/*
 * Converts a CreatedServiceList to and from a structure of three optional elements: parent (a
 * UserResource), page and pageSize. deserialize accepts the elements in whatever order the decoder
 * yields them. It sets one mask bit per element read and passes the mask and the values to the
 * constructor. serialize compares each value with a fixed default and leaves it out unless it
 * differs. For an omitted value to come back unchanged, these defaults have to match what the
 * constructor fills in for elements whose bit is clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import ai.ixrerio.common.enums.PageSize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object CreatedServiceListSerializer : GeneratedSerializer<CreatedServiceList> {
    /**
     * Formats see the serial name and these element names rather than the Kotlin class and
     * property names. Renaming "page" here therefore changes the key on the wire.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.CreatedServiceList", this, 3).apply {
        addElement("parent", isOptional = true)
        addElement("page", isOptional = true)
        addElement("pageSize", isOptional = true)
        pushClassAnnotation(Route("/services/created", 4))
    }

    /**
     * The order parent, page, pageSize matches element indices 0 to 2, and the decode and encode
     * calls below use the same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserResourceSerializer, IntSerializer, IntSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): CreatedServiceList = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        var parent: UserResource? = null
        // 0 is only a starting value, not the default of 1 that serialize tests against. An absent
        // page is signalled to the constructor by bit 0x2 staying clear.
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
                    page = decodeIntElement(descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    pageSize = decodeIntElement(descriptor, 2)
                    seenMask0 = seenMask0 or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        CreatedServiceList(seenMask0, parent, page, pageSize)
    }

    override fun serialize(encoder: Encoder, value: CreatedServiceList) = encoder.encodeStructure(descriptor) {
        // Elements holding their default value are written only when the format asks for defaults.
        val parent = value.parent
        // UserResource() builds a new instance on each call, so this test depends on
        // UserResource's equals rather than on identity.
        if (shouldEncodeElementDefault(descriptor, 0) || parent != UserResource()) {
            encodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
        }
        val page = value.page
        // Example: page 3 is always written. Page 1 is written only when
        // shouldEncodeElementDefault returns true for index 1.
        if (shouldEncodeElementDefault(descriptor, 1) || page != 1) {
            encodeIntElement(descriptor, 1, page)
        }
        val pageSize = value.pageSize
        // Any pageSize other than PageSize.TWENTY_FIVE.value is written. That value itself is
        // skipped unless the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 2) || pageSize != PageSize.TWENTY_FIVE.value) {
            encodeIntElement(descriptor, 2, pageSize)
        }
    }
}
