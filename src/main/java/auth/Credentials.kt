package auth

/**
 * An account a sign-in provider handed back: where it comes from, the provider's account id or
 * token, and the email and picture the provider shares.
 */
data class Credentials(
    val origin: Origin,
    val token: String?,
    val email: String?,
    val profilePictureUrl: String?,
    val firebaseToken: String?,
)

/** The provider a [Credentials] comes from. */
enum class Origin {
    FACEBOOK,
    GOOGLE,
    APPLE,
    EMAIL,
}
