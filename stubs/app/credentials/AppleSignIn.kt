package credentials

import auth.Credentials
import auth.Origin

/**
 * Stand-in for Sign in with Apple (Apple's web sign-in, which has no Android SDK and can't be reached here): it answers
 * with the Apple account the test or the start command chose in [account] (its Apple user id and the e-mail Apple
 * shares), or as cancelled when none is chosen. The app's own code (the Apple login request, and registration with
 * the account when the server doesn't know it) runs on its real path.
 */
object AppleSignIn {
    /** An Apple account: its user id and e-mail. */
    data class Account(val appleId: String, val email: String)

    @JvmStatic
    var account: Account? = null

    /** The chosen account as the login flow takes it, or null when the user cancelled. */
    fun signIn(): Credentials? = account?.let { Credentials(Origin.APPLE, it.appleId, it.email, null, null) }
}
