/*
 * Serializes GetServiceList, a Ktor resource at "/list" below ServiceResourceParent with eight
 * optional filter and paging elements besides the parent. Serializers for area, categoryId and
 * preferredGender are taken by element index from GetServiceList.typeSerializers, while the rest
 * use fixed Double, Float and Int serializers. deserialize fills one local per index and builds a
 * nine-bit presence mask for the constructor. serialize writes each element only when the encoder
 * wants defaults or the value differs from its default: null for filters, 1 for page and
 * PageSize.TWENTY_FIVE.value for pageSize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import io.ktor.resources.Resource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GetServiceListSerializer : GeneratedSerializer<GetServiceList> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.ServiceResource.GetServiceList",
                    this, 9).also {
                // Declaration order fixes indices 0 to 8, and these same indices drive
                // childSerializers, the decode branches and the mask bit 1 shl index.
                it.addElement("parent", isOptional = true)
                it.addElement("area", isOptional = true)
                it.addElement("categoryId", isOptional = true)
                it.addElement("minPrice", isOptional = true)
                it.addElement("maxPrice", isOptional = true)
                it.addElement("preferredGender", isOptional = true)
                it.addElement("rating", isOptional = true)
                it.addElement("page", isOptional = true)
                it.addElement("pageSize", isOptional = true)
                // None of the elements appears in this path, so Ktor Resources carries everything
                // except the parent as query parameters.
                it.pushClassAnnotation(Resource(path = "/list"))
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 1, 2 and 5 are read, so those positions of typeSerializers must hold the
        // serializers for area, categoryId and preferredGender.
        val localSerial = GetServiceList.typeSerializers
        // The cast to KSerializer<Any> allows .nullable on an entry of unknown type; page and
        // pageSize stay non-nullable IntSerializer.
        return arrayOf(
            ServiceResourceSerializer, (localSerial[1] as KSerializer<Any>).nullable,
            (localSerial[2] as KSerializer<Any>).nullable, DoubleSerializer.nullable,
            DoubleSerializer.nullable, (localSerial[5] as KSerializer<Any>).nullable,
            FloatSerializer.nullable, IntSerializer, IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): GetServiceList {
        val descriptor: SerialDescriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // The same table is read again here, so the index-based lookups must agree with
        // childSerializers.
        val localSerial = GetServiceList.typeSerializers
        var seen0: Int
        var parent: ServiceResourceParent? = null
        var area: List<Area?>? = null
        var categoryId: List<ClassID?>? = null
        var minPrice: Double? = null
        var maxPrice: Double? = null
        var preferredGender: GenderPreference? = null
        var rating: Float? = null
        // page and pageSize start at 0 rather than at their defaults; when absent, bits 128 and
        // 256 stay clear and the constructor receives 0.
        var page = 0
        var pageSize = 0
        // Example: input with only area and page gives seen0 = 2 or 128 = 130.
        seen0 = 0
        var decoding = true
        loop@ while (decoding) {
            when(val decodeElementIndex = decoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    parent = decoder.decodeSerializableElement(descriptor, 0, ServiceResourceSerializer, parent) as ServiceResourceParent?
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The nullable decode accepts an explicit null for area as well as a list.
                    area = decoder.decodeNullableSerializableElement(
                        descriptor, 1, localSerial[1], area) as List<Area?>?;
                    seen0 = seen0 or 2
                }
                2 -> {
                    categoryId = decoder.decodeNullableSerializableElement(
                        descriptor, 2, localSerial[2],
                        categoryId) as List<ClassID?>?;
                    seen0 = seen0 or 4
                }
                3 -> {
                    // Prices are plain Doubles, and no ordering between minPrice and maxPrice is
                    // checked here.
                    minPrice = decoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer,
                            minPrice) as Double?;
                    seen0 = seen0 or 8
                }
                4 -> {
                    maxPrice = decoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer,
                            maxPrice) as Double?;
                    seen0 = seen0 or 16
                }
                5 -> {
                    preferredGender = decoder.decodeNullableSerializableElement(
                        descriptor, 5, localSerial[5],
                        preferredGender) as GenderPreference?;
                    seen0 = seen0 or 32
                }
                6 -> {
                    rating = decoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer,
                        rating) as Float?;
                    seen0 = seen0 or 64
                }
                7 -> {
                    // A primitive read, so unlike the filter branches this one has no null form.
                    page = decoder.decodeIntElement(descriptor, 7);
                    seen0 = seen0 or 128
                }
                8 -> {
                    pageSize = decoder.decodeIntElement(descriptor, 8);
                    seen0 = seen0 or 256
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        decoder.endStructure(descriptor)
        // Arguments follow the constructor order: the mask first, then the elements in index
        // order.
        return GetServiceList(seen0, parent, area, categoryId, minPrice, maxPrice, preferredGender, rating, page, pageSize)
    }

    override fun serialize(encoder: Encoder, value: GetServiceList) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val localSerial = GetServiceList.typeSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.parent != ServiceResourceParent()) {
            output.encodeSerializableElement(descriptor, 0, ServiceResourceSerializer, value.parent)
        }
        // Filters default to null, so any non-null filter is written even when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.area != null) {
            output.encodeNullableSerializableElement(descriptor, 1, localSerial[1],
                value.area)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.categoryId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, localSerial[2],
                value.categoryId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.minPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer, value.minPrice)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.maxPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer, value.maxPrice)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.preferredGender != null) {
            output.encodeNullableSerializableElement(
                descriptor, 5, localSerial[5], value.preferredGender)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.rating != null) {
            output.encodeNullableSerializableElement(descriptor, 6, FloatSerializer, value.rating)
        }
        // page defaults to 1: page 2 is written, while page 1 is omitted unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.page != 1) {
            output.encodeIntElement(descriptor, 7, value.page)
        }
        // pageSize is compared against the enum entry's value, so a request using exactly that
        // size sends no pageSize element.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.pageSize != PageSize.TWENTY_FIVE.value) {
            output.encodeIntElement(descriptor, 8, value.pageSize)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
