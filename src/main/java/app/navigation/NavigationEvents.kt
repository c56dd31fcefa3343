package app.navigation

/** The app's navigation events holder, one for the app's lifetime (a Koin singleton); no screen reads it yet. */
class NavigationEvents
