/*
 * Forwards calls to the Facebook SDK's crash shield handler.
 */
package crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashShield {
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    fun handleThrowable(e: Throwable, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
