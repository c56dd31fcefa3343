package app

// What the login and menu flows are made with: the sign-in client and the user's data API.

typealias AppEnvironment = app.chat.AuthClient
typealias SessionContext = app.chat.ApiService
