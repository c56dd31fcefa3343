/*
 * Runs one chat room screen, for either a job or a service. loadChatRoom fetches the user's id and
 * the room subject, starts two collectors on the chat socket's channels, and then asks the socket
 * for the room, a first page of messages and the applicable actions. Incoming events become
 * ChatMessage items. Text messages are appended. Chat actions are built into typed items whose
 * header text and accept/decline flags come from the action's cancel and confirmation fields, and
 * a repeat with a known server id replaces its item in place. Screen state, the draft text,
 * loading and errors all go through updateState into one MutableStateFlow.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.common.enums.JobStatus
import app.analytics.events.AnalyticsLogger
import app.analytics.events.attachEventSink
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.ChatConnector
import app.chat.JobApiClient
import app.chat.ServiceApi
import app.chat.data.ActionMessageActions
import app.chat.data.CancelServiceOrder
import app.chat.data.ChatMessage
import app.chat.data.ChatRoomState
import app.chat.data.CompleteJob
import app.chat.data.CompleteServiceOrder
import app.chat.data.FinalizeJob
import app.chat.data.FinalizeJobDetailsData
import app.chat.data.MessageInfo
import app.chat.data.MessageSenderInfo
import app.chat.data.ProposeServiceOrder
import app.chat.data.ProposeServiceOrderData
import app.chat.data.StartJob
import app.chat.data.Text
import app.chat3.ServiceVariant
import app.chat.session.ChatMessageListReceived
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatRoomReceived
import app.chat.session.Disconnected
import app.chat.session.ErrorReceived
import app.chat.session.DateStyle
import app.chat.session.WebSocketConnection
import app.common.CommonUtils
import app.common.ImageSize
import app.common.ResourceString
import app.common.ScreenState
import app.core.AppScope
import app.data.DataProvider
import app.flow.BaseFlow
import app.format.formatTime
import app.header.HeaderController
import app.header.edit
import app.header.model.EmptyHeader
import app.i18n.platform.I18nHelper
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerFactory
import app.util.formatDateTime
import app.util.mpListOf
import app.util.toMPList
import app.validation.UiEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import profile.UserProfileHeaderController
import logging.level
import logging.log

/**
 * Base flow for a chat room screen. The constructor's appScope becomes scope, the lifetime of
 * every coroutine this class launches. The three repositories are read during loading and when
 * items are built.
 */
abstract class ChatRoomFlow(
    chatConnector: ChatConnector,
    internal val jobRepository: JobApiClient,
    internal val userRepository: ApiService,
    internal val serviceRepository: ServiceApi,
    apiClient: ApiClient,
    appScope: AppScope
) : UserProfileHeaderController(), UiEventSink {
    /**
     * Fixed label, the same for every room and variant.
     */
    override val title: String
        get() = "ChatRoomFlow"

    companion object {
        /**
         * Shared by all instances. Every debug call below first checks that the configured level
         * is Debug or lower, so the message string is only built when it will be logged.
         */
        internal val LOG: Logger = LoggerFactory.get<ChatRoomFlow>()
    }

    /**
     * This is the app-wide scope, not one tied to this screen, so the collectors launched here
     * keep running when the screen is hidden. They stop only when loadChatRoom cancels them.
     */
    internal val scope: CoroutineScope = appScope

    /** The chat socket connection behind chatModel, under the names the room's actions use. */
    internal val coroutineRunner: WebSocketConnection get() = chatModel as WebSocketConnection
    internal val runner: WebSocketConnection get() = coroutineRunner
    internal fun connection(): WebSocketConnection = coroutineRunner

    /**
     * Holds the receiveChannel collector so the next loadChatRoom can cancel it before starting
     * another.
     */
    private var jobDetailsJob: Job? = null
    /**
     * Holds the sendChannel collector, under the same cancel-then-relaunch rule as jobDetailsJob.
     */
    private var serviceOrderJob: Job? = null
    /**
     * Set by requestMessages and cleared when a message list or a matching single message arrives.
     * While it is true, further page requests are dropped.
     */
    internal var isLoadingMessages = false
    internal var pendingAction: DataProvider? = null

    /**
     * Each chat action type maps to a number and a translated button label. The job actions use 1
     * to 5, 16 and 17, and the service-order actions reuse 1 to 3, so numbers repeat across the
     * two groups. The labels are translated once, when the flow is constructed.
     */
    internal val actionButtons: Map<ChatActionType, ChatActionPriority> = mapOf(
        ChatActionType.FINALIZE_JOB_DETAILS to ChatActionPriority(
            1,
            I18nHelper.translate("common.button.chat_action.finalize_job_details")
        ),
        ChatActionType.START_JOB to ChatActionPriority(
            2,
            I18nHelper.translate("common.button.chat_action.start_job")
        ),
        ChatActionType.COMPLETE_JOB to ChatActionPriority(
            3,
            I18nHelper.translate("common.button.chat_action.complete_job")
        ),
        ChatActionType.CANCEL_JOB to ChatActionPriority(
            4,
            I18nHelper.translate("common.button.chat_action.cancel_job")
        ),
        ChatActionType.INDICATE_ARRIVAL to ChatActionPriority(
            5,
            I18nHelper.translate("common.button.chat_action.indicate_arrival")
        ),
        ChatActionType.SHARE_LIVE_LOCATION to ChatActionPriority(
            16,
            I18nHelper.translate("common.button.chat_action.share_live_location")
        ),
        ChatActionType.SHARE_LOCATION to ChatActionPriority(
            17,
            I18nHelper.translate("common.button.chat_action.share_location")
        ),
        ChatActionType.PROPOSE_SERVICE_ORDER to ChatActionPriority(
            1,
            I18nHelper.translate("common.button.chat_action.propose_service_order")
        ),
        ChatActionType.COMPLETE_SERVICE_ORDER to ChatActionPriority(
            2,
            I18nHelper.translate("common.button.chat_action.complete_service_order")
        ),
        ChatActionType.CANCEL_SERVICE_ORDER to ChatActionPriority(
            3,
            I18nHelper.translate("common.button.chat_action.cancel_service_order")
        )
    )

    /**
     * Returns mutableState itself rather than a read-only view, so readers see each update as soon
     * as it is written.
     */
    internal val state
        get() = mutableState

    /**
     * Starts with empty ids and text, the JobChatRoom variant, LOOKING_FOR_WORKER status, empty
     * lists and the Default screen state. The variant and variantId must be set before
     * loadChatRoom runs, because it reads both to choose which repository to call.
     */
    internal val mutableState: MutableStateFlow<ChatRoomState> =
        MutableStateFlow(
            ChatRoomState(
                "",
                ServiceVariant.JobChatRoom,
                "",
                "",
                JobStatus.LOOKING_FOR_WORKER,
                null,
                mpListOf(),
                "",
                "",
                null,
                "",
                mpListOf(),
                null,
                false,
                mpListOf(),
                ScreenState.Default
            )
        )

    /**
     * Koin-injected header controller. subscribeToConnection and onVisibilityChanged use it to
     * set, edit or clear the screen header.
     */
    internal val socketConnection: HeaderController by inject()

    /**
     * Koin-injected analytics logger, attached as an event sink each time the screen becomes
     * visible.
     */
    private val messageSink: AnalyticsLogger by inject()

    /**
     * Handles the same three event types as collectServiceOrders, and the socket's errors, but reads
     * receiveChannel. Any other event type is dropped.
     */
    internal suspend fun collectJobs() {
        // Each handler is suspending and awaited inside collect, so one event is fully applied
        // before the next one is read. Messages therefore join the list in arrival order.
        chatModel.receiveChannel.collect { event ->
            when (event) {
                is ChatMessageListReceived -> handleMessageList(event)
                is ChatMessageReceived -> handleIncomingMessage(event)
                is ChatRoomReceived -> handleChatRoomReceived(event)
                // As ChatEventHandler: a refused request or a lost socket becomes the screen's error.
                is ErrorReceived -> onError(event.error.errorMessage)
                is Disconnected -> onError("Disconnected")
                else -> Unit
            }
        }
    }

    /**
     * Same routing as collectJobs, but reads sendChannel, where the room's applicable chat
     * actions arrive too.
     */
    internal suspend fun collectServiceOrders() {
        // `is List<*>` cannot check element types because of erasure, so any list that arrives
        // here is handed to applyApplicableActions.
        chatModel.sendChannel.collect { event ->
            when (event) {
                is ChatMessageListReceived -> handleMessageList(event)
                is ChatMessageReceived -> handleIncomingMessage(event)
                is ChatRoomReceived -> handleChatRoomReceived(event)
                is List<*> -> applyApplicableActions(event)
                else -> Unit
            }
        }
    }

    /**
     * Needs state.variant and state.variantId to be set first. It overwrites profileId,
     * variantTitle, variantId and bossId, so isOwnMessage and the builders see the loaded user
     * before the collectors start.
     */
    internal suspend fun loadChatRoom() {
        // The returned userId becomes profileId, which isOwnMessage compares with each message's
        // sentById.
        val user = userRepository.getUserData()

        // Only the chosen branch makes a network call. A job room reads the full job, and a
        // service room reads the basic service record.
        val (id, title, createdById) = when (state.value.variant) {
            ServiceVariant.JobChatRoom -> {
                val jobResponse = jobRepository.getFullJob(state.value.variantId)
                Triple(jobResponse.id, jobResponse.title, jobResponse.createdById)
            }
            ServiceVariant.ServiceChatRoom -> {
                val serviceResponse = serviceRepository.getBasicService(state.value.variantId)
                Triple(serviceResponse.id, serviceResponse.title, serviceResponse.createdById)
            }
        }

        // variantId is replaced with the id returned by the fetch, and bossId is the creator of
        // that job or service.
        updateState {
            it.copy(
                profileId = user.userId,
                variantTitle = title,
                variantId = id,
                bossId = createdById
            )
        }

        // Runs after the state update above, so its check for a non-blank variantId sees the
        // fetched id.
        subscribeToConnection()
        // The collectors subscribe before this goes on (undispatched): the answers to the requests
        // below are not buffered for a late subscriber.
        // Each time the screen becomes visible, this runs again. Any live collector is cancelled
        // before a new one starts. Two collectors on one channel would dispatch every event twice,
        // adding each message twice.
        val localJobDetailsJob = jobDetailsJob
        if (localJobDetailsJob != null && localJobDetailsJob.isActive) {
            localJobDetailsJob.cancel()
        }

        jobDetailsJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectJobs()
        }

        val localServiceOrderJob = serviceOrderJob
        if (localServiceOrderJob != null && localServiceOrderJob.isActive) {
            localServiceOrderJob.cancel()
        }

        serviceOrderJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectServiceOrders()
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Requesting chat room for ${state.value.chatRoomId}",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        // Hands a room request to the socket connection. Its answer comes back as
        // ChatRoomReceived, which the collectors started above handle.
        coroutineRunner.withConnection(SendChatRoomRequest(this))

        // A null `before` requests a page with no upper time bound. This also sets the loading
        // mark, so a page request made before the answer arrives is skipped.
        requestMessages(null)
        // Comes last, after the room and message requests. The action list it asks for arrives on
        // sendChannel.
        requestChatActions()
    }

    /**
     * Dispatches every message in the received page that belongs to this room, then clears the
     * loading mark.
     */
    private suspend fun handleMessageList(event: ChatMessageListReceived) {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Chat message list received: ${event.chatMessageList}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // Pages can carry messages of other rooms. For example, a page of 10 with 3 for another
        // chat room keeps 7 and logs "Remaining messages: 7 / 10".
        val filteredMessages = event.chatMessageList.messageList.filter {
            it.chatRoomId == state.value.chatRoomId
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Filtering messages for chat room ${state.value.chatRoomId}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Remaining messages: ${filteredMessages.size} / ${event.chatMessageList.messageList.size}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // Each dispatch is awaited in turn, including its user lookups, so items keep the page's
        // order.
        for (message in filteredMessages) {
            dispatchMessage(message)
        }

        // Cleared even if no message survived the filter, so an empty page still allows the next
        // request.
        isLoadingMessages = false
    }

    /**
     * Handles a single pushed message, dropping it when it belongs to a different room.
     */
    private suspend fun handleIncomingMessage(event: ChatMessageReceived) {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Chat message received: ${event.chatMessage}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // Messages for another room return before the loading mark is cleared, so they do not
        // unblock requestMessages.
        if (event.chatMessage.chatRoomId != state.value.chatRoomId) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Ignoring message from different chat room",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        dispatchMessage(event.chatMessage)
        // A single message for this room also clears the mark, even if a page request is still
        // outstanding.
        isLoadingMessages = false
    }

    /**
     * Looks up a name for each user in the room, passes the event and those names to
     * ChatStateReducer as the state update, and then refreshes the header.
     */
    private suspend fun handleChatRoomReceived(event: ChatRoomReceived) {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Chat room received: ${event.chatRoom}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // One getBasicUser call per user, run one after another. A user with neither a display
        // name nor a full name contributes "".
        val bossNames = event.chatRoom.userList.map {
            val user = userRepository.getBasicUser(it.userId)
            user.displayName ?: user.fullName ?: ""
        }

        // ChatStateReducer is passed as the state function, so it runs inside
        // MutableStateFlow.update.
        updateState(ChatStateReducer(0, event, bossNames.toMPList()))
        // Runs again after the room data is written, so the header is rebuilt from the updated
        // state. It does nothing while variantId is blank.
        subscribeToConnection()
    }

    /**
     * Sends the current draft through the socket connection and then clears it.
     */
    internal suspend fun sendMessage() {
        coroutineRunner.withConnection(SendChatMessageLambda(this))
        // Runs only after withConnection returns. If that call throws, the draft is kept.
        updateState { it.copy(currentMessage = null) }
    }

    /**
     * A CANCEL_SERVICE_ORDER message whose server id is already in the list replaces that item. A
     * new id is appended as a new item.
     */
    private suspend fun handleCancelServiceOrder(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is CancelServiceOrder && it.info.serverId == response.id },
            updater = { message -> buildCancelServiceOrderItem(message) }
        )

        // true means the existing item was replaced, so nothing is appended and no duplicate
        // appears.
        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing cancel service order request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending cancel service order request",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        // No item with this server id existed, so the item is built again here.
        // findAndUpdateMessage calls its updater only after it finds a match.
        appendAction(buildCancelServiceOrderItem(response))
    }

    /**
     * Same replace-or-append rule as handleCancelServiceOrder, matching CompleteJob items by
     * server id. This is how a confirmation update changes an item that is already shown.
     */
    private suspend fun handleCompleteJob(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is CompleteJob && it.info.serverId == response.id },
            updater = { message -> buildCompleteJobItem(message) }
        )

        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing complete job request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending complete job request",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        appendAction(buildCompleteJobItem(response))
    }

    /**
     * Replace-or-append for COMPLETE_SERVICE_ORDER messages, matched as CompleteServiceOrder items
     * by server id.
     */
    private suspend fun handleCompleteServiceOrder(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is CompleteServiceOrder && it.info.serverId == response.id },
            updater = { message -> buildCompleteServiceOrderItem(message) }
        )

        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing complete service order request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending complete service order request",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        appendAction(buildCompleteServiceOrderItem(response))
    }

    /**
     * Replace-or-append for FINALIZE_JOB_DETAILS messages, matched as FinalizeJob items by server
     * id.
     */
    private suspend fun handleFinalizeJob(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is FinalizeJob && it.info.serverId == response.id },
            updater = { message -> buildFinalizeJobItem(message) }
        )

        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing finalize job request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending finalize job request",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        appendAction(buildFinalizeJobItem(response))
    }

    /**
     * Only TEXT messages and six action types produce items. Other action types, such as
     * CANCEL_JOB, INDICATE_ARRIVAL and the share-location actions, are only logged.
     */
    private suspend fun dispatchMessage(response: ChatMessageResponse) {
        // Messages are routed by type, and for CHAT_ACTION by the action's type. Any other message
        // type is only logged.
        when (response.type) {
            ChatMessageType.TEXT -> handleDefaultMessage(response)
            ChatMessageType.CHAT_ACTION -> {
                // A CHAT_ACTION message without an action gives null here and falls into the else
                // branch, which logs "Unknown chat action type: null".
                when (response.action?.chatActionType) {
                    ChatActionType.FINALIZE_JOB_DETAILS -> {
                        if (LOG.config.level <= LogLevel.Debug) {
                            LOG.log(
                                tag = LOG.tag,
                                message = "Appending finalize job request",
                                throwable = null,
                                level = LogLevel.Debug
                            )
                        }
                        handleFinalizeJob(response)
                    }
                    ChatActionType.COMPLETE_JOB -> handleCompleteJob(response)
                    ChatActionType.START_JOB -> handleStartJob(response)
                    ChatActionType.PROPOSE_SERVICE_ORDER -> handleStartServiceOrder(response)
                    ChatActionType.COMPLETE_SERVICE_ORDER -> handleCompleteServiceOrder(response)
                    ChatActionType.CANCEL_SERVICE_ORDER -> handleCancelServiceOrder(response)
                    else -> {
                        if (LOG.config.level <= LogLevel.Debug) {
                            LOG.log(
                                tag = LOG.tag,
                                message = "Unknown chat action type: ${response.action?.chatActionType}",
                                throwable = null,
                                level = LogLevel.Debug
                            )
                        }
                    }
                }
            }
            else -> {
                if (LOG.config.level <= LogLevel.Debug) {
                    LOG.log(
                        tag = LOG.tag,
                        message = "Unknown message type: ${response.type}",
                        throwable = null,
                        level = LogLevel.Debug
                    )
                }
            }
        }
    }

    /**
     * Adds the item at the end of the list with no check for an existing server id. A TEXT message
     * delivered twice therefore shows twice, while action messages pass through
     * findAndUpdateMessage first.
     */
    private fun appendAction(message: ChatMessage) {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending message: $message",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        // The new list is built inside the update function, so an append made concurrently by
        // another coroutine is not lost.
        updateState { state ->
            val messages = state.messages.list + listOf(message)
            state.copy(
                messages = messages.toMPList()
            )
        }
    }

    /**
     * Replace-or-append for PROPOSE_SERVICE_ORDER messages, matched as ProposeServiceOrder items.
     * It also records the proposal's serviceOrderId in state.
     */
    private suspend fun handleStartServiceOrder(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is ProposeServiceOrder && it.info.serverId == response.id },
            updater = { message -> buildProposeServiceOrderItem(message) }
        )

        // Runs whether the item was replaced or appended. A missing serviceOrderId leaves the
        // stored one unchanged.
        response.action?.serviceOrderId?.let { serviceOrderId ->
            updateState {
                it.copy(serviceOrderId = serviceOrderId)
            }
        }

        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing start job request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending start job request",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        appendAction(buildProposeServiceOrderItem(response))
    }

    /**
     * Replace-or-append for START_JOB messages, matched as StartJob items by server id.
     */
    private suspend fun handleStartJob(response: ChatMessageResponse) {
        val result = findAndUpdateMessage(
            response,
            predicate = { it is StartJob && it.info.serverId == response.id },
            updater = { message -> buildStartJobItem(message) }
        )

        if (result) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "Updated existing start job request",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return
        }

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Appending start job request",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        appendAction(buildStartJobItem(response))
    }

    /**
     * Text messages are always appended, never matched against existing items.
     */
    private suspend fun handleDefaultMessage(response: ChatMessageResponse) {
        appendAction(buildSimpleItem(response))
    }

    /**
     * Works out the status text and button flags for an action item. The checks run in this order:
     * no action, cancelled, declined by the worker, declined by the boss, accepted by both, and
     * otherwise pending.
     */
    private suspend fun resolveActionState(
        response: ChatMessageResponse,
        isOwnMessage: Boolean
    ): ActionMessageActions? {
        val action = response.action
        // Returns null only here. Every builder applies `!!` to the result, so the builders
        // require a response that carries an action.
        if (action == null) {
            if (LOG.config.level <= LogLevel.Debug) {
                LOG.log(
                    tag = LOG.tag,
                    message = "No action found for message $response",
                    throwable = null,
                    level = LogLevel.Debug
                )
            }
            return null
        }

        // Checked first, so a cancelled action reads as cancelled even if both sides had confirmed
        // it. The canceller's name comes from a getProfile lookup, falling back to "".
        if (action.canceledDatetime != null) {
            val canceledBy = userRepository.getProfile(action.canceledById!!)
            val name = canceledBy.displayName ?: canceledBy.fullName ?: ""
            return ActionMessageActions(
                text = I18nHelper.translate("common.chat.message.action_cancelled", name),
                isAcceptClickEnabled = false,
                isDeclineClickEnabled = false,
                isActionsVisible = false
            )
        }

        // A refusal needs both workerConfirmed == false and a confirmation time. workerConfirmed
        // false with no time set is still pending.
        if (action.workerConfirmed == false && action.workerConfirmedDatetime != null) {
            return ActionMessageActions(
                text = I18nHelper.translate("common.chat.message.action_declined"),
                isAcceptClickEnabled = false,
                isDeclineClickEnabled = false,
                isActionsVisible = false
            )
        }

        // Same refusal rule, for the boss side.
        if (action.bossConfirmed == false && action.bossConfirmedDatetime != null) {
            return ActionMessageActions(
                text = I18nHelper.translate("common.chat.message.action_declined"),
                isAcceptClickEnabled = false,
                isDeclineClickEnabled = false,
                isActionsVisible = false
            )
        }

        // Only both sides true gives accepted. For example, workerConfirmed=true with
        // bossConfirmed=null falls through to pending.
        if (action.workerConfirmed == true && action.bossConfirmed == true) {
            return ActionMessageActions(
                text = I18nHelper.translate("common.chat.message.action_accepted"),
                isAcceptClickEnabled = false,
                isDeclineClickEnabled = false,
                isActionsVisible = false
            )
        }

        // Pending request: only the other party may accept or decline it
        val actionsEnabled = !isOwnMessage

        // Pending state. For a message from someone else, the accept and decline flags are true
        // and isActionsVisible is false. For your own message, both click flags are false and
        // isActionsVisible is true.
        return ActionMessageActions(
            text = null,
            isAcceptClickEnabled = actionsEnabled,
            isDeclineClickEnabled = actionsEnabled,
            isActionsVisible = isOwnMessage
        )
    }

    /**
     * Before loadChatRoom sets profileId, this compares sentById with the value from the initial
     * state.
     */
    private fun isOwnMessage(response: ChatMessageResponse): Boolean {
        return response.sentById == state.value.profileId
    }

    /**
     * Asks the socket for the actions that apply to this room. The answer arrives on sendChannel
     * as a list.
     */
    internal suspend fun requestChatActions() {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Requesting chat actions",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        // Hands a SendApplicableChatActions request for this flow to the socket connection.
        coroutineRunner.withConnection(SendApplicableChatActions(this))
    }

    /**
     * A request is skipped while a previous load is marked in progress; a request sets that mark.
     * A received message list or a single message clears it.
     */
    internal suspend fun requestMessages(before: Long?) {
        // A second call made while a page is still loading returns here without sending anything.
        if (isLoadingMessages) {
            return
        }
        isLoadingMessages = true

        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "Requesting messages for ${state.value.chatRoomId}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // `before` is a timestamp. It is formatted only for this log line and otherwise passed
        // unchanged to SendChatMessageList.
        if (LOG.config.level <= LogLevel.Debug && before != null) {
            LOG.log(
                tag = LOG.tag,
                message = "Requesting messages before ${before.formatDateTime(DateStyle.LONG)}",
                throwable = null,
                level = LogLevel.Debug
            )
        }

        // The answer arrives as ChatMessageListReceived, whose handler clears isLoadingMessages.
        coroutineRunner.withConnection(SendChatMessageList(this, before))
    }

    /**
     * Rebuilds the header through the injected controller once the room's subject is known.
     */
    internal fun subscribeToConnection() {
        // Until a variant id is known there is nothing to build the header from, so the header is
        // left untouched.
        if (state.value.variantId.isBlank()) {
            return
        }

        // Inside the lambda, `this` is the header receiver that updateHeader supplies, and the
        // ScreenLambda built for this flow is invoked on it.
        socketConnection.updateHeader {
            ScreenLambda(1, this@ChatRoomFlow)(this)
        }
    }

    /**
     * Returns false without calling updater when no current item matches. Otherwise it replaces
     * the first matching item with the rebuilt one and returns true.
     */
    private suspend fun findAndUpdateMessage(
        response: ChatMessageResponse,
        predicate: (ChatMessage) -> Boolean,
        updater: suspend (ChatMessageResponse) -> ChatMessage
    ): Boolean {
        // The item is rebuilt by updater and then replaced in the current list. Any change made to
        // messages while updater suspends on user lookups is kept.
        val messages = state.value.messages.list.toMutableList()
        // Only the first match counts. The server id is part of every predicate, so one server
        // message maps to one item.
        val index = messages.indexOfFirst(predicate)
        if (index < 0) {
            return false
        }

        // Called outside updateState because it suspends on user lookups, while the update
        // function must not suspend and may run more than once under contention.
        val updated = updater(response)

        updateState { state ->
            val current = state.messages.list.toMutableList()
            // The index is looked up again because the list may have grown or shifted while
            // updater was suspended.
            val currentIndex = current.indexOfFirst(predicate)
            if (currentIndex >= 0) {
                current[currentIndex] = updated
            }
            state.copy(messages = current.toMPList())
        }

        return true
    }

    /**
     * Builds a cancel-service-order item from the sender's profile, the message timestamps and the
     * resolved action state. It needs response.action to be non-null.
     */
    internal suspend fun buildCancelServiceOrderItem(
        response: ChatMessageResponse
    ): CancelServiceOrder {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""

        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        // The same isOwnMessage result also chooses the header text below.
        val actions = resolveActionState(response, isOwnMessage(response))!!

        // A set cancel time wins over ownership. Otherwise your own message gets the my_request
        // text and anyone else's gets their_request with their name.
        val headerText = when {
            response.action?.canceledDatetime != null -> {
                I18nHelper.translate("common.chat.message.cancel_service_order.header.cancelled")
            }

            isOwnMessage(response) -> {
                I18nHelper.translate("common.chat.message.cancel_service_order.header.my_request")
            }

            else -> {
                I18nHelper.translate(
                    "common.chat.message.cancel_service_order.header.their_request",
                    displayName
                )
            }
        }

        return CancelServiceOrder(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = headerText,
            actions = actions
        )
    }

    /**
     * Builds a complete-job item. Its header becomes "completed" once both sides have confirmed.
     */
    internal suspend fun buildCompleteJobItem(
        response: ChatMessageResponse
    ): CompleteJob {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""

        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        val actions = resolveActionState(response, isOwnMessage(response))!!

        // For example, a pending request sent by this user gives complete.header.my_request. After
        // both confirmations, the same message gives complete.header.completed.
        val headerText = when {
            response.action?.bossConfirmed == true && response.action?.workerConfirmed == true -> {
                I18nHelper.translate("common.chat.message.complete.header.completed")
            }

            isOwnMessage(response) -> {
                I18nHelper.translate("common.chat.message.complete.header.my_request")
            }

            else -> {
                I18nHelper.translate(
                    "common.chat.message.complete.header.their_request",
                    displayName
                )
            }
        }

        return CompleteJob(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = headerText,
            actions = actions
        )
    }

    /**
     * Same construction as buildCompleteJobItem, with the complete_service_order translation keys.
     */
    internal suspend fun buildCompleteServiceOrderItem(
        response: ChatMessageResponse
    ): CompleteServiceOrder {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""

        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        val actions = resolveActionState(response, isOwnMessage(response))!!

        val headerText = when {
            response.action?.bossConfirmed == true && response.action?.workerConfirmed == true -> {
                I18nHelper.translate("common.chat.message.complete_service_order.header.completed")
            }

            isOwnMessage(response) -> {
                I18nHelper.translate("common.chat.message.complete_service_order.header.my_request")
            }

            else -> {
                I18nHelper.translate(
                    "common.chat.message.complete_service_order.header.their_request",
                    displayName
                )
            }
        }

        return CompleteServiceOrder(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = headerText,
            actions = actions
        )
    }

    /**
     * Builds a finalize-job item that also carries the proposed details from the action.
     */
    internal suspend fun buildFinalizeJobItem(
        response: ChatMessageResponse
    ): FinalizeJob {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""

        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        val actions = resolveActionState(response, isOwnMessage(response))!!

        // A non-null message text is used as-is and replaces the whole translated header choice.
        val text = response.message ?: when {
            response.action?.bossConfirmed == true && response.action?.workerConfirmed == true -> {
                I18nHelper.translate("common.chat.message.finalize_details.header.finalized")
            }

            isOwnMessage(response) -> {
                I18nHelper.translate("common.chat.message.finalize_details.header.my_request")
            }

            else -> {
                I18nHelper.translate(
                    "common.chat.message.finalize_details.header.their_request",
                    displayName
                )
            }
        }

        val action = response.action
        // The message also serves as the description. Missing action fields become 0.0f for
        // coordinates, 0.0 for the time and salary, and "" for the currency. The timeslot is
        // converted from its stored type to Double.
        val finalizeJobDetails = FinalizeJobDetailsData(
            description = response.message ?: "",
            lattitude = action?.latitude ?: 0.0f,
            longitude = action?.longitude ?: 0.0f,
            timeslotDateTime = action?.timeslotDatetime?.toDouble() ?: 0.0,
            salaryAmount = action?.salaryAmount ?: 0.0,
            salaryCurrency = action?.salaryCurrency ?: ""
        )

        return FinalizeJob(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = text,
            actions = actions,
            finalizeJobDetails = finalizeJobDetails
        )
    }

    /**
     * Builds a proposal item with one fixed translated header and the proposal's time, salary and
     * location.
     */
    internal suspend fun buildProposeServiceOrderItem(
        response: ChatMessageResponse
    ): ProposeServiceOrder {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""
        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        val actions = resolveActionState(response, isOwnMessage(response))!!

        val text = I18nHelper.translate("common.chat.message.propose_service_order.header")
        val action = response.action
        // jobId is taken from chatRoomId in state. Missing action fields become 0L, 0.0 or 0.0f.
        return ProposeServiceOrder(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = text,
            actions = actions,
            data = ProposeServiceOrderData(
                jobId = state.value.chatRoomId,
                timeslotDateTime = action?.timeslotDatetime ?: 0L,
                salaryNumeric = action?.salaryAmount ?: 0.0,
                longitude = action?.longitude ?: 0.0f,
                latitude = action?.latitude ?: 0.0f
            )
        )
    }

    /**
     * Builds a start-job item. Its header becomes "started" once both sides have confirmed, and
     * otherwise depends on who sent the message.
     */
    internal suspend fun buildStartJobItem(
        response: ChatMessageResponse
    ): StartJob {
        val user = userRepository.getBasicUser(response.sentById)
        val displayName = user.displayName ?: user.fullName ?: ""
        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = displayName,
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        val actions = resolveActionState(response, isOwnMessage(response))!!

        // The header rules match buildCompleteJobItem, using the start translation keys.
        val text = when {
            response.action?.bossConfirmed == true && response.action?.workerConfirmed == true -> {
                I18nHelper.translate("common.chat.message.start.header.started")
            }

            isOwnMessage(response) -> {
                I18nHelper.translate("common.chat.message.start.header.my_request")
            }

            else -> {
                I18nHelper.translate(
                    "common.chat.message.start.header.their_request",
                    displayName
                )
            }
        }

        return StartJob(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = text,
            actions = actions
        )
    }

    /**
     * Builds a plain text item. It has no action state, so it does not depend on response.action.
     */
    private suspend fun buildSimpleItem(
        response: ChatMessageResponse
    ): Text {
        val user = userRepository.getBasicUser(response.sentById)
        val messageInfo = MessageInfo(
            variantId = state.value.variantId,
            serverId = response.id,
            formattedTime = response.formatTime()
        )
        val senderInfo = MessageSenderInfo(
            senderId = response.sentById,
            displayName = user.displayName ?: user.fullName ?: "",
            avatarUrl = CommonUtils.buildImageUrl(user.profileImageUrl, ImageSize.SMALL)
        )

        // A null message body shows as empty text rather than skipping the item.
        val text = response.message ?: ""

        return Text(
            info = messageInfo,
            sender = senderInfo,
            createdAtMillis = response.createdAt,
            text = text
        )
    }

    /**
     * Used for socket errors and disconnects. It replaces only screenState, so messages and the
     * draft stay.
     */
    override fun onError(errorMessage: String) {
        updateState {
            it.copy(screenState = ScreenState.Error(ResourceString.Text(errorMessage)))
        }
    }

    /**
     * setLoading(false) sets Default, which also replaces an Error screen state.
     */
    override fun setLoading(isLoading: Boolean) {
        updateState { it.copy(screenState = if (isLoading) ScreenState.Loading else ScreenState.Default) }
    }

    /**
     * Every state change in this class goes through here. MutableStateFlow.update applies the
     * function atomically and retries it on contention, so functions passed in must have no side
     * effects.
     */
    fun updateState(function: (ChatRoomState) -> ChatRoomState) {
        mutableState.update(function)
        // Read after update returns, so the logged state may already include a later change from
        // another coroutine.
        val newState = mutableState.value
        if (BaseFlow.LOG.config.level <= LogLevel.Debug) {
            BaseFlow.LOG.log(
                tag = BaseFlow.LOG.tag,
                message = "flow state updated: $newState",
                throwable = null,
                level = LogLevel.Debug
            )
        }
    }

    /**
     * Stores the draft typed so far. sendMessage clears it after sending.
     */
    override fun onMessage(s: String) {
        updateState { it.copy(currentMessage = s) }
    }

    /**
     * Becoming visible starts a full reload. Becoming hidden only clears the header and leaves the
     * collectors running.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (LOG.config.level <= LogLevel.Debug) {
            LOG.log(
                tag = LOG.tag,
                message = "visibility changed to $isVisible",
                throwable = null,
                level = LogLevel.Debug
            )
        }
        if (isVisible) {
            // Attached on every visible event, using the shared scope.
            attachEventSink(this, messageSink, scope)
            socketConnection.edit {
                isLoading = false
            }
            // Launched on the shared scope, so the reload continues even if the screen is hidden
            // again meanwhile.
            scope.launch {
                loadChatRoom()
            }
        } else {
            // Only the header is reset. State and the running collectors are kept until the next
            // loadChatRoom.
            socketConnection.setHeader(EmptyHeader())
        }
    }
}
