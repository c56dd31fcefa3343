package app.model

import androidx.navigation.NavBackStackEntry

// Navigation (androidx.navigation 2.8.5) under the names the pager's transition code uses.

/** A back stack entry: the page the host's transition shows. */
typealias SelectedItem = NavBackStackEntry
