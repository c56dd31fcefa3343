package app.chat.list

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import ai.ixrerio.common.api.models.ws.response.ChatRoomResponse
import ai.ixrerio.common.enums.UserType
import app.chat.ApiService
import app.chat.session.BackStack
import app.chat.session.ChatSocketApi
import app.chat.session.GroupedChatRoomListReceived
import app.chat.session.GroupedServiceChatRoomListReceived
import app.chat.session.MPList
import app.chat.session.WebSocketConnection
import app.chat.state.ChatListGroup
import app.chat.state.ChatListItem
import app.chat.state.ChatListStatus
import app.chat.state.ChatState
import app.chat3.ServiceVariant
import app.i18n.platform.I18nHelper
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uievents.UiEventSink

/**
 * The user's chat list over the chat websocket: asks for the grouped job and service rooms, turns
 * them into groups (the rooms of a job or service the user owns) and single rooms, and keeps each
 * row's last message current as messages arrive.
 */
class UserChatListFlow(
    private val chatSocket: ChatSocketApi,
    val userRepository: ApiService,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : UiEventSink {
    val logger: Logger = Logger.withTag("UserChatListFlow")

    private val state = MutableStateFlow(ChatState())
    val chatListState: StateFlow<ChatState> = state.asStateFlow()

    /** The list's state under the name the chat list screen (app.core2.UiHelpers.refreshableScreen) reads it. */
    val uiState: StateFlow<ChatState> get() = chatListState

    /** The websocket's connection state; the list reloads when it turns CONNECTED. */
    val status: StateFlow<BackStack> get() = runner().publicState

    /** The group whose rooms are shown, or null for the whole list. */
    val selectedGroup = MutableStateFlow<ChatListGroup?>(null)

    /** Rooms the user opened, for the screen to navigate to. */
    val openedRooms = MutableSharedFlow<ChatListItem>(extraBufferCapacity = 1)

    var currentUserId: String? = null
    var chatListJob: Job? = null

    /** Display names and pictures of the other users, fetched once each. */
    private val users = HashMap<String, Pair<String, String>>()

    internal fun runner(): WebSocketConnection = chatSocket as WebSocketConnection

    fun setLoading(loading: Boolean) {
        state.update {
            it.copy(status = ChatListStatus(if (loading) ChatListStatus.Variant.Loading else ChatListStatus.Variant.Default))
        }
    }

    fun update(transform: (Any?) -> Any?) {
        state.update { transform(it) as ChatState }
    }

    fun onError(message: String?) {
        state.update { it.copy(status = ChatListStatus(ChatListStatus.Variant.Error, message)) }
    }

    /** Opens the socket when it is closed, then starts listening and asks for the room lists. */
    fun startMessageObservers() {
        val connection = runner()
        if (connection.publicState.value == BackStack.DISCONNECTED) {
            connection.scope.launch { connection.openSocket(connection.scope) }
        }
        scope.launch { UserChatListStartLambda(this@UserChatListFlow)(scope) }
    }

    /** Asks again for both room lists. */
    suspend fun loadMore() {
        ChatListObserveLambda(this)()
    }

    /** Collects the socket's events into the list until cancelled. */
    suspend fun startListening(viewModel: UserChatListFlow) {
        runner().receiveFlow.collect(SocketFlowCollector(viewModel, 0))
    }

    suspend fun handleChatEvent(event: GroupedChatRoomListReceived) {
        val (groups, items) = split(event.chatRoomList.groupedChatRoomList, ServiceVariant.JobChatRoom, UserType.BOSS)
        state.update { s ->
            s.copy(
                chatItems = s.chatItems.filter { it.variant != ServiceVariant.JobChatRoom } + groups,
                chatGroups = s.chatGroups.filter { it.variant != ServiceVariant.JobChatRoom } + items,
                status = ChatListStatus(ChatListStatus.Variant.Success),
            )
        }
    }

    suspend fun handleChatEvent(event: GroupedServiceChatRoomListReceived) {
        val (groups, items) = split(
            event.groupedServiceChatRoomListResponse.groupedChatRoomList,
            ServiceVariant.ServiceChatRoom,
            UserType.WORKER,
        )
        state.update { s ->
            s.copy(
                chatItems = s.chatItems.filter { it.variant != ServiceVariant.ServiceChatRoom } + groups,
                chatGroups = s.chatGroups.filter { it.variant != ServiceVariant.ServiceChatRoom } + items,
                status = ChatListStatus(ChatListStatus.Variant.Success),
            )
        }
    }

    /** A new message in one of the rows' rooms becomes that row's preview. */
    fun applyMessage(item: ChatListItem, message: ChatMessageResponse): ChatListItem {
        if (item.chatRoomId != message.chatRoomId) return item
        return item.copy(
            lastMessage = message.message ?: "",
            hasImage = hasImage(message),
            hasUnread = message.sentById != currentUserId,
        )
    }

    fun selectGroup(group: ChatListGroup?) {
        selectedGroup.value = group
    }

    fun openChatRoom(room: ChatListItem) {
        openedRooms.tryEmit(room)
    }

    fun hasImage(message: ChatMessageResponse): Boolean = message.attachment != null

    /**
     * Each inner list holds the rooms of one job or service. Where the user is the owner (the boss
     * of a job, the provider of a service) the rooms make a group, otherwise each room is a row.
     */
    private suspend fun split(
        lists: List<List<ChatRoomResponse>>,
        variant: ServiceVariant,
        ownerType: UserType,
    ): Pair<List<ChatListGroup>, List<ChatListItem>> {
        val groups = ArrayList<ChatListGroup>()
        val items = ArrayList<ChatListItem>()
        for (rooms in lists) {
            val first = rooms.firstOrNull() ?: continue
            val owner = first.userList.any { it.userId == currentUserId && it.userType == ownerType }
            val rows = rooms.map { toItem(it, variant, owner) }
            if (owner) {
                val chatRooms = MPList<ChatListItem>()
                chatRooms.items.addAll(rows)
                val last = rooms.mapNotNull { it.lastMessage }.maxByOrNull { it.createdAt }
                groups += ChatListGroup(
                    variant = variant,
                    id = variantId(first),
                    title = title(first),
                    photoId = "",
                    lastMessage = if (rows.size > 1) {
                        I18nHelper.getString("common.label.chats_size", arrayOf(rows.size), null)
                    } else {
                        last?.message ?: ""
                    },
                    hasImage = last != null && hasImage(last),
                    chatRooms = chatRooms,
                )
            } else {
                items += rows
            }
        }
        return groups to items
    }

    private suspend fun toItem(room: ChatRoomResponse, variant: ServiceVariant, owner: Boolean): ChatListItem {
        val other = room.userList.firstOrNull { it.userId != currentUserId }?.userId
        val (name, picture) = other?.let { user(it) } ?: ("" to "")
        val last = room.lastMessage
        return ChatListItem(
            chatRoomId = room.chatRoomId,
            variant = variant,
            variantId = variantId(room),
            // In a group the row is the other user; a single row names the job or service.
            name = if (owner) name else title(room),
            lastMessage = last?.message,
            imageUrl = picture,
            hasUnread = last != null && last.readStatusList.any { it.userId == currentUserId && it.readAt == null },
            hasImage = last != null && hasImage(last),
            participantNames = listOf(name),
        )
    }

    private suspend fun user(userId: String): Pair<String, String> = users[userId]
        ?: runCatching { userRepository.getBasicUser(userId) }
            .map { (it.displayName ?: it.fullName ?: "") to it.profileImageUrl }
            .onSuccess { users[userId] = it }
            .getOrElse {
                if (it is CancellationException) throw it
                logger.w(it) { "Basic user $userId could not be loaded" }
                "" to ""
            }

    private fun variantId(room: ChatRoomResponse): String =
        room.jobApplication?.jobId ?: room.service?.id ?: ""

    private fun title(room: ChatRoomResponse): String =
        room.jobApplication?.title ?: room.service?.title ?: ""
}
