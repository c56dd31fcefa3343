package app.navigation

/** The app's navigation state holder, one for the app's lifetime (a Koin singleton); no screen reads it yet. */
class NavigationState
