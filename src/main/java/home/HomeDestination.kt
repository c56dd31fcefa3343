package home

typealias HomeDestination = app.flow.home_screen.navigation.HomeScreenDestination
