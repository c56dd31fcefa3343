/*
 * Gives androidx.credentials' GetCredentialResponse the name CredentialHolder; both names denote
 * one type.
 */
package app.credentialapi

typealias CredentialHolder = androidx.credentials.GetCredentialResponse
