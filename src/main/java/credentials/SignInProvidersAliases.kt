@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import java.util.concurrent.Executor

internal typealias PlatformCredentialProvider = androidx.credentials.CredentialProviderFrameworkImpl

/** Runs a provider's result callback on the thread that delivers it. */
class CredentialOutcomeReceiver : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
