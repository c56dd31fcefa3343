/*
 * Holds the picker's whole screen state as an immutable data class; LocationPickerFlow replaces it
 * through copy calls, and searchMode is QUERY when not given.
 */
package app.locationpicker

import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState

data class LocationPickerState(
    val variant: TaskContinuation,
    override val screenState: ScreenState,
    val searchQuery: String,
    val pinPosition: GeoPoint,
    val searchResults: MPList<LocationQueryResult>,
    val bestLocation: Location2?,
    val selectedLocation: Location2?,
    val bestLocationError: String?,
    val searchMode: SearchMode = SearchMode.QUERY
) : UiState
