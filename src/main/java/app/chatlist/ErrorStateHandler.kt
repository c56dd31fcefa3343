/*
 * Keeps a loading flag in step with the ordinal of the ChatState status. Ordinal 1 sets the flag,
 * and ordinals 0, 2 and 3 clear it. Each write is guarded, so the flag and its log line change
 * only when the value actually differs. Ordinal 2 also logs the status message at error level.
 */
package app.chatlist

import androidx.compose.runtime.MutableState
import app.chatlist.model.ChatState
import app.core.AppLog
import app.core.LogLevel
import app.core.LoggerFactory
import app.viewmodel.ConstantProvider

internal class ErrorStateHandler(
    private val stateFlow: MutableState<ChatState>,
    private val isLoading: MutableState<Boolean>,
) {
    fun run() {
        when (stateFlow.value.status.ordinal) {
            0 -> {
                if (isLoading.value) {
                    LoggerFactory.log(AppLog.logger, "UserChatListView",
                        ConstantProvider(8)
                    )
                    isLoading.value = false
                }
            }
            1 -> {
                if (!isLoading.value) {
                    LoggerFactory.log(AppLog.logger, "UserChatListView",
                        ConstantProvider(9)
                    )
                    isLoading.value = true
                }
            }

            2 -> {
                val logger = AppLog.logger
                // The level is checked first, so the message is not read or built when the minimum
                // level is above Error.
                if (logger.config.minLevel <= LogLevel.Error) {
                    // A null status message is logged as "Unknown Error".
                    val message = stateFlow.value.status.message ?: "Unknown Error"
                    logger.log("UserChatListView", message, null, LogLevel.Error)
                }
                // Unlike the other branches, the error branch clears loading without logging a
                // separate loading message.
                if (isLoading.value) {
                    isLoading.value = false
                }
            }

            3 -> {
                if (isLoading.value) {
                    LoggerFactory.log(AppLog.logger, "UserChatListView",
                        ConstantProvider(10)
                    )
                    isLoading.value = false
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
