package app.locationpicker

/** Where a [Location] was resolved: a Places search or the platform geocoder (reverse geocoding of a pin). */
enum class GeocoderSource {
    GOOGLE_PLACES,
    GOOGLE_GEOCODER
}
