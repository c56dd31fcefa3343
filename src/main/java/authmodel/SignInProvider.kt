package authmodel

/**
 * The ways to sign in that the login screen offers, in the order its buttons show them.
 */
enum class SignInProvider {
    Facebook,
    Google,
    Apple,
    Email,
}
