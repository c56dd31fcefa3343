package ai.ixrerio.navigation

/**
 * Holds the listeners told when the theme preferences change.
 */
class ThemeHolder {
    private val listeners = mutableListOf<() -> Unit>()

    fun invokeOnPreferencesChange(listener: () -> Unit) {
        listeners += listener
    }

    fun onPreferencesChanged() {
        listeners.forEach { it() }
    }
}
