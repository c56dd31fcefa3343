/*
 * Turns the credential held by a completed request into app Credentials when it is a Google ID
 * token credential, and otherwise reports an error. The token is parsed from the credential data.
 * Its "sub" claim becomes the account id, and the email comes from the parsed credential. No
 * picture URL or Firebase token is filled in.
 */
package credential

import app.credentialapi.CredentialHolder
import androidx.credentials.CustomCredential
import app.idtoken.CredentialParser
import auth.Origin
import auth.Credentials
import com.auth0.android.jwt.JWT
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

class GoogleIdCredentialHandler(
    private val request: CredentialHolder,
    private val onSuccess: (Credentials) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    operator fun invoke() {
        when (val credential = request.credential) {
            is CustomCredential -> {
                // Only custom credentials of this exact type are accepted. Any other custom type
                // ends in onError with an unrecognized-type exception.
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        val googleIdTokenCredential = CredentialParser.createFrom(credential.data)
                        val jwt = JWT(googleIdTokenCredential.idToken)

                        val credentialId = jwt.getClaim("sub").asString()

                        CredentialRepository.logger.apply {
                            verbose { "GoogleIdTokenCredential Email: " + googleIdTokenCredential.email }
                            // The token itself is not written to the log, only a fixed
                            // placeholder.
                            verbose { "GoogleIdTokenCredential Token: <redacted>" }
                            verbose { "GoogleIdTokenCredential Google ID: " + credentialId }
                        }

                        onSuccess(
                            Credentials(
                                type = Origin.GOOGLE,
                                id = credentialId,
                                email = googleIdTokenCredential.email,
                                profilePictureUrl = null,
                                firebaseToken = null
                            )
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        // Only parsing failures of the Google ID token credential are caught and
                        // reported here.
                        onError(e)
                    }
                } else {
                    onError(Exception("Unrecognized custom credential type"))
                }
            }
            else -> {
                // Any credential that is not a CustomCredential is rejected without being
                // inspected.
                onError(Exception("Unrecognized credential type"))
            }
        }
    }
}
