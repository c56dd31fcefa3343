/*
 * Gives Google's ID token credential a shorter name for sign-in callers.
 */
package googleid

typealias GoogleIdCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
