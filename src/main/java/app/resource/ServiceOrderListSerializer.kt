/*
 * Converts a ServiceOrderList to and from four optional elements: parent, serviceOrderStatus, page
 * and pageSize. Unlike the other list serializers, this one does not name the status serializer
 * directly. It takes it from slot 1 of ServiceOrderList.serializers, so that array and the indices
 * here must agree. deserialize and serialize each read the array once into a local before entering
 * the structure block. Defaults follow the other list requests: a UserResource() parent, a null
 * status, page 1 and pageSize PageSize.TWENTY_FIVE.value are left out unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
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

@OptIn(InternalSerializationApi::class)
public object ServiceOrderListSerializer : GeneratedSerializer<ServiceOrderList> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.UserResource.ServiceOrderList", this, 4).apply {
        addElement("parent", isOptional = true)
        addElement("serviceOrderStatus", isOptional = true)
        addElement("page", isOptional = true)
        addElement("pageSize", isOptional = true)
        pushClassAnnotation(Route("/services/orders", 4))
    }

    /**
     * Slot 1 is cast to KSerializer<ServiceOrderStatus>, and generic casts are not checked at
     * runtime. A serializer for another type in that slot would therefore fail only when a value
     * is decoded or encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserResourceSerializer, (ServiceOrderList.serializers[1] as KSerializer<ServiceOrderStatus>).nullable, IntSerializer, IntSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): ServiceOrderList {
        // The array is read once here, so every lookup inside the decode loop uses the same array.
        val `serializers$cached` = ServiceOrderList.serializers
        return decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        var parent: UserResource? = null
        var serviceOrderStatus: ServiceOrderStatus? = null
        // 0 is only the starting value. serialize treats 1 as the default, and an absent page
        // leaves bit 0x4 clear.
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
                    // The non-null status serializer is passed, and
                    // decodeNullableSerializableElement handles a null in the input itself. The
                    // result is cast back to ServiceOrderStatus? because the array's element type
                    // is KSerializer<*>.
                    serviceOrderStatus = decodeNullableSerializableElement(descriptor, 1, `serializers$cached`[1], serviceOrderStatus) as ServiceOrderStatus?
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
        // The mask comes first, then the values in index order, matching the constructor's
        // parameters.
        ServiceOrderList(seenMask0, parent, serviceOrderStatus, page, pageSize)
        }

    }

    override fun serialize(encoder: Encoder, value: ServiceOrderList) {
        // Reading the array once here keeps the encode side on the same slot-1 serializer as the
        // decode side.
        val `serializers$cached` = ServiceOrderList.serializers
        encoder.encodeStructure(descriptor) {
        // Elements holding their default value are written only when the format asks for defaults.
        val parent = value.parent
        if (shouldEncodeElementDefault(descriptor, 0) || parent != UserResource()) {
            encodeSerializableElement(descriptor, 0, UserResourceSerializer, parent)
        }
        val serviceOrderStatus = value.serviceOrderStatus
        // A null status is the default, so it is written only when defaults are requested. A
        // non-null status is always written.
        if (shouldEncodeElementDefault(descriptor, 1) || serviceOrderStatus != null) {
            encodeNullableSerializableElement(descriptor, 1, `serializers$cached`[1] as KSerializer<ServiceOrderStatus>, serviceOrderStatus)
        }
        val page = value.page
        // Example: page 4 is always written. Page 1 is written only if shouldEncodeElementDefault
        // returns true for index 2.
        if (shouldEncodeElementDefault(descriptor, 2) || page != 1) {
            encodeIntElement(descriptor, 2, page)
        }
        val pageSize = value.pageSize
        // Any pageSize other than PageSize.TWENTY_FIVE.value is written, and that value itself is
        // skipped unless defaults are requested.
        if (shouldEncodeElementDefault(descriptor, 3) || pageSize != PageSize.TWENTY_FIVE.value) {
            encodeIntElement(descriptor, 3, pageSize)
        }
        }

    }
}
