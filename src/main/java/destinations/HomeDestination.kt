/*
 * Names the home screen navigation destination for this package's callers.
 */
package destinations

typealias HomeDestination = app.flow.home_screen.navigation.HomeScreenDestination
