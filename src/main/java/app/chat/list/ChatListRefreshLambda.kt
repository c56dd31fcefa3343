/*
 * Starts listening for chat updates by passing the view model to its own startListening.
 */
package app.chat.list

class ChatListRefreshLambda(val viewModel: UserChatListFlow) {
    suspend operator fun invoke() {
        viewModel.startListening(viewModel)
    }
}
