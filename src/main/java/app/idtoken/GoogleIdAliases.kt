package app.idtoken

// Google ID (googleid 1.1.1): the Google ID token credential, parsed from a custom credential's data.

typealias CredentialParser = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
