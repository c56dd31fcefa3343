package app.location

/** The location screen's two ways to pick a place: the map with its pin, or an address search. */
enum class LocationVariant {
    SEARCH,
    PROFILE
}
