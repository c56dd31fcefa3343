package ui.composables

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of MainActivity's theme.
 */
class ThemeViewModel : ViewModel()
