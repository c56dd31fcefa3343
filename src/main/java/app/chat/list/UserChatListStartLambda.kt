/*
 * Records the current user id, replaces any active refresh job with a new one in the given scope,
 * and launches list collection alongside it.
 */
package app.chat.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserChatListStartLambda(private val viewModel: UserChatListFlow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.currentUserId = viewModel.userRepository.getUserData().userId
        // Only the refresh job is stored for later cancellation.
        val jobCancel = viewModel.chatListJob
        if (jobCancel?.isActive == true) {
            jobCancel?.cancel()
        }
        viewModel.chatListJob = scope.launch {
            ChatListRefreshLambda(viewModel)()
        }
        scope.launch {
            ChatListCollectLambda(viewModel)()
        }
    }
}
