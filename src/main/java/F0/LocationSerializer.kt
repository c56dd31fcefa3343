/*
 * Encodes and decodes Location2 as a structure of three fields in the fixed order id, name,
 * selected, and implements the plugin-generated serializer interface. The descriptor is built once
 * at init, and both directions share it to map element indices to field names. Encoding writes all
 * three elements in index order. Decoding accepts elements in whatever order the decoder reports
 * them and records each arrival in a bit mask. It throws when a field is missing, so a partial
 * record never becomes a Location2.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object LocationSerializer : GeneratedSerializer<Location2> {
  override val descriptor: SerialDescriptor

  init {
    // The serial name is this string and not the Kotlin class name Location2.
    val serialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.app.flow.filter.state.Location", this, 3)
    // Passing false marks each element as not optional, which makes all three required when
    // decoding.
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("name", false)
    serialDescriptor.addElement("selected", false)
    descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    StringSerializer,
    BooleanSerializer
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): Location2 {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var id = 0
    var name: String? = null
    var selected = false
    // Bit 1 stands for id, bit 2 for name and bit 4 for selected. For example, a record holding
    // only id and selected leaves the mask at 5.
    var seenMask = 0
    do {
      val index: Int = compositeDecoder.decodeElementIndex(descriptor)
      // A value of -1 is the decoder's end-of-structure marker, so the loop stops there.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw UnknownFieldException(index)
            } else {
              selected = compositeDecoder.decodeBooleanElement(descriptor, 2)
              seenMask = seenMask or 4
            }
          } else {
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 2
          }
        } else {
          id = compositeDecoder.decodeIntElement(descriptor, 0)
          seenMask = seenMask or 1
        }
      } else {
        break
      }
    } while (true)
    compositeDecoder.endStructure(descriptor)
    // all three fields are required
    if ((seenMask and 7) != 7) {
      // Compares seenMask against 7 to report which fields were absent. For example, a mask of 5
      // reports name.
      throwMissingFieldException(seenMask, 7, descriptor)
    }
    // Once the mask check passes, bit 2 is set, which means name was assigned and the !! cannot
    // throw.
    return Location2(id, name!!, selected)
  }

  override fun serialize(encoder: Encoder, value: Location2) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Elements are written in descriptor order 0, 1, 2, the same indices deserialize expects.
    compositeEncoder.encodeIntElement(descriptor, 0, value.id)
    compositeEncoder.encodeStringElement(descriptor, 1, value.name)
    compositeEncoder.encodeBooleanElement(descriptor, 2, value.selected)
    compositeEncoder.endStructure(descriptor)
  }
}
