/*
 * Reads and writes ServicesFilter as a structure of seven elements, each one optional and
 * nullable. Element serializers come from the ServicesFilter.serializers table, except for the two
 * salary bounds, which use DoubleSerializer. Deserialize starts every field at null and fills in
 * whichever elements the decoder reports, in any order. Serialize skips a null field unless the
 * encoder asks for defaults to be written, so an all-null filter can encode as an empty structure.
 * The field indices 0 to 6 must stay aligned across the descriptor, the table and both methods.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F0

import ai.ixrerio.common.enums.Gender
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ServicesFilterSerializer : GeneratedSerializer<ServicesFilter> {
  override val descriptor: SerialDescriptor

  init {
    // The order in which elements are added here fixes the indices that both directions use, as
    // well as the layout of the serializers table.
    val serialDescriptor = PluginGeneratedSerialDescriptor("ai.ixrerio.common.app.flow.filter.state.ServicesFilter", this, 7)
    // Passing true marks each element optional, so decoding succeeds when the element is absent
    // and its field stays null.
    serialDescriptor.addElement("locations", true)
    serialDescriptor.addElement("categories", true)
    serialDescriptor.addElement("salaryRange", true)
    serialDescriptor.addElement("salaryMinimum", true)
    serialDescriptor.addElement("salaryMaximum", true)
    serialDescriptor.addElement("genderPreference", true)
    serialDescriptor.addElement("ratingPreference", true)
    descriptor = serialDescriptor
  }

  /**
   * Wraps each element serializer as nullable so null can be written and read at every index. The
   * !! depends on the table holding null only at indices 3 and 4, which are replaced with
   * DoubleSerializer here.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val kSerializerArray: Array<KSerializer<Any>?> = ServicesFilter.serializers
    return arrayOf(
      kSerializerArray[0]!!.nullable,
      kSerializerArray[1]!!.nullable,
      kSerializerArray[2]!!.nullable,
      DoubleSerializer.nullable,
      DoubleSerializer.nullable,
      kSerializerArray[5]!!.nullable,
      kSerializerArray[6]!!.nullable
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
    emptyArray()

  override fun deserialize(decoder: Decoder): ServicesFilter {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    val kSerializerArray: Array<KSerializer<Any>?> = ServicesFilter.serializers
    var locations: List<Location2>? = null
    var categories: List<Category>? = null
    var salaryRange: SalaryRange? = null
    var salaryMinimum: Double? = null
    var salaryMaximum: Double? = null
    var genderPreference: Gender? = null
    var ratingPreference: RatingRange? = null
    // The loop runs until the decoder returns -1. Unlike LocationSerializer, it tracks no mask and
    // has no required-field check.
    var reading = true
    while (reading) {
      val index: Int = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          val locationsSerializer = kSerializerArray[0]
          // The current value is passed in as the previous one, so a repeated key is decoded with
          // the earlier result available. The unchecked cast then restores the list type.
          locations = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            0,
            locationsSerializer!!,
            locations
          ) as List<Location2>?
        }
        1 -> {
          val categoriesSerializer = kSerializerArray[1]
          categories = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            1,
            categoriesSerializer!!,
            categories
          ) as List<Category>?
        }
        2 -> {
          val salaryRangeSerializer = kSerializerArray[2]
          salaryRange = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            2,
            salaryRangeSerializer!!,
            salaryRange
          ) as SalaryRange?
        }
        3 -> {
          // Calls DoubleSerializer directly because the table holds null at index 3.
          salaryMinimum = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            3,
            DoubleSerializer,
            salaryMinimum
          )
        }
        4 -> {
          salaryMaximum = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            4,
            DoubleSerializer,
            salaryMaximum
          )
        }
        5 -> {
          val genderSerializer = kSerializerArray[5]
          genderPreference = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            5,
            genderSerializer!!,
            genderPreference
          ) as Gender?
        }
        6 -> {
          val ratingSerializer = kSerializerArray[6]
          ratingPreference = compositeDecoder.decodeNullableSerializableElement(
            descriptor,
            6,
            ratingSerializer!!,
            ratingPreference
          ) as RatingRange?
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Any element that never arrived is passed as null, which matches the data class defaults.
    return ServicesFilter(locations, categories, salaryRange, salaryMinimum, salaryMaximum, genderPreference, ratingPreference)
  }

  override fun serialize(encoder: Encoder, value: ServicesFilter) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val kSerializerArray: Array<KSerializer<Any>?> = ServicesFilter.serializers
    val locations = value.locations
    // Writes index 0 when locations is non-null or when the encoder wants defaults. For example,
    // locations = null with shouldEncodeElementDefault returning false omits the element entirely.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || locations != null) {
      val locationsSerializer = kSerializerArray[0]
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        0,
        locationsSerializer!!,
        locations
      )
    }
    val categories = value.categories
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || categories != null) {
      val categoriesSerializer = kSerializerArray[1]
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        1,
        categoriesSerializer!!,
        categories
      )
    }
    val salaryRange = value.salaryRange
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || salaryRange != null) {
      val salaryRangeSerializer = kSerializerArray[2]
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        2,
        salaryRangeSerializer!!,
        salaryRange
      )
    }
    val salaryMinimum = value.salaryMinimum
    // The Double bounds follow the same skip rule, but they are written with DoubleSerializer
    // because the table has no entry at these indices.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || salaryMinimum != null) {
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        3,
        DoubleSerializer,
        salaryMinimum
      )
    }
    val salaryMaximum = value.salaryMaximum
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || salaryMaximum != null) {
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        4,
        DoubleSerializer,
        salaryMaximum
      )
    }
    val genderPreference = value.genderPreference
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || genderPreference != null) {
      val genderSerializer = kSerializerArray[5]
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        5,
        genderSerializer!!,
        genderPreference
      )
    }
    val ratingPreference = value.ratingPreference
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || ratingPreference != null) {
      val ratingSerializer = kSerializerArray[6]
      compositeEncoder.encodeNullableSerializableElement(
        descriptor,
        6,
        ratingSerializer!!,
        ratingPreference
      )
    }
    // Closes the structure opened above, even when every element was skipped.
    compositeEncoder.endStructure(descriptor)
  }
}
