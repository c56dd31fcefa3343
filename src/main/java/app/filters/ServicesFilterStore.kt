package app.filters

/** The app's filter store (F0.MutableStateHolder) as the services list names it. */
typealias ServicesFilterStore = F0.MutableStateHolder
