package app.log

/** The flows' state logger (Kermit, tagged "flow"). */
object SessionsLifecycleManagerUtils {
    @JvmField
    val LoggerLock: Logger = co.touchlab.kermit.Logger.withTag("flow")
}
