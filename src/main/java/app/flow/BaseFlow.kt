package app.flow

import app.logging.Logger

/** What the flows share: the logger their state updates are written to. */
object BaseFlow {
    @JvmField
    val LOG: Logger = Logger.withTag("BaseFlow")
}
