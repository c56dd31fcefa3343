package app.main

/**
 * The nested graphs of the nav graph, each named by its string form and opening at its start
 * route.
 */
enum class NavGraph(val startDestination: Route) {
    Splash(Route.Splash),
    ChatRoom(Route.ChatRoom),
    Home(Route.HomeScreen),
}
