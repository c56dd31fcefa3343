package app.util3

import auth.SdkSettings
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

// AppHelpers' fetch of Facebook's OpenID keys (README: files still out).
object AppHelpers {

    /**
     * Blocks the caller for at most 5000 ms while the fetch runs on the SDK executor. Returns null
     * when no key was stored before the wait ended.
     */
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchPublicKeyByKid(kid: String): String? {
        val pemRef = Ref.ObjectRef<String?>()
        val host: String = "www." + SdkSettings.hostPrefix
        val url = URL("https", host, "/.well-known/oauth/openid/keys/")
        val lock = ReentrantLock()
        val condition: Condition = lock.newCondition()

        // The task stores the key in pemRef and signals the condition
        SdkSettings.executor()
            .execute(PublicKeyFetchTask(url, pemRef, kid, lock, condition))

        // await requires holding the lock that owns the condition the task signals.
        lock.lock()
        try {
            condition.await(5000, TimeUnit.MILLISECONDS)
        } finally {
            lock.unlock()
        }

        // This is read after the wait, whether it ended by signal or by timeout.
        return pemRef.element
    }
}
