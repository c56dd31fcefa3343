package app.locationpicker

/** The location picker's two views: the address search and the map with its pin. */
enum class TaskContinuation {
    ADDRESS_SEARCH,
    MAP_VIEW
}

/** The picker's views under the name DispatchAction's back kind uses. */
typealias LocationPickerStep = TaskContinuation
