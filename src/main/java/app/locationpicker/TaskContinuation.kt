package app.locationpicker

/** The location picker's two views: the address search and the map with its pin. */
enum class TaskContinuation {
    ADDRESS_SEARCH,
    MAP_VIEW
}
