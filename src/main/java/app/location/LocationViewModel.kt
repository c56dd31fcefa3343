package app.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.FlowLogger
import app.locationpicker.GeoPoint
import app.locationpicker.LocationQuery
import app.locationpicker.LocationQueryResult
import app.locationpicker.PlaceSearchSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks a place: by moving the map's pin (the address there is reverse-geocoded) or by searching an address
 * (autocomplete, then the chosen place's details).
 */
class LocationViewModel(
    private val source: PlaceSearchSource,
    variant: LocationVariant = LocationVariant.SEARCH
) : ViewModel() {
    private val logger = FlowLogger(LocationViewModel::class.simpleName!!)
    private val mutableState = MutableStateFlow(LocationViewState(variant = variant))
    val state: StateFlow<LocationViewState> = mutableState.asStateFlow()
    private var pinJob: Job? = null

    fun reset(update: (LocationViewState) -> LocationViewState) = mutableState.update(update)

    fun setSearching(searching: Boolean) = reset { it.copy(searching = searching) }

    fun onBack() = reset { it.copy(searching = false, selectedLocation = null) }

    /** Looks up the address at the pin; a newer pin position replaces a lookup still running. */
    fun onPinPositionChanged(position: GeoPoint) {
        reset { it.copy(pinPosition = position, pinLocation = null, resolvingPin = true, errorMessage = null) }
        pinJob?.cancel()
        pinJob = viewModelScope.launch {
            val found = try {
                source.reverseGeocode(position).firstOrNull()
            } catch (e: Exception) {
                logger.error(e) { "reverse geocoding failed" }
                null
            }
            reset { it.copy(pinLocation = found, resolvingPin = false) }
        }
    }

    /** Takes the address found at the pin. */
    fun onLocationPicked() {
        val location = state.value.pinLocation ?: return
        reset { it.copy(selectedLocation = location) }
    }

    fun onAddressSearchValueChanged(value: String) = reset { it.copy(addressSearchValue = value) }

    /** Lists the places matching the typed address. */
    fun searchLocations() {
        val query = state.value.addressSearchValue.trim()
        if (query.isEmpty()) return
        viewModelScope.launch {
            try {
                val results = source.autocomplete(LocationQuery(query))
                reset { it.copy(searchResults = results, searched = true, errorMessage = null) }
            } catch (e: Exception) {
                logger.error(e) { "address search failed" }
                reset { it.copy(searchResults = emptyList(), searched = true, errorMessage = e.message) }
            }
        }
    }

    /** Loads the chosen place (address and coordinates) and takes it. */
    fun onAddressSelected(result: LocationQueryResult) {
        viewModelScope.launch {
            try {
                val place = source.placeDetails(result)
                reset { it.copy(selectedLocation = place, addressSearchValue = result.description, errorMessage = null) }
            } catch (e: Exception) {
                logger.error(e) { "place details failed" }
                reset { it.copy(errorMessage = e.message) }
            }
        }
    }
}
