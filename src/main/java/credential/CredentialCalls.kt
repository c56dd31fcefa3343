package credential

import co.touchlab.kermit.Logger
import kotlin.reflect.KClass

// Kermit calls under the names the Google sign-in code uses.

/** A logger tagged with the class's simple name. */
fun getLogger(type: KClass<*>, base: Logger): Logger = base.withTag(type.simpleName.orEmpty())

fun Logger.verbose(message: () -> String) = v(message = message)

/** The Google account's email, which the credential carries as its id. */
val com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.email: String get() = id
