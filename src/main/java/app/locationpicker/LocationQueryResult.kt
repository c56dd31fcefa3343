package app.locationpicker

/**
 * The result of a location query.
 *
 * @property id the ID of the returned location
 * @property description the location's description
 */
data class LocationQueryResult(
    val id: String,
    val description: String,
)
