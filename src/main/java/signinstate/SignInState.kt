package signinstate

/** The login and registration flow's state, under the name the sign-in form reads it by. */
typealias SignInState = login.LoginState
