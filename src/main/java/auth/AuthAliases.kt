package auth

// The login flow's step under the name the reducers use.

typealias AuthStep = login.LoginStep
