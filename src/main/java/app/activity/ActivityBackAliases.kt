package app.activity

// androidx.activity (1.9.3) back handling under the names the callers use.

typealias BackHost = androidx.activity.OnBackPressedDispatcherOwner
typealias ProgressSettings = androidx.activity.OnBackPressedCallback
