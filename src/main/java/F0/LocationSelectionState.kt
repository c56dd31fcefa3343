/*
 * Holds the search text along with the full, filtered and selected location lists, and each list
 * starts as a new MPList.
 */
package F0

import app.chat.session.MPList

data class LocationSelectionState(
    val searchValue: String = "",
    val allLocations: MPList<Location2> = MPList<Location2>(),
    val filteredLocations: MPList<Location2> = MPList<Location2>(),
    val selectedLocations: MPList<Location2> = MPList<Location2>(),
)
