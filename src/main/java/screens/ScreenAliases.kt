package screens

// The header and the home destination under the names the flows use.

typealias HeaderConfig = header.HeaderState
typealias HomeScreen = home.HomeDestination
