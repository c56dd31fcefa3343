package auth

// The login flow's state and step under the names the reducers use.

typealias AuthState = login.LoginState
typealias AuthStep = login.LoginStep
