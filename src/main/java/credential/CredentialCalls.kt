package credential

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import co.touchlab.kermit.Logger
import kotlin.reflect.KClass

// Credential Manager (androidx.credentials 1.3.0) and kermit calls under the names the Google
// sign-in code uses.

/** Asks the Credential Manager for a credential matching [request]. */
suspend fun CredentialManager.fetchCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
    getCredential(context, request)

/** A logger tagged with the class's simple name. */
fun getLogger(type: KClass<*>, base: Logger): Logger = base.withTag(type.simpleName.orEmpty())

fun Logger.verbose(message: () -> String) = v(message = message)

/** The Google account's email, which the credential carries as its id. */
val com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.email: String get() = id
