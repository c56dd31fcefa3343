package logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

/** Writes one entry to the global Kermit logger at the given severity. */
object EventLog {
    @JvmStatic fun log(level: Severity, tag: String, message: () -> Any?) =
        Logger.logBlock(level, tag, null) { message().toString() }
}
