package app.chatroom

import app.chat.data.ChatMessage
import app.chat.data.FinalizeJobDetailsData
import app.chat.data.ProposeServiceOrderData
import app.chat2.CancelActionLauncher
import app.chat2.ChatRoomFlow
import app.chat2.ConfirmActionLauncher
import app.chat2.DecisionSendAction
import app.chat2.ErrorHandlingLambda
import app.chat2.RequestOlderMessages
import app.chat2.SaveLocationLambda
import app.chat2.SaveLocationSample
import app.chat3.ChatRoomInitialState
import app.chat.data.ChatRoomState
import app.common.ScreenState
import app.logging.Logger
import app.util.mpListOf
import ai.ixrerio.common.enums.JobStatus
import kotlinx.coroutines.launch

// What the chat room screen asks of its flow: connecting, loading, paging, sending, the answers to
// chat actions and the action sheets.

/** The room flow's logger. */
val ChatRoomFlow.Companion.logger: Logger
    get() = LOG

/**
 * The room state a screen starts from: the room, its job or service and the names it was opened
 * with; everything else empty until the room loads.
 */
internal fun ChatRoomInitialState.toChatRoomState(): ChatRoomState = ChatRoomState(
    chatRoomId, variant, variantId, "", JobStatus.LOOKING_FOR_WORKER, null, participantNames, "", "", null, "",
    mpListOf(), null, false, mpListOf(), ScreenState.Loading,
)

/** Opens the chat socket unless it is open or opening. */
suspend fun ChatRoomFlow.connectWebSocket() {
    connectChatFlow()
}

/** Loads the room (its job or service, members, messages and actions); a failure shows as the screen's error. */
fun ChatRoomFlow.connect() {
    scope.launch {
        ErrorHandlingLambda(this@connect)(this)
        if (state.value.screenState is ScreenState.Loading) setLoading(false)
    }
}

/** Accepts (or confirms) the request a message carries. */
fun ChatRoomFlow.startEditing(message: ChatMessage) {
    scope.launch(block = ConfirmActionLauncher(null, this, message))
}

/** Declines (or denies) the request a message carries. */
fun ChatRoomFlow.confirmDelete(message: ChatMessage) {
    scope.launch { DecisionSendAction(this@confirmDelete, message)(this) }
}

/** Cancels the user's own request. */
fun ChatRoomFlow.createDecision(message: ChatMessage) {
    scope.launch(block = CancelActionLauncher(this, message))
}

/** The list has shown the item at [lastIndex]: near its end, older messages are requested. */
fun ChatRoomFlow.loadOlderMessages(lastIndex: Int) {
    scope.launch(block = RequestOlderMessages(this, lastIndex))
}

/** Sends the draft. */
fun ChatRoomFlow.send() {
    if (state.value.currentMessage.isNullOrBlank()) return
    scope.launch { sendMessage() }
}

/** Sends the job's final details (place, time, salary) from the finalize sheet. */
fun ChatRoomFlow.saveCurrentLocation(data: FinalizeJobDetailsData) {
    scope.launch { SaveLocationLambda(this@saveCurrentLocation, data)(this) }
}

/** Proposes a service order (time, price, place) from the propose sheet. */
fun ChatRoomFlow.saveCurrentLocation(data: ProposeServiceOrderData) {
    scope.launch(block = SaveLocationSample(this, data))
}

