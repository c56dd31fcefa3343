/*
 * Holds one location entry made of an id, a name and a selected flag, and is serialized through
 * LocationSerializer.
 */
package F0

import kotlinx.serialization.Serializable

@Serializable(with = LocationSerializer::class)
data class Location2(
    val id: Int,
    val name: String,
    val selected: Boolean,
) {

  /**
   * Takes the same fields with name first and passes them to the primary constructor in id, name,
   * selected order.
   */
  constructor(name: String,id: Int,selected: Boolean): this(id,name,selected)

  override fun toString(): String = "Location(id=$id, name=$name, selected=$selected)"

  companion object {

  }
}
