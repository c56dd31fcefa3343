/*
 * Builds a state transform that writes one chosen Location2 into a job-post, location-picker or
 * service-creation state, depending on kind. Each branch casts the incoming state to the type it
 * expects and returns a copy.
 */
package app.jobpost

import app.jobpost.state.JobPostCreationStateV2
import app.locationpicker.Location2
import app.locationpicker.LocationPickerState
import app.service.creation.ServiceCreationState

class ProfileStateUpdater(
    private val data: Location2,
    private val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        // Differentiate behavior based on kind
        when (kind) {
            0 -> { // Job post location selected
                return (arg as JobPostCreationStateV2).copy(selectedLocation = data, location = data.description, locationError = null)
            }
            1 -> { // Pin location
                return (arg as LocationPickerState).copy(pinLocation = data)
            }
            // Kinds 2 and 3 give the same copy: the selected location is set and the error message
            // cleared.
            2 -> {
                return (arg as LocationPickerState).copy(selectedLocation = data, errorMessage = null)
            }
            3 -> {
                return (arg as LocationPickerState).copy(selectedLocation = data, errorMessage = null)
            }
            else -> { // Service location selected
                // Any kind above 3 lands here. The text comes from address, falling back to empty
                // when it is null, whereas kind 0 uses description.
                return (arg as ServiceCreationState).copy(selectedLocation = data, location = data.address ?: "", locationError = null)
            }
        }
    }
}
