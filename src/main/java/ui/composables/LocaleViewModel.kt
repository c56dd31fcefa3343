package ui.composables

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of MainActivity's locale.
 */
class LocaleViewModel : ViewModel()
