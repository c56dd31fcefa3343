/*
 * Turns an untyped callback argument into one CreationFlow reaction, chosen by the kind fixed at
 * construction. Kind 0 stores a budget amount, kind 1 logs an exception, and kind 2 fills in a
 * header. Every other kind passes a list of error strings to StateUpdater under a kind-specific
 * code. Each branch casts the argument without checking, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.jobpost

import ai.ixrerio.common.exception.FushaiException
import app.i18n.platform.I18nHelper
import app.header.HeaderAction
import app.header.HeaderBuilder
import app.logging.LogLevel
import app.logging.Logger
import co.touchlab.kermit.LoggerConfig
import app.mapscreen.DispatchAction
import app.mapscreen.StateUpdater
import logging.minLevel
import logging.log

class ProfileActionCallback(
    private val owner: CreationFlow,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // Differentiate behavior based on kind
        when (kind) {
            0 -> { // Budget amount entered
                val arg0 = arg as Int
                // The amount is kept on the owner as well as in state, and it is written before
                // the state update runs.
                owner.budgetAmount = arg0
                // BudgetStateUpdater kind 1 writes the amount as budgetUsd text and clears
                // budgetUsdError, so 250 becomes "250" while 0 becomes "".
                owner.updateState(BudgetStateUpdater(arg0, 1))
                owner.logEvent("BudgetAmountChanged")
            }
            1 -> { // Log exceptions that are not validation errors
                val arg0 = arg as FushaiException
                val logger = owner.logger as Logger
                val tag = logger.tag
                // The message is built and logged only when the configured minimum level is Error
                // or lower.
                if ((logger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                    logger.log(tag, " A Corvane exception has occurred", arg0, LogLevel.Error)
                }
            }
            2 -> { // Header setup
                (arg as HeaderBuilder).apply {
                    title = I18nHelper.translate("common.label.job_creation")
                    action = HeaderAction.Close
                    // Closing the header dispatches DispatchAction code 11 on the owner.
                    onAction = DispatchAction(owner, 11)
                }
            }
            // The remaining kinds pass field validation errors to the state
            3 -> {
                // The cast does not check the element type, so only a non-List argument fails
                // here.
                val errors = arg as List<String>
                owner.updateState(StateUpdater(19, errors))
            }
            4 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(20, errors))
            }
            5 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(21, errors))
            }
            6 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(28, errors))
            }
            7 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(23, errors))
            }
            8 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(26, errors))
            }
            9 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(29, errors))
            }
            11 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(25, errors))
            }
            12 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(27, errors))
            }
            13 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(22, errors))
            }
            14 -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(24, errors))
            }
            else -> {
                val errors = arg as List<String>
                owner.updateState(StateUpdater(18, errors))
            }
        }
    }
}
