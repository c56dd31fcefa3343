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

/**
 * Serializer for CreateJob, which has one optional element: parent, a JobId that is written and
 * read through JobResourceSerializer.
 */
@OptIn(InternalSerializationApi::class)
internal object CreateJobSerializer : GeneratedSerializer<CreateJob> {
  /**
   * Index 0 is parent. The descriptor, childSerializers and the when branch in deserialize must
   * list elements in the same order. The ResourcePath class annotation carries an empty path
   * string.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.JobResource.CreateJob", this, 1
  ).apply {
    addElement("parent", isOptional = true)
    pushClassAnnotation(ResourcePath("", 2))
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    JobResourceSerializer
  )

  override fun deserialize(decoder: Decoder): CreateJob {
    val decoder_0 = decoder.beginStructure(descriptor)
    var parent_0_:  JobId? = null
    var bitMask0_:Int = 0
    var _done:Boolean = false
    while (!_done) {
      // decodeElementIndex returns DECODE_DONE once the input has no more elements. Any index
      // other than 0 throws UnknownFieldException, so extra fields in the input fail the decode.
      val index = decoder_0.decodeElementIndex(descriptor)
      when(index) {
      CompositeDecoder.DECODE_DONE -> _done = true
      0 -> {
        // The previous parent value is passed in so the decoder can merge it if parent occurs more
        // than once.
        parent_0_ = decoder_0.decodeSerializableElement(descriptor, 0, JobResourceSerializer,
           parent_0_)
        bitMask0_ = bitMask0_ or 0x00000001
      }
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // If parent never appeared, parent_0_ is still null and a fresh JobId() is used, which is the
    // same default that serialize leaves out.
    return CreateJob(
       parent = parent_0_ ?: JobId()
    )
  }

  override fun serialize(encoder: Encoder, `value`: CreateJob): Unit {
    val composite_0 = encoder.beginStructure(descriptor)
    var elementDefault_0:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 0)
    val value_0_:JobId = value.parent
    // parent is written only when the format asks for defaults or when it differs from a new
    // JobId(). Otherwise it is left out, and deserialize restores JobId().
    var predicate_0_:Boolean = elementDefault_0 || value_0_ != JobId()
    if(predicate_0_) {
      composite_0.encodeSerializableElement(descriptor, 0, JobResourceSerializer, value_0_)
    }
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
