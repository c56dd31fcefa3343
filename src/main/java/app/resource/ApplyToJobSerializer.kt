/*
 * Converts an ApplyToJobRequest to and from any kotlinx.serialization format as a structure with
 * one required element, parent, which JobIdSerializer handles. The descriptor holds the element
 * name and a Route class annotation. deserialize loops over the element indices the decoder
 * reports, then passes the value it collected and a presence mask to the request constructor.
 * serialize writes parent every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ApplyToJobSerializer : GeneratedSerializer<ApplyToJobRequest> {
    /**
     * parent is declared non-optional, so serialize has no default test for it, unlike the
     * optional parents in the user requests.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.resource.JobResource.JobId.ApplyToJob", this, 1).apply {
        addElement("parent", isOptional = false)
        pushClassAnnotation(Route("/apply", 2))
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JobIdSerializer)

    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): ApplyToJobRequest = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read.
        var seenMask0 = 0x0
        var parent: JobIdRequest? = null
        var inputFinished = false
        while (!inputFinished) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> inputFinished = true
                0 -> {
                    // The value read so far is passed as previousValue. If the input repeats the
                    // key, the format receives the earlier value and decides what to do with it.
                    parent = decodeSerializableElement(descriptor, 0, JobIdSerializer, parent)
                    seenMask0 = seenMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // If the input ends without parent, the mask stays 0 and parent stays null. The
        // constructor receives both and decides how an absent required element is handled.
        ApplyToJobRequest(seenMask0, parent)
    }

    override fun serialize(encoder: Encoder, value: ApplyToJobRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, JobIdSerializer, value.parent)
    }
}
