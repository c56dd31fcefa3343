/*
 * Describes a services filter in which every criterion is optional and defaults to null. The
 * companion keeps a table of field serializers that ServicesFilterSerializer reads by element
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package F0

import ai.ixrerio.common.enums.Gender
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable(with = ServicesFilterSerializer::class)
data class ServicesFilter(
    val locations: List<Location2>? = null,
    val categories: List<Category>? = null,
    val salaryRange: SalaryRange? = null,
    val salaryMinimum: Double? = null,
    val salaryMaximum: Double? = null,
    val genderPreference: Gender? = null,
    val ratingPreference: RatingRange? = null,
) {

  /**
   * Both serialize and deserialize index this table by position, so its order must match the
   * element order in the serializer's descriptor. The enum serializers are built from values()
   * under the given serial names.
   */
  companion object {
    // serializers of the fields by index; the two Double fields use DoubleSerializer directly
    val serializers: Array<KSerializer<Any>?> = arrayOf(
      ListSerializer(LocationSerializer) as KSerializer<Any>,
      ListSerializer(CategorySerializer) as KSerializer<Any>,
      createSimpleEnumSerializer("ai.ixrerio.common.app.flow.filter.state.SalaryRange", SalaryRange.values()) as KSerializer<Any>,
      null,
      null,
      createSimpleEnumSerializer("ai.ixrerio.common.enums.Gender", Gender.values()) as KSerializer<Any>,
      createSimpleEnumSerializer("ai.ixrerio.common.app.flow.filter.state.RatingRange", RatingRange.values()) as KSerializer<Any>
    )
  }
}
