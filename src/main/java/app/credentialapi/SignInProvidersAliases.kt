package app.credentialapi

typealias GetCredentialRequest = androidx.credentials.GetCredentialRequest
typealias CustomCredential = androidx.credentials.CustomCredential
typealias CredentialHolder = androidx.credentials.GetCredentialResponse
