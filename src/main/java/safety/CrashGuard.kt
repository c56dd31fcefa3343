package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's crash shield: a class that failed once is skipped after. */
object CrashGuard {
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleError(e: Throwable, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
