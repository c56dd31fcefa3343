package authmodel

/**
 * The step the login and registration flow shows: the provider buttons, the email sign-in form,
 * the password-reset request and the email registration form. AuthFlow branches on the ordinals.
 */
enum class AuthStep {
    FlowSelection,
    SignIn,
    ForgotPassword,
    Registration,
}
