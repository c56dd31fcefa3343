// Plugin-internal serialization helpers are referenced directly.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for CreatedJobList, with three optional elements: parent (a UserResource), page and
 * pageSize (both Int). The class is annotated with the path "/jobs".
 */
@OptIn(InternalSerializationApi::class)
internal object CreatedJobListSerializer : GeneratedSerializer<CreatedJobList> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.UserResource.CreatedJobList", this, 3
  ).apply {
    addElement("parent", isOptional = true)
    addElement("page", isOptional = true)
    addElement("pageSize", isOptional = true)
    pushClassAnnotation(ResourcePath("/jobs", 4))
  }

  /**
   * Slots follow the descriptor indices 0 to 2, so IntSerializer appears twice: once for page and
   * once for pageSize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserResourceSerializer,
    IntSerializer,
    IntSerializer
  )

  override fun deserialize(decoder: Decoder): CreatedJobList {
    val decoder_0 = decoder.beginStructure(descriptor)
    var parent_0_: UserResource? = null
    // These zeros are only placeholders. The presence bits in bitMask0_ decide whether the decoded
    // value or the default is used.
    var page_0_:Int = 0
    var pageSize_0_:Int = 0
    // Bit i is set when element i is read: 0x1 for parent, 0x2 for page, 0x4 for pageSize.
    var bitMask0_:Int = 0
    var _done:Boolean = false
    while (!_done) {
      val index = decoder_0.decodeElementIndex(descriptor)
      when(index) {
      CompositeDecoder.DECODE_DONE -> _done = true
      0 -> {
        parent_0_ = decoder_0.decodeSerializableElement(descriptor, 0, UserResourceSerializer,
           parent_0_)
        bitMask0_ = bitMask0_ or 0x00000001
      }
      1 -> {
        page_0_ = decoder_0.decodeIntElement(descriptor, 1)
        bitMask0_ = bitMask0_ or 0x00000002
      }
      2 -> {
        pageSize_0_ = decoder_0.decodeIntElement(descriptor, 2)
        bitMask0_ = bitMask0_ or 0x00000004
      }
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // Example: an input holding only pageSize 50 leaves the mask at 0x4. So page falls back to 1,
    // pageSize stays 50, and the null parent becomes UserResource(). An explicit page of 0 is kept
    // because its bit is set.
    return CreatedJobList(
       parent = parent_0_ ?: UserResource(),
       page = if((bitMask0_ and 0x00000002) == 0) 1 else page_0_,
       pageSize = if((bitMask0_ and 0x00000004) == 0) PageSize.TWENTY_FIVE.value else pageSize_0_
    )
  }

  override fun serialize(encoder: Encoder, `value`: CreatedJobList): Unit {
    val composite_0 = encoder.beginStructure(descriptor)
    var elementDefault_0:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 0)
    val value_0_:UserResource = value.parent
    var predicate_0_:Boolean = elementDefault_0 || value_0_ != UserResource()
    if(predicate_0_) {
      composite_0.encodeSerializableElement(descriptor, 0, UserResourceSerializer, value_0_)
    }
    // Every element follows the same rule: encode it when the format asks for defaults or when it
    // differs from the value deserialize would restore. For example, page 1 is dropped and page 3
    // is written.
    var elementDefault_1_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 1)
    val value_1_:Int = value.page
    var predicate_1_:Boolean = elementDefault_1_ || value_1_ != 1
    if(predicate_1_) {
      composite_0.encodeIntElement(descriptor, 1, value_1_)
    }
    var elementDefault_2_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 2)
    val value_2_:Int = value.pageSize
    // The default compared here is PageSize.TWENTY_FIVE.value, the same fallback deserialize uses.
    // Changing one without the other breaks round trips.
    var predicate_2_:Boolean = elementDefault_2_ || value_2_ != PageSize.TWENTY_FIVE.value
    if(predicate_2_) {
      composite_0.encodeIntElement(descriptor, 2, value_2_)
    }
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
