/*
 * Sets loading, then runs the chat room list request through the runner's connection.
 */
package app.chat.list

class ChatListCollectLambda(val viewModel: UserChatListFlow) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)
        viewModel.runner()
            .withConnection(RequestChatRoomListLambda(viewModel)::invoke)
    }
}
