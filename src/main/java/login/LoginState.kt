package login

/** The login and registration flow's state, [auth.AuthState], under the name the login screens use. */
typealias LoginState = auth.AuthState
