/*
 * Runs the job-details header actions: kind 0 navigates back and returns true, and any other kind
 * builds a share link from the owner's initial state, logs it at debug level, and passes it to the
 * share handler.
 */
package app.screens

import app.log.LogConfig
import app.log.LogLevel
import app.log.Logger
import app.share.Navigator
import app.share.ShareDestinations
import app.share.ShareHandler
import app.share.ShareLinkBuilder
import kotlin.jvm.functions.Function0
import logging.minLevel
import logging.log

class ShareActionRunner(
    val owner: ModRule,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (owner.navigator() as Navigator).navigateBack()
                return true
            }

            else -> {
                val w = owner
                val value: ShareLinkBuilder = w.shareLinkBuilder.value as ShareLinkBuilder
                val a = ShareDestinations.jobDetails
                val b = w.initialState
                val j = ShareLinkBuilder.build(a, b)
                val v: Logger = w.log as Logger
                val w1 = v.tag
                val i = LogLevel.Debug
                // The log message is built and written only when the configured minimum level is
                // Debug or lower.
                if ((v.config as LogConfig).minLevel.compareTo(i) <= 0) {
                    v.log(
                        w1,
                        "Attempting to share $j",
                        null,
                        i
                    )
                }

                val a1 = (w.shareHandler.value as ShareHandler).onShare
                // When no share callback is set, nothing happens and no error is raised.
                a1?.invoke(j)
                return Unit
            }
        }
    }
}
