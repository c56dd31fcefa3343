package app.debug

import app.base.FlowLogger

/** The shared debug logger that view models write their state changes to. */
object DebugLog {
    val logger = FlowLogger("DebugLog")
}
