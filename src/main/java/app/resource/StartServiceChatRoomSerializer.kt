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
 * Public serializer for StartServiceChatRoom, annotated with the path "/chat". Its single element
 * is a required parent of type ServiceId.
 */
@OptIn(InternalSerializationApi::class)
public object StartServiceChatRoomSerializer : GeneratedSerializer<StartServiceChatRoom> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.ServiceResource.ServiceId.StartServiceChatRoom", this, 1
  ).apply {
    // parent is not optional, so an encoder has no default to compare against and always writes
    // it.
    addElement("parent", isOptional = false)
    pushClassAnnotation(ResourcePath("/chat", 3))
  }

  /**
   * ServiceIdSerializer handles the parent. ServiceId's decoding constructor throws a
   * missing-field error through that serializer's descriptor when serviceId was not read.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ServiceIdSerializer
  )

  override fun deserialize(decoder: Decoder): StartServiceChatRoom {
    val decoder_0 = decoder.beginStructure(descriptor)
    var parent_0_:  ServiceId? = null
    var bitMask0_:Int = 0
    var _done:Boolean = false
    while (!_done) {
      val index = decoder_0.decodeElementIndex(descriptor)
      when(index) {
      CompositeDecoder.DECODE_DONE -> _done = true
      0 -> {
        // The previous parent is passed in so a repeated element can be merged by the decoder.
        parent_0_ = decoder_0.decodeSerializableElement(descriptor, 0, ServiceIdSerializer,
           parent_0_)
        bitMask0_ = bitMask0_ or 0x00000001
      }
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // bitMask0_ is 0x1 only if parent was read. The mask and the possibly-null parent go
    // unresolved to StartServiceChatRoom's two-argument constructor.
    return StartServiceChatRoom(bitMask0_, parent_0_)
  }

  override fun serialize(encoder: Encoder, `value`: StartServiceChatRoom): Unit {
    val composite_0 = encoder.beginStructure(descriptor)
    // parent is written unconditionally, with no default comparison, matching its required status
    // in the descriptor.
    composite_0.encodeSerializableElement(descriptor, 0, ServiceIdSerializer, value.parent)
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
