package app.locationpicker

/** What a location search starts from: the typed query or the map pin. */
enum class SearchMode {
    QUERY,
    PIN
}
