/*
 * Holds an address search's state in a state flow that starts with an empty query and an empty
 * result list.
 */
package address.search

import androidx.lifecycle.ViewModel
import app.log.Logger
import app.log.addScopeFilter
import app.places.PlacesConfig
import kotlinx.coroutines.flow.MutableStateFlow

class AddressSearchViewModel(
    placesConfig: PlacesConfig
) : ViewModel() {

    init {
        mapOf(
            "description" to { _: String -> }
        )
    }

    companion object {
        /**
         * Runs once when the class is first initialized, not once per instance, and adds the
         * class's simple name as a logger scope filter.
         */
        init {
            Logger.addScopeFilter(scope = AddressSearchViewModel::class.simpleName!!)
        }
    }

    private val _state = MutableStateFlow(AddressSearchState("", listOf()))

    /** The search's state: its query, results and error. */
    val state: MutableStateFlow<AddressSearchState> get() = _state
}
