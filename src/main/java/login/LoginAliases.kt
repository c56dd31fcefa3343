package login

// The login flow's step and sign-in providers under the names the flow uses.

typealias LoginStep = authmodel.AuthStep
typealias LoginProvider = authmodel.SignInProvider
