// ScreenLambda's kind 0 (app/chat2/ScreenLambda.kt), moved out unchanged; the README says why it stays out of the
// build.
package app.chat2

internal fun ScreenLambda.movedKinds(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // Seeds the chat room state from the initial arguments
                val init = captured as app.chat3.ChatRoomInitialState
                @Suppress("UNCHECKED_CAST")
                val st = p1 as app.chat.data.ChatRoomState
                st.copy(
                    chatRoomId = init.chatRoomId,
                    initialTitle = init.variantTitle,
                    initialServiceOrderId = init.serviceOrderId,
                    participantNames = init.participantNames
                )
            }
            else -> Unit
        }
}
