// Plugin-internal serialization helpers are referenced directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.resource

import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.TimeConstraintFilter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for GetJobList, which has 14 optional elements: parent, eleven nullable filters, and
 * the non-null page and pageSize.
 */
@OptIn(InternalSerializationApi::class)
internal object GetJobListSerializer : GeneratedSerializer<GetJobList> {
  /**
   * Indices 0 to 13 follow this order. The mask bit, childSerializers slot, decode branch and
   * encode step for each element are all keyed by its index, so inserting an element shifts every
   * later bit and slot.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ai.ixrerio.common.resource.JobResource.GetJobList", this, 14
  ).apply {
    addElement("parent", isOptional = true)
    addElement("area", isOptional = true)
    addElement("categoryId", isOptional = true)
    addElement("timeConstraint", isOptional = true)
    addElement("fromDate", isOptional = true)
    addElement("toDate", isOptional = true)
    addElement("fromTime", isOptional = true)
    addElement("toTime", isOptional = true)
    addElement("minSalary", isOptional = true)
    addElement("maxSalary", isOptional = true)
    addElement("preferredGender", isOptional = true)
    addElement("rating", isOptional = true)
    addElement("page", isOptional = true)
    addElement("pageSize", isOptional = true)
    pushClassAnnotation(ResourcePath("/list", 2))
  }

  /**
   * Slots 1, 2, 3 and 10 come from GetJobList.serializers at the same indices; the other slots use
   * built-in serializers. The filters are wrapped in nullable, while page and pageSize keep plain
   * IntSerializer because they are non-null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Each entry is cast to KSerializer<Any> so that the nullable extension can be applied to it.
    val serializers = GetJobList.serializers
    return arrayOf(
        JobResourceSerializer,
        (serializers[1] as KSerializer<Any>).nullable,
        (serializers[2] as KSerializer<Any>).nullable,
        (serializers[3] as KSerializer<Any>).nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        (serializers[10] as KSerializer<Any>).nullable,
        FloatSerializer.nullable,
        IntSerializer,
        IntSerializer
        )
  }

  override fun deserialize(decoder: Decoder): GetJobList {
    val decoder_0 = decoder.beginStructure(descriptor)
    // The same array supplies the serializers for elements 1, 2, 3 and 10 while decoding. The
    // untyped results are then cast back to their field types.
    val serializers = GetJobList.serializers
    var parent_0_:  JobId? = null
    // Every filter starts as null, and null is also what the constructor receives when a filter is
    // absent. After decoding, an absent filter and an explicit null look the same.
    var area_0_:  List<String>? = null
    var categoryId_0_:  List<String>? = null
    var timeConstraint_0_:  TimeConstraintFilter? = null
    var fromDate_0_:  Long? = null
    var toDate_0_:  Long? = null
    var fromTime_0_:  Long? = null
    var toTime_0_:  Long? = null
    var minSalary_0_:  Double? = null
    var maxSalary_0_:  Double? = null
    var preferredGender_0_:  GenderPreference? = null
    var rating_0_:  Float? = null
    // These are placeholders only. The constructor call uses them only when bit 0x1000 or 0x2000
    // is set.
    var page_0_:Int = 0
    var pageSize_0_:Int = 0
    // Element i sets bit 1 shl i. For example, page at index 12 sets 0x1000 and pageSize at index
    // 13 sets 0x2000. Only those two bits are read after the loop.
    var bitMask0_:Int = 0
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
        // The element comes back as Any? from the untyped serializer, and the cast restores
        // List<String>?. Because element types are erased, the cast checks only that the value is
        // a List.
        area_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 1, serializers[1],
           area_0_) as List<String>?
        bitMask0_ = bitMask0_ or 0x00000002
      }
      2 -> {
        categoryId_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 2, serializers[2],
           categoryId_0_) as List<String>?
        bitMask0_ = bitMask0_ or 0x00000004
      }
      3 -> {
        timeConstraint_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 3, serializers[3],
           timeConstraint_0_) as TimeConstraintFilter?
        bitMask0_ = bitMask0_ or 0x00000008
      }
      4 -> {
        // Dates, times, salaries and rating use built-in serializers through
        // decodeNullableSerializableElement, so an explicit null in the input is accepted.
        fromDate_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 4, LongSerializer,
           fromDate_0_)
        bitMask0_ = bitMask0_ or 0x00000010
      }
      5 -> {
        toDate_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 5, LongSerializer,
           toDate_0_)
        bitMask0_ = bitMask0_ or 0x00000020
      }
      6 -> {
        fromTime_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 6, LongSerializer,
           fromTime_0_)
        bitMask0_ = bitMask0_ or 0x00000040
      }
      7 -> {
        toTime_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 7, LongSerializer, toTime_0_)
        bitMask0_ = bitMask0_ or 0x00000080
      }
      8 -> {
        minSalary_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer,
           minSalary_0_)
        bitMask0_ = bitMask0_ or 0x00000100
      }
      9 -> {
        maxSalary_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer,
           maxSalary_0_)
        bitMask0_ = bitMask0_ or 0x00000200
      }
      10 -> {
        preferredGender_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 10,
           serializers[10], preferredGender_0_) as GenderPreference?
        bitMask0_ = bitMask0_ or 0x00000400
      }
      11 -> {
        rating_0_ = decoder_0.decodeNullableSerializableElement(descriptor, 11, FloatSerializer, rating_0_)
        bitMask0_ = bitMask0_ or 0x00000800
      }
      12 -> {
        // page and pageSize are read with decodeIntElement, unlike the nullable filters above.
        page_0_ = decoder_0.decodeIntElement(descriptor, 12)
        bitMask0_ = bitMask0_ or 0x00001000
      }
      13 -> {
        pageSize_0_ = decoder_0.decodeIntElement(descriptor, 13)
        bitMask0_ = bitMask0_ or 0x00002000
      }
      else -> throw UnknownFieldException(index)
      }
    }
    decoder_0.endStructure(descriptor)
    // Filters pass through as decoded, or as null if absent; only page and pageSize consult the
    // mask. Example: an input with only page 2 sets 0x1000, giving page 2 while pageSize falls
    // back to PageSize.TWENTY_FIVE.value.
    return GetJobList(
       parent = parent_0_ ?: JobId(),
       area = area_0_,
       categoryId = categoryId_0_,
       timeConstraint = timeConstraint_0_,
       fromDate = fromDate_0_,
       toDate = toDate_0_,
       fromTime = fromTime_0_,
       toTime = toTime_0_,
       minSalary = minSalary_0_,
       maxSalary = maxSalary_0_,
       preferredGender = preferredGender_0_,
       rating = rating_0_,
       page = if((bitMask0_ and 0x00001000) == 0) 1 else page_0_,
       pageSize = if((bitMask0_ and 0x00002000) == 0) PageSize.TWENTY_FIVE.value else pageSize_0_
    )
  }

  override fun serialize(encoder: Encoder, `value`: GetJobList): Unit {
    val composite_0 = encoder.beginStructure(descriptor)
    // Looked up again so the encode side uses the same slot-indexed serializers as
    // childSerializers and deserialize.
    val serializers = GetJobList.serializers
    var elementDefault_0:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 0)
    val value_0_:JobId = value.parent
    // parent is compared with a fresh JobId(), the value deserialize restores when parent is
    // absent.
    var predicate_0_:Boolean = elementDefault_0 || value_0_ != JobId()
    if(predicate_0_) {
      composite_0.encodeSerializableElement(descriptor, 0, JobResourceSerializer, value_0_)
    }
    var elementDefault_1_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 1)
    val value_1_:List<String>? = value.area
    // For a filter, the default is null. It is written when non-null, or when the format asks for
    // defaults, in which case encodeNullableSerializableElement emits an explicit null.
    var predicate_1_:Boolean = elementDefault_1_ || value_1_ != null
    if(predicate_1_) {
      composite_0.encodeNullableSerializableElement(descriptor, 1,
         serializers[1] as KSerializer<List<String>>, value_1_)
    }
    var elementDefault_2_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 2)
    val value_2_:List<String>? = value.categoryId
    var predicate_2_:Boolean = elementDefault_2_ || value_2_ != null
    if(predicate_2_) {
      composite_0.encodeNullableSerializableElement(descriptor, 2,
         serializers[2] as KSerializer<List<String>>, value_2_)
    }
    var elementDefault_3_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 3)
    val value_3_:TimeConstraintFilter? = value.timeConstraint
    var predicate_3_:Boolean = elementDefault_3_ || value_3_ != null
    if(predicate_3_) {
      composite_0.encodeNullableSerializableElement(descriptor, 3,
         serializers[3] as KSerializer<TimeConstraintFilter>, value_3_)
    }
    var elementDefault_4_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 4)
    val value_4_:Long? = value.fromDate
    var predicate_4_:Boolean = elementDefault_4_ || value_4_ != null
    if(predicate_4_) {
      // The built-in LongSerializer handles the nullable dates and times directly, with no lookup
      // in GetJobList.serializers.
      composite_0.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value_4_)
    }
    var elementDefault_5_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 5)
    val value_5_:Long? = value.toDate
    var predicate_5_:Boolean = elementDefault_5_ || value_5_ != null
    if(predicate_5_) {
      composite_0.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value_5_)
    }
    var elementDefault_6_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 6)
    val value_6_:Long? = value.fromTime
    var predicate_6_:Boolean = elementDefault_6_ || value_6_ != null
    if(predicate_6_) {
      composite_0.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value_6_)
    }
    var elementDefault_7_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 7)
    val value_7_:Long? = value.toTime
    var predicate_7_:Boolean = elementDefault_7_ || value_7_ != null
    if(predicate_7_) {
      composite_0.encodeNullableSerializableElement(descriptor, 7, LongSerializer, value_7_)
    }
    var elementDefault_8_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 8)
    val value_8_:Double? = value.minSalary
    var predicate_8_:Boolean = elementDefault_8_ || value_8_ != null
    if(predicate_8_) {
      composite_0.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer, value_8_)
    }
    var elementDefault_9_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 9)
    val value_9_:Double? = value.maxSalary
    var predicate_9_:Boolean = elementDefault_9_ || value_9_ != null
    if(predicate_9_) {
      composite_0.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, value_9_)
    }
    var elementDefault_10_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 10)
    val value_10_:GenderPreference? = value.preferredGender
    var predicate_10_:Boolean = elementDefault_10_ || value_10_ != null
    if(predicate_10_) {
      // Slot 10 is cast to KSerializer<GenderPreference>, matching the cast used when decoding
      // index 10.
      composite_0.encodeNullableSerializableElement(descriptor, 10,
         serializers[10] as KSerializer<GenderPreference>, value_10_)
    }
    var elementDefault_11_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 11)
    val value_11_:Float? = value.rating
    var predicate_11_:Boolean = elementDefault_11_ || value_11_ != null
    if(predicate_11_) {
      composite_0.encodeNullableSerializableElement(descriptor, 11, FloatSerializer, value_11_)
    }
    var elementDefault_12_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 12)
    val value_12_:Int = value.page
    // page 1 is omitted unless the format asks for defaults, which matches the fallback of 1 in
    // deserialize.
    var predicate_12_:Boolean = elementDefault_12_ || value_12_ != 1
    if(predicate_12_) {
      composite_0.encodeIntElement(descriptor, 12, value_12_)
    }
    var elementDefault_13_:Boolean = composite_0.shouldEncodeElementDefault(descriptor, 13)
    val value_13_:Int = value.pageSize
    // PageSize.TWENTY_FIVE.value must match the pageSize fallback in deserialize, or an omitted
    // value would decode differently.
    var predicate_13_:Boolean = elementDefault_13_ || value_13_ != PageSize.TWENTY_FIVE.value
    if(predicate_13_) {
      composite_0.encodeIntElement(descriptor, 13, value_13_)
    }
    // endStructure closes the structure opened by beginStructure and must come after all fourteen
    // optional writes.
    composite_0.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
