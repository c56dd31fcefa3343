package app.chat.data

import ai.ixrerio.common.enums.ChatActionType

/**
 * Pairs an action type and label with the click handler (a ChatStateReducer) that runs its request.
 */
data class ChatActionIndicator(
    val type: ChatActionType,
    val label: String,
    val onClick: (Any?) -> Any?,
) {
}
