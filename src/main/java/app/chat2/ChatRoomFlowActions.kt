package app.chat2

import ai.ixrerio.common.enums.ChatActionType
import app.chat.data.ChatActionIndicator
import app.chat.data.MessageInfo
import app.util.toMPList
import kotlinx.coroutines.launch
import app.data.DataProvider

// The names the chat room's action requests and sheet loaders use.

/** A message's server id, under the name the action requests take it by. */
internal val MessageInfo.id: Int
    get() = messageId

/** The action sheets' state the screen handed over at start. */
internal val ChatRoomFlow.dataProvider: DataProvider
    get() = requireNotNull(pendingAction) { "The chat room screen has not started" }

/** Asks again which chat actions the room offers. */
internal suspend fun ChatRoomFlow.refreshActions() {
    requestChatActions()
}

/**
 * The chat actions the server allows in the room (its APPLICABLE_*_CHAT_ACTIONS answer) become the
 * room's action buttons, labelled and ordered by actionButtons; types without a button are left
 * out.
 */
internal fun ChatRoomFlow.applyApplicableActions(types: List<*>) {
    val actions = types.filterIsInstance<ChatActionType>()
        .mapNotNull { type -> actionButtons[type]?.let { button -> type to button } }
        .sortedBy { it.second.priority }
        .map { (type, button) -> ChatActionIndicator(type, button.label, ChatActionClick(this, type)) }
    updateState { it.copy(availableActions = actions.toMPList(), actionsVisible = actions.isNotEmpty()) }
}

/**
 * An action button's click: finalizing a job's details and proposing a service order load the
 * sheet's defaults (the screen shows the sheet); the other actions are sent at once.
 */
internal class ChatActionClick(private val flow: ChatRoomFlow, private val type: ChatActionType) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (type) {
        ChatActionType.FINALIZE_JOB_DETAILS -> {
            flow.dataProvider.isReady.value = false
            flow.dataProvider.isLoading.value = true
            flow.scope.launch { LoadJobDetailsLambda(flow)(this) }
        }
        ChatActionType.PROPOSE_SERVICE_ORDER -> {
            flow.dataProvider.loaded.value = false
            flow.dataProvider.loading.value = true
            flow.scope.launch(block = LoadServicePrice(flow))
        }
        ChatActionType.START_JOB -> flow.scope.launch(block = LoadChatHistory(flow))
        ChatActionType.COMPLETE_JOB -> flow.scope.launch { flow.coroutineRunner.withConnection { it.sendCompleteJob(flow) } }
        ChatActionType.COMPLETE_SERVICE_ORDER ->
            flow.scope.launch { flow.coroutineRunner.withConnection { it.sendCompleteServiceOrder(flow) } }
        ChatActionType.CANCEL_SERVICE_ORDER -> flow.scope.launch { flow.coroutineRunner.withConnection(SendCancelServiceOrder(flow)) }
        else -> ChatRoomFlow.LOG.d { "No request for chat action $type" }
    }
}

/** The header controller, under the name the header's back action reads it by (the lazy's value). */
internal val app.header.HeaderController.value: app.header.HeaderController
    get() = this

/** A translated text, under the name the service order details header takes it by. */
internal fun app.i18n.platform.I18nHelper.t(key: String): String = translate(key)

/** The reducers (ChatStateReducer's kind 0 applies a received room). */
internal fun ChatRoomFlow.updateState(reducer: ChatStateReducer) = updateState { reducer(it) as app.chat.data.ChatRoomState }

/** A message's id, room and time, under the name the room's handlers match messages by. */
internal val app.chat.data.ChatMessage.info: MessageInfo
    get() = when (this) {
        is app.chat.data.Text -> messageInfo
        is app.chat.data.StartJob -> messageInfo
        is app.chat.data.CompleteJob -> messageInfo
        is app.chat.data.FinalizeJob -> messageInfo
        is app.chat.data.ProposeServiceOrder -> messageInfo
        is app.chat.data.CompleteServiceOrder -> messageInfo
        is app.chat.data.CancelServiceOrder -> messageInfo
    }

/** A message's server id, under the name the room's handlers match it by. */
internal val MessageInfo.serverId: Int
    get() = messageId

/** The socket's events (its receive and send channels' flows), under the names the room's collectors read. */
internal val app.chat.session.CoroutineRunner.receiveChannel get() = (this as app.chat.session.WebSocketConnection).receiveFlow
internal val app.chat.session.CoroutineRunner.sendChannel get() = (this as app.chat.session.WebSocketConnection).sendFlow
