/*
 * Runs a side effect for the current BackStack value, chosen by its ordinal. Each of the first
 * three ordinals logs a fixed message, and ordinal 1 also raises loading and launches loadMore on
 * the view model's scope.
 */
package app.chatlist

import androidx.compose.runtime.MutableState
import app.chat.session.BackStack
import app.core.AppLog
import app.core.LoggerFactory
import app.viewmodel.ConstantProvider
import kotlinx.coroutines.launch

internal class ChatStateEffectHandler(
    private val viewModel: ChatListHolder,
    private val ObservableState: MutableState<BackStack>,
) {
    fun run() {
        // An ordinal above 2 throws NoWhenBranchMatchedException, so adding a BackStack constant
        // needs a new branch here.
        when (ObservableState.value.ordinal) {
            0 -> LoggerFactory.log(
                AppLog.logger, "UserChatListView",
                ConstantProvider(7)
            )
            1 -> {
                LoggerFactory.log(
                    AppLog.logger,
                    "UserChatListView",
                    ConstantProvider(6)
                )
                val chatViewModel = viewModel.viewModel
                chatViewModel.setLoading(true)
                chatViewModel.scope.launch { chatViewModel.loadMore() }
            }

            2 -> LoggerFactory.log(
                AppLog.logger,
                "UserChatListView",
                ConstantProvider(5)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
