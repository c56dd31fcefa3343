// Plugin-internal serialization helpers are referenced directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for JobIdRequest, with an optional parent JobId and a required jobId string,
 * annotated with the path template "/{jobId}".
 */
@OptIn(InternalSerializationApi::class)
internal object JobIdSerializer : GeneratedSerializer<JobIdRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.JobResource.JobId", this, 2
  ).apply {
    addElement("parent", isOptional = true)
    // jobId is marked isOptional = false, which sets it apart from parent in the descriptor.
    addElement("jobId", isOptional = false)
    pushClassAnnotation(ResourcePath("/{jobId}", 2))
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    JobResourceSerializer,
    StringSerializer
  )

  override fun deserialize(decoder: Decoder): JobIdRequest {
    val decoder_0 = decoder.beginStructure(descriptor)
    var parent_0_:  JobId? = null
    var bitMask0_:Int = 0
    // This stays null if jobId never appears in the input; no default is substituted in this
    // method.
    var jobId_0_:  String? = null
    var _done:Boolean = false
    while (!_done) {
      val index = decoder_0.decodeElementIndex(descriptor)
      when(index) {
      CompositeDecoder.DECODE_DONE -> _done = true
      0 -> {
        parent_0_ = decoder_0.decodeSerializableElement(descriptor, 0, JobResourceSerializer,
           parent_0_)
        bitMask0_ = bitMask0_ or 0x00000001
      }
      1 -> {
        // Reading jobId sets bit 0x2, alongside 0x1 for parent.
        jobId_0_ = decoder_0.decodeStringElement(descriptor, 1)
        bitMask0_ = bitMask0_ or 0x00000002
      }
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // Unlike the other serializers here, this method resolves no defaults itself. The mask and the
    // possibly-null values go straight to JobIdRequest's three-argument constructor. Example: an
    // input with only parent gives mask 0x1 and a null jobId.
    return JobIdRequest(bitMask0_, parent_0_, jobId_0_)
  }

  override fun serialize(encoder: Encoder, `value`: JobIdRequest): Unit {
    val composite_0 = encoder.beginStructure(descriptor)
    var elementDefault_0:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 0)
    val value_0_:JobId = value.parent
    var predicate_0_:Boolean = elementDefault_0 || value_0_ != JobId()
    if(predicate_0_) {
      composite_0.encodeSerializableElement(descriptor, 0, JobResourceSerializer, value_0_)
    }
    // jobId is always written, with no shouldEncodeElementDefault check, because the descriptor
    // marks it as required.
    composite_0.encodeStringElement(descriptor, 1, value.jobId)
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
