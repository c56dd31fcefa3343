package composables

// The restart classes of the merged classes that the tree has under other names.

/** The restart block of the composables with four arguments (UiHelpers.finalizeDetailsForm 9, locationsSection 17). */
typealias FourArgRestart = app.ui.compose.ComposeRestartAction
/** The restart block of the composables with a modifier alone (UiHelpers.refreshableScreen 7). */
typealias ModifierRestart = app.ui.compose.ComposeRestartDispatcher
