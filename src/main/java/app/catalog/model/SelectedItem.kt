package app.catalog.model

/** A back stack entry of navigation-compose's NavHost, as its content shows one. */
typealias SelectedItem = androidx.navigation.NavBackStackEntry
