package app.navigation

import app.locationpicker.Location2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A screen's own navigation between its views (the location picker's address search and map): [open] shows a
 * view over the current one, [navigateBack] returns to the one before.
 */
class Navigator {
    private val stack = MutableStateFlow<List<Any>>(emptyList())
    val screens: StateFlow<List<Any>> = stack.asStateFlow()
    val current: Any? get() = stack.value.lastOrNull()

    fun open(screen: Any) = stack.update { it + screen }

    /** Shows the address search; [onPicked] gets the place chosen there. */
    fun openAddressSearch(onPicked: (Location2) -> Unit) = open(AddressSearchScreen(onPicked))

    /** Leaves the current view; false when there is none to return to. */
    fun navigateBack(): Boolean {
        if (stack.value.size <= 1) return false
        stack.update { it.dropLast(1) }
        return true
    }
}

/** The address search view; [onPicked] gets the place chosen there. */
class AddressSearchScreen(val onPicked: (Location2) -> Unit)
