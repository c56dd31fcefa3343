package app.signin

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

typealias CredentialOption = GetGoogleIdOption

/** The Google ID option the sign-in asks for: any account on the device, no auto-select. */
fun CredentialOption(): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setServerClientId("<SERVER_CLIENT_ID>.apps.googleusercontent.com")
        .setFilterByAuthorizedAccounts(false)
        .build()

/** An option limited to authorized accounts is retried with the default option when it fails. */
val GetGoogleIdOption.requiresFallback: Boolean
    get() = filterByAuthorizedAccounts
