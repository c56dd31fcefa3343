package app.locationpicker

/** A point on the map, in degrees; lat and lng are short names for the same values. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
) {
    val lat: Double get() = latitude
    val lng: Double get() = longitude
}
