/*
 * Drives a location picker. User events, navigator callbacks and permission results each record an
 * analytics action, then replace one immutable LocationPickerState held in a MutableStateFlow. All
 * changes go through updateState, which applies a copy function atomically and logs the result.
 * The Tracker and Navigator are resolved lazily from the global injector. The companion's validate
 * reads the current state and reports missing fields back through setBestLocationError and
 * showError.
 */
package app.locationpicker

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.withValidationMap
import app.analytics.trackAction
import app.analytics.trackScreenLoad
import app.analytics.trackVariant
import app.base.FlowLogger
import app.binding.BindingHolder
import app.chat.session.MPList
import app.location.PlaceSearchRepository
import app.common.ScreenState
import app.common.defaultLocation
import app.common.runIfEmpty
import app.core.ComponentBase
import app.di.Injector
import app.errors.ErrorTags
import app.injection.globalInjector
import app.logging.Logger
import app.map.MapScreen
import app.navigation.Navigator
import app.state.stateLogger
import app.tracking.Tracker
import app.ui.UiEventSink
import app.validation.handleFieldErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.forClass

abstract class LocationPickerFlow(
    val view: PlaceSearchRepository,
    val analytics: CoroutineScope
) : ComponentBase(6), UiEventSink, BindingHolder {
    companion object {
        val LOG = FlowLogger(LocationPickerFlow::class.simpleName!!)

        /**
         * Checks that a location (and its area) has been chosen; reports field errors
         * through the flow and returns whether the state is valid.
         */
        @JvmStatic
        fun validate(flow: LocationPickerFlow): Boolean {
            // Any FushaiException raised in here, including the validation one built below, goes
            // to handleFieldErrors; true is returned only when nothing is thrown.
            try {
                flow.state.value.run {
                    val fieldErrors = HashMap<String, String>()
                    bestLocation.runIfEmpty {
                        fieldErrors["bestLocation"] = "location is required"
                    }
                    // The area check runs only when bestLocation is non-null, so with no location
                    // only the bestLocation key can be set.
                    bestLocation?.run {
                        area.runIfEmpty {
                            fieldErrors["area"] = "area is required"
                        }
                    }
                    if (fieldErrors.isNotEmpty()) {
                        // Each message is wrapped in a one-element list, e.g. area to "area is
                        // required" becomes area to ["area is required"].
                        throw FushaiException(
                            ErrorTags.VALIDATION,
                            FushaiError.VALIDATION_EXCEPTION.withValidationMap(fieldErrors.mapValues { listOf(it.value) })
                        )
                    }
                }
                return true
            } catch (e: FushaiException) {
                // Only the bestLocation key gets its own handler here; the other lambda sends a
                // message to showError, which puts the screen into the Error state.
                handleFieldErrors(
                    e,
                    mapOf("bestLocation" to { message: String -> flow.setBestLocationError(message) }),
                    { message: String -> flow.showError(message) }
                )
            } catch (e: Exception) {
                // Other exceptions are only logged, the state is left unchanged, and validate
                // returns false.
                flow.logger.error(e) { " An exception has occurred" }
            }
            return false
        }
    }

    lateinit var router: Job
    /** The place search the picker's coroutines run against. */
    val target: PlaceSearchRepository get() = view
    /**
     * Starts on address search with the Default screen state, the default pin position, empty
     * results, and no best location, selected location or error; searchMode takes its QUERY
     * default.
     */
    val stateFlow = MutableStateFlow(
        LocationPickerState(
            TaskContinuation.ADDRESS_SEARCH,
            ScreenState.Default,
            "",
            defaultLocation,
            MPList(),
            null,
            null,
            null
        )
    )
    /**
     * This is the same object as stateFlow, so writes through either one are seen by both.
     */
    val state: MutableStateFlow<LocationPickerState> = stateFlow
    /**
     * Resolved from getInjector on first access and initialized once under a lock.
     */
    val presenter: Tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getInjector().get<Tracker>() }
    private val mapView: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getInjector().get<Navigator>() }

    fun showAddressSearch() {
        trackVariant(presenter, analytics, "AddressSearch")
        // The navigator callback sends picked locations to onLocationPicked; the variant is set
        // only after the screen is opened.
        mapView.openAddressSearch { location: Location2 -> onLocationPicked(location) }
        updateState { it.copy(variant = TaskContinuation.ADDRESS_SEARCH) }
    }

    fun onLocationPicked(location: Location2) {
        LOG.debug { "onLocationPicked: $location" }
        trackAction(presenter, analytics, "LocationPicked")
        // Only selectedLocation changes; bestLocation, which validate checks, keeps its value.
        updateState { it.copy(selectedLocation = location) }
    }

    fun onVariantRequested(variant: TaskContinuation) {
        LOG.debug { "variantRequested: $variant" }
        trackAction(presenter, analytics, "VariantRequested")
        when (variant) {
            TaskContinuation.ADDRESS_SEARCH -> showAddressSearch()
            TaskContinuation.MAP_VIEW -> {
                trackVariant(presenter, analytics, "MapView")
                mapView.open(MapScreen())
                updateState { it.copy(variant = TaskContinuation.MAP_VIEW) }
            }
        }
    }

    fun updateState(function: (LocationPickerState) -> LocationPickerState) {
        // update reapplies function until its compare-and-set succeeds, so function may run more
        // than once and should have no side effects.
        stateFlow.update(function)
        val current = stateFlow.value
        stateLogger.verbose { "flow state updated: $current" }
    }

    override fun showError(errorMessage: String) {
        updateState { it.copy(screenState = ScreenState.Error(errorMessage)) }
    }

    override fun getInjector(): Injector = globalInjector()

    override fun setLoading(isLoading: Boolean) {
        // Turning loading off also replaces any Error state with Default.
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }
    }

    override fun setBestLocationError(error: String?) {
        updateState { it.copy(bestLocationError = error) }
    }

    override fun onPermissionResult(isGranted: Boolean) {
        // A denied permission leaves the state and the screen unchanged.
        if (isGranted) {
            trackScreenLoad(presenter, analytics)
            showAddressSearch()
        }
    }

    override fun getFlowName(): String = "LocationPickerFlow"
}
