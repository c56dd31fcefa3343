/*
 * Exposes the Facebook SDK's application context and logging-behaviour check through two holder
 * objects.
 */
package sdk

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

typealias LogBehavior = LoggingBehavior

object SdkState {
    /**
     * Throws if the Facebook SDK was not initialized first.
     */
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()

    fun isLoggingEnabled(behavior: LoggingBehavior): Boolean = FacebookSdk.isLoggingBehaviorEnabled(behavior)
}

object SdkContext {
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()
}
