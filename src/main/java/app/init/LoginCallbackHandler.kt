/*
 * Acts as a one-argument callback whose behaviour is chosen by the integer kind fixed at
 * construction. Kind 0 shares a parsed URI's value as plain text through a system chooser. Kinds 1
 * and 3 pass received credentials to the login view model's auth flow. Kind 2 and any other kind
 * show a throwable's message there as an error. Each pair differs only in its log tag: 1 and 2 are
 * tagged for Facebook, 3 and the rest for Google.
 */
package app.init

import ai.ixrerio.android.MainActivity
import android.content.Intent
import auth.Credentials
import link.ParsedUri

class LoginCallbackHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val url = value as ParsedUri
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url.value)
                }

                // Let the user pick the app to share with
                val shareIntent = Intent.createChooser(intent, "Share via")
                activity.startActivity(shareIntent)
            }

            1 -> {
                val credentials = value as Credentials
                MainActivity.LOG.v { "FacebookAuthorizationHelper:requestLogin: onSuccess: $credentials" }
                (this.activity).loginViewModel.authFlow.onCredentialsProvided(credentials)
            }

            2 -> {
                // A throwable without a message shows the generic error text instead.
                val e = value as Throwable
                MainActivity.LOG.v { "FacebookAuthorizationHelper:requestLogin: onFailure: $e" }
                (this.activity).loginViewModel.authFlow.showError(e.message ?: "An error occurred")
            }

            3 -> {
                val credentials = value as Credentials
                MainActivity.LOG.v { "GoogleAuthorizationHelper:requestLogin: onSuccess: $credentials" }
                (this.activity).loginViewModel.authFlow.onCredentialsProvided(credentials)
            }

            else -> {
                val e = value as Throwable
                MainActivity.LOG.v { "GoogleAuthorizationHelper:requestLogin: onFailure: $e" }
                (this.activity).loginViewModel.authFlow.showError(e.message ?: "An error occurred")
            }
        }
    }
}
