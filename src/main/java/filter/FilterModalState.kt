package filter

/** The app's filter store (F0.MutableStateHolder) as the home screen names it. */
typealias FilterModalState = F0.MutableStateHolder
