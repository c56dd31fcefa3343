package app.share

/** What a share or back action navigates with: the app's navigation state. */
typealias Navigator = ai.ixrerio.navigation.AppState
