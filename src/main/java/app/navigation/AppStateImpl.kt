package app.navigation

/** The app state as the flows cast it to change the header, the mode and the screen's action. */
typealias AppStateImpl = ai.ixrerio.navigation.NavigationController
