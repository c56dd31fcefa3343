package app.jobs

/** The app's filter store (F0.MutableStateHolder) as the job list names it. */
typealias JobFilterStore = F0.MutableStateHolder
