package servicerequest

import app.jobpost.state.JobPostCreationStateV2
import app.locationpicker.Location2

/**
 * The job post form's address, picked by search (kind 0) or on the map (kind 4): the place, its
 * address as the field shows it, and no error.
 */
class LocationStateUpdate(private val location: Location2, private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = (state as JobPostCreationStateV2).copy(
        address = location,
        addressValue = location.address ?: location.description,
        addressError = null,
    )
}
