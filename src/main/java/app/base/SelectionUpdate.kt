package app.base

import F0.Location2
import app.jobpost.state.JobPostCreationStateV2
import app.locationpicker.LocationPickerState
import app.profile3.ProfileCreationModelState
import app.chat.session.MPList

class SelectionUpdate(val proxy: MPList<*>, val mode: Int) : (Any) -> Any {

    override fun invoke(proxy2: Any): Any {
        return when (mode) {
            0 -> {
                (proxy2 as Location2).run {
                    // Sets selected to true when the name appears in the list and false otherwise,
                    // so it also clears earlier flips.
                    copy(selected = proxy.items.any { (it as Location2).name == name })
                }
            }

            // Mode 1 replaces the images (what is left after a removal), mode 2 availableServices.
            1 -> {
                (proxy2 as JobPostCreationStateV2).copy(
                    images = proxy.retyped()
                )
            }

            2 -> {
                (proxy2 as JobPostCreationStateV2).copy(
                    availableServices = proxy.retyped()
                )
            }

            3 -> {
                (proxy2 as LocationPickerState).copy(
                    searchResults = proxy.retyped()
                )
            }

            else -> {
                (proxy2 as ProfileCreationModelState).copy(towns = proxy.retyped())
            }
        }
    }
}

/** The list as the list type the target state holds; the modes above pass it on unchanged. */
@Suppress("UNCHECKED_CAST")
private fun <T> MPList<*>.retyped(): MPList<T> = this as MPList<T>
