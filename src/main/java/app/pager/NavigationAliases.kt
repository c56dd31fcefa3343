package app.pager

import androidx.navigation.NavBackStackEntry

/** A back stack entry's unique key (its id), as the pager's transition code reads it. */
val NavBackStackEntry.key: String get() = id
