package start

// The screen the app starts from when nobody is signed in.

typealias StartScreen = login.LoginAndRegistrationDestination
