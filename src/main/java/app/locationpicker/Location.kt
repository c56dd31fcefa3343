package app.locationpicker

/**
 * A location with its source and optional address parts.
 *
 * @property source Origin of the location.
 * @property sourceId Identifier of the location at its source.
 * @property description Summary or full address.
 * @property coordinates Position of the location, if known.
 * @property address Address, if known.
 * @property area Area or neighborhood, if known.
 * @property city City, if known.
 * @property country Country, if known.
 */
data class Location(
    val source: GeocoderSource,
    val sourceId: String,
    val description: String,
    val coordinates: GeoPoint?,
    val address: String?,
    val area: String?,
    val city: String?,
    val country: String?
)
