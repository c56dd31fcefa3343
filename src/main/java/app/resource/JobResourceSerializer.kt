/*
 * Serializes JobResource as an empty structure. The descriptor declares zero elements and carries
 * only a ResourceAnnotation, and childSerializers is empty. deserialize accepts nothing but the
 * end marker and builds JobResource() with no arguments. serialize opens and closes the structure
 * without writing anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.resource

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.enumvalues.GeneratedSerializer
import app.enumvalues.InternalSerializationUtils
import app.enumvalues.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object JobResourceSerializer : GeneratedSerializer<JobResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource", JobResourceSerializer, 0).also { internalDesc ->
            internalDesc.pushClassAnnotation(ResourceAnnotation("api/exampleco/v1/consumer/jobs", 2))
        }

    /**
     * The empty array matches the element count of 0 given to the descriptor; adding a field means
     * changing both, plus the when branches and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): JobResource {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var readingFinished = true
        // No elements: any index other than the end marker is unknown
        while (readingFinished) {
            val inputIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (inputIndex) {
                -1 -> readingFinished = false
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // endStructure is still called so the decoder finishes the empty object; each call returns
        // a new JobResource built from nothing read.
        compositeDecoder.endStructure(serialDesc)
        return JobResource()
    }

    /**
     * Nothing is encoded between beginStructure and endStructure, so the output holds only what
     * the format writes for an empty structure.
     */
    override fun serialize(encoder: Encoder, value: JobResource) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)

        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return InternalSerializationUtils.EMPTY_SERIALIZER_ARRAY
    }
}
