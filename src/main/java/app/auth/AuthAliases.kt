package app.auth

// The login flow's state under the name the shared reducers use.

typealias AuthState = login.LoginState
