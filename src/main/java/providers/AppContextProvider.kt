@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package providers

import android.content.Context
import androidx.credentials.CredentialProvider
import androidx.credentials.CredentialProviderFactory

// Credential Manager's provider factory (androidx.credentials 1.3.0) under the name the credential call uses.

internal typealias AppContextProvider = CredentialProviderFactory

/** The factory for [context]; [kind] names the caller's use and changes nothing here. */
@Suppress("UNUSED_PARAMETER")
internal fun AppContextProvider(context: Context, kind: Int): AppContextProvider = CredentialProviderFactory(context)

/**
 * The provider that the device's Play services (or another OEM library named in the manifest) offer, which the
 * credential call takes where the platform's own Credential Manager is missing.
 */
internal fun AppContextProvider.createProvider(): CredentialProvider? = getBestAvailableProvider()
