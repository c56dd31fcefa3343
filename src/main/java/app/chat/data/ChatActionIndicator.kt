package app.chat.data

import ai.ixrerio.common.enums.ChatActionType
import app.chat2.ChatStateReducer

/**
 * Pairs an action type and label with a request run against a ChatStateReducer.
 */
data class ChatActionIndicator(
    val type: ChatActionType,
    val label: String,
    val doRequest: (ChatStateReducer) -> Unit,
) {
}
