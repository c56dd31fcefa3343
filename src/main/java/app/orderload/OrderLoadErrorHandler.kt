/*
 * Runs the order and location load through CommonUtils.runSafelyDefaults. If an
 * IllegalStateException escapes, it logs that the service order was not found and then navigates
 * back.
 */
package app.orderload

import app.common.CommonUtils
import app.logging.LogLevel
import app.logging.Logger
import co.touchlab.kermit.LoggerConfig
import ai.ixrerio.navigation.AppState
import logging.log

class OrderLoadErrorHandler(private val viewModel: ServiceOrderDetailsFlow) {

    suspend operator fun invoke() {
        try {
            CommonUtils.runSafelyDefaults(
                this.viewModel,
                body = FetchOrderAndLocation(this.viewModel)
            )
        } catch (error: IllegalStateException) {
            val logger = this.viewModel.logger as Logger
            // The message is logged only when the logger's minimum severity admits errors, but the
            // navigation back happens either way.
            if ((logger.config as LoggerConfig).minSeverity <= LogLevel.Error) {
                logger.log(logger.tag, "Service order not found", null, LogLevel.Error)
            }
            (this.viewModel.orderFlowLazy.value as AppState).navigateBack()
        }
    }
}
