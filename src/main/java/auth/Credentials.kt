package auth

/**
 * An account a sign-in provider handed back: the provider ([type]), the provider's account id or
 * token ([id]), and the email and picture the provider shares.
 */
data class Credentials(
    val type: Origin,
    val id: String?,
    val email: String?,
    val profilePictureUrl: String?,
    val firebaseToken: String?,
) {
    /** The provider, as the login and register requests read it. */
    val origin: Origin get() = type

    /** The provider's account id or token, as the login and register requests send it. */
    val token: String? get() = id
}

/** The provider a [Credentials] comes from. */
enum class Origin {
    FACEBOOK,
    GOOGLE,
    APPLE,
    EMAIL,
}
