package app.profile.logging

import co.touchlab.kermit.Logger

/** The profile details flow's logger. */
object ProfileFlowLog {
    @JvmField
    val logger: Logger = Logger.withTag("ProfileDetailsFlow")
}
