/*
 * Groups small factories chosen by kind with static helpers for screen messages and credential
 * fetching. get, newCollection and toString each branch on kind, and any unmatched kind falls
 * through to a default. fetchCredential suspends until a provider reports back through a callback
 * that wraps the continuation. The suppression lets this file use declarations it could not
 * normally see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import app.common.ScreenState
import app.fcm.notifications.TokenRequestCallback
import credentials.CredentialOutcomeReceiver
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import credentials.PlatformCredentialProvider
import handlers.SignalCancelHandler
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executors
import kotlinx.coroutines.suspendCancellableCoroutine
import providers.AppContextProvider
import providers.createProvider

class CredentialDispatcher(val kind: Int) : ValueSupplier, callbacks.ResultListener {

    override fun get(): Any {
        return when (kind) {
            // Each call with kind 12 builds a new single-thread executor rather than reusing one.
            12 -> {
                Executor2(
                    Executors.newSingleThreadExecutor(),
                    1
                )
            }

            else -> {
                values.EmptyResult
            }
        }
    }

    override fun newCollection(): Any {
        // Kind 18 gives a TreeSet, kind 19 an ArrayList, and any other kind a TreeMap; for
        // example, kind 0 yields an empty TreeMap.
        return when (kind) {
            18 -> {
                TreeSet<Any?>()
            }

            19 -> {
                ArrayList<Any?>()
            }

            else -> {
                TreeMap<Any?, Any?>()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            11 -> {
                "RectangleShape"
            }

            else -> {
                super.toString()
            }
        }
    }

    companion object {

        @JvmStatic
        fun setErrorMessage(message: String) {
            // Overwrites the shared message on ScreenState.Error; setSuccessMessage does the same
            // for ScreenState.Success.
            ScreenState.Error.message = message
        }

        @JvmStatic
        suspend fun fetchCredential(
            context: Context,
            request: GetCredentialRequest,
        ): Any? = suspendCancellableCoroutine { cont ->

            // 1. Setup support objects
            val cancelSignal = CancellationSignal()
            // Cancelling the coroutine is forwarded to this CancellationSignal, the same signal
            // that is passed to the provider below.
            cont.invokeOnCancellation(SignalCancelHandler(cancelSignal, 1))
            // Nothing else here resumes cont, so the coroutine completes only through this
            // callback, on success or on error.
            val callback = TokenRequestCallback(cont)
            val receiver = CredentialOutcomeReceiver()
            val factory = AppContextProvider(context, 3)

            // 2. Resolve the provider based on SDK version
            val provider: CredentialProvider? = when {
                // On API 34 and above, the platform provider is used if it is available on the
                // device, and the factory's provider otherwise. API 33 and below go straight to
                // the factory.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    val platform = PlatformCredentialProvider(context)
                    if (platform.isAvailableOnDevice()) platform else factory.createProvider()
                }

                Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU -> {
                    factory.createProvider()
                }

                else -> null
            }

            // 3. Execute or Fail
            if (provider != null) {
                provider.onGetCredential(context, request, cancelSignal, receiver, callback)
            } else {
                // A null provider is reported through the same callback as a configuration error
                // rather than being left pending.
                val errorMsg =
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                callback.onError(
                    GetCredentialProviderConfigurationException(
                        errorMsg
                    )
                )
            }
        }

        @JvmStatic
        fun setSuccessMessage(message: String) {
            ScreenState.Success.message = message
        }
    }
}
