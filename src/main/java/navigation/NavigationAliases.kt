package navigation

// Navigation (androidx.navigation 2.8.5) under the names the callers use.

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
