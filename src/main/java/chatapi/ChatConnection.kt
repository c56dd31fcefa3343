package chatapi

import ai.ixrerio.common.enums.ChatActionType
import app.chat.session.ChatRoomEvent

/**
 * One open chat websocket as its reader sees it: what arrives is handed on as events, the room's
 * applicable actions as a plain list, and the end of the socket as a disposal.
 */
interface ChatConnection {
    fun send(event: ChatRoomEvent)

    fun sendApplicableActions(list: List<ChatActionType>)

    fun disposeSession()
}
