package navigation

// The app's navigation controller under the names the login and menu flows use.

typealias Navigator = ai.ixrerio.navigation.NavigationController
typealias NavigatorImpl = ai.ixrerio.navigation.NavigationController
