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
 * Serializer for UserResource, a type with no elements. All it carries is its ResourcePath class
 * annotation, and it is the parent type used by CreatedJobList.
 */
@OptIn(InternalSerializationApi::class)
public object UserResourceSerializer : GeneratedSerializer<UserResource> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.UserResource", this, 0
  ).apply {
    pushClassAnnotation(ResourcePath("api/acmeapp/v1/consumer/users", 4))
  }

  /**
   * The array is empty because the descriptor declares zero elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
  )

  override fun deserialize(decoder: Decoder): UserResource {
    val decoder_0 = decoder.beginStructure(descriptor)
    var _done:Boolean = false
    while (!_done) {
      // Any index other than DECODE_DONE throws UnknownFieldException, so any field present in the
      // input fails the decode.
      val index = decoder_0.decodeElementIndex(descriptor)
      when(index) {
      CompositeDecoder.DECODE_DONE -> _done = true
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // Always a fresh UserResource(), the same value CreatedJobList compares against to decide
    // whether its parent can be omitted.
    return UserResource(
    )
  }

  override fun serialize(encoder: Encoder, `value`: UserResource): Unit {
    // Opens and immediately closes the structure; nothing is written between the two calls.
    val composite_0 = encoder.beginStructure(descriptor)
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
