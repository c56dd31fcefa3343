/*
 * Converts JobApplicationList to and from a four-element structure: a required parent JobIdRequest
 * and three optional, nullable filters status, page and pageSize. The status serializer is taken
 * from JobApplicationList.childSerializers at index 1. parent uses JobIdSerializer and the two
 * numbers use the built-in Int serializer made nullable. Decoding tracks each element in a
 * four-bit mask passed to JobApplicationList's constructor. Encoding always writes parent and
 * writes each filter only when it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object JobApplicationListSerializer2 : GeneratedSerializer<JobApplicationList> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.ixrerio.common.resource.JobResource.JobId.JobApplicationList",
        this,
        4
    ).apply {
        addElement(
            name = "parent",
            isOptional = false
        )
        // The three optional elements may be absent from input; their bits then stay clear in
        // seen1.
        addElement(
            name = "status",
            isOptional = true
        )
        addElement(
            name = "page",
            isOptional = true
        )
        addElement(
            name = "pageSize",
            isOptional = true
        )
        // Path "/applications" with the number 2.
        pushClassAnnotation(ResourcePath("/applications", 2))    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 of this shared array supplies the status serializer; the same index is read
        // again in deserialize and serialize, so those positions must stay aligned.
        val serializers = JobApplicationList.childSerializers
        // The status serializer is cast and wrapped with nullable so a null status can be read and
        // written; the two Int serializers are wrapped the same way.
        return arrayOf(
            JobIdSerializer,
            (serializers[1] as KSerializer<JobApplicationStatus>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    public override fun deserialize(decoder: Decoder): JobApplicationList {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor = descriptor)
        // Fetched once per call so the status deserializer below comes from the same array as in
        // childSerializers.
        val serializers = JobApplicationList.childSerializers
        // Bit mask of the elements that were read.
        var seen1 = 0
        var local0: JobIdRequest? = null
        var local1: JobApplicationStatus? = null
        var local2: Int? = null
        var local3: Int? = null
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)
            when (index) {
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0,
                        deserializer = JobIdSerializer, previousValue = local0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    // Nullable decoding: an explicit null in the input sets local1 to null and
                    // still sets bit 0x2.
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
                        deserializer = serializers[1] as KSerializer<JobApplicationStatus>, previousValue = local1)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
                        deserializer = Int.serializer(), previousValue = local2)
                    // Example: input with parent and page only gives seen1 = 0x1 or 0x4 = 0x5.
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3,
                        deserializer = Int.serializer(), previousValue = local3)
                    seen1 = seen1 or 0x8
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        return JobApplicationList(
            seen1 = seen1,
            parent = local0,
            status = local1,
            page = local2,
            pageSize = local3
        )
    }

    public override fun serialize(encoder: Encoder, value: JobApplicationList) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        val serializers = JobApplicationList.childSerializers
        compositeEncoder.encodeSerializableElement(descriptor = descriptor, index = 0,
            serializer = JobIdSerializer, value = value.parent)
        // status is written if it is not null or defaults are requested; a null status is
        // otherwise left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.status != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 1,
                serializer = serializers[1] as KSerializer<JobApplicationStatus>, value = value.status)
        // page is left out only when it equals 1 and defaults are not requested; a null page
        // differs from 1 and is written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.page != 1)
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 2,
                serializer = Int.serializer(), value = value.page)
        // pageSize is compared with PageSize.TWENTY_FIVE.value: an equal value is skipped unless
        // defaults are requested, while any other value, including null, is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.pageSize != PageSize.TWENTY_FIVE.value)
            compositeEncoder.encodeNullableSerializableElement(descriptor = descriptor, index = 3,
                serializer = Int.serializer(), value = value.pageSize)
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
