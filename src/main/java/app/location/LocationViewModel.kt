package app.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.locationpicker.DefaultLocationPickerFlow
import app.locationpicker.GeoPoint
import app.locationpicker.LocationQueryResult
import app.locationpicker.ObserveLocationLambda
import app.locationpicker.QueryLocationCoroutine
import app.locationpicker.ResolvePinLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks a place: by moving the map's pin or by searching an address. The searches are the location
 * picker flow's ([picker]): the places listed for the query, the chosen one's details and the address at the pin go
 * into its state, which this state carries.
 */
class LocationViewModel(
    source: PlaceSearchRepository,
    variant: LocationVariant = LocationVariant.SEARCH
) : ViewModel() {
    val picker = DefaultLocationPickerFlow(source, viewModelScope)
    private val mutableState = MutableStateFlow(LocationViewState(variant = variant, picker = picker.state.value))
    val state: StateFlow<LocationViewState> = mutableState.asStateFlow()
    private var pinJob: Job? = null

    init {
        viewModelScope.launch { picker.state.collect { found -> reset { it.copy(picker = found) } } }
    }

    fun reset(update: (LocationViewState) -> LocationViewState) = mutableState.update(update)

    fun setSearching(searching: Boolean) = reset { it.copy(searching = searching) }

    fun onBack() = reset { it.copy(searching = false, selectedLocation = null) }

    /** Looks up the address at the pin; a newer pin position replaces a lookup still running. */
    fun onPinPositionChanged(position: GeoPoint) {
        reset { it.copy(pinPosition = position, pinLocation = null, errorMessage = null) }
        picker.updateState { it.copy(pinPosition = position, bestLocation = null) }
        pinJob?.cancel()
        pinJob = viewModelScope.launch {
            ResolvePinLambda(picker)()
            reset { it.copy(pinLocation = picker.state.value.bestLocation) }
        }
    }

    /** Takes the address found at the pin. */
    fun onLocationPicked() {
        val location = state.value.pinLocation ?: return
        reset { it.copy(selectedLocation = location) }
    }

    fun onAddressSearchValueChanged(value: String) = picker.updateState { it.copy(searchQuery = value) }

    /** Lists the places matching the typed address. */
    fun searchLocations() {
        if (picker.state.value.searchQuery.isBlank()) return
        viewModelScope.launch { ObserveLocationLambda(picker)() }
    }

    /** Loads the chosen place (address and coordinates) and takes it. */
    fun onAddressSelected(result: LocationQueryResult) {
        viewModelScope.launch {
            QueryLocationCoroutine(picker, result)()
            reset { it.copy(selectedLocation = picker.state.value.bestLocation) }
        }
    }
}
