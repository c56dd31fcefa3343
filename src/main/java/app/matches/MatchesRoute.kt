package app.matches

import ai.ixrerio.navigation.NavigationController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.common.runSafely
import app.flow.chat_room.navigation.ChatRoomDestination
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import state.ChatRoomStateSource

/**
 * The matches list as the Matches route shows it: the flow comes from Koin and hears when the
 * screen shows; the last card shown loads the next page; an accepted match opens its chat room.
 */
@Composable
internal fun MatchesRoute(modifier: Modifier) {
    val flow = koinInject<MatchesListViewModel>()
    val navigator = koinInject<NavigationController>()
    val state by flow.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    DisposableEffect(flow) {
        flow.onVisibilityChanged(true)
        onDispose { flow.onVisibilityChanged(false) }
    }
    LaunchedEffect(flow) { runSafely(flow) { (flow as MatchesListFlow).start() } }
    val run: (suspend () -> Unit) -> Unit = { block -> scope.launch { runSafely(flow, block) } }
    MatchesScreen(
        state = state,
        tabs = flow.tabs,
        selectedStatus = state.tabs.items.firstOrNull { it.isSelected }?.status,
        onTabSelected = { tab -> flow.selectStatus(tab.status) },
        onItemShown = { index ->
            val count = state.items.items.size
            if (index == count - 1) run { flow.loadPage(count / PAGE_SIZE + 1) }
        },
        onAcceptInvitation = { item -> run { flow.loadAcceptedTab(item) } },
        onDeclineInvitation = { item -> run { flow.loadInvitedTab(item) } },
        onOpenChat = { item ->
            val roomId = item.chatRoomId ?: return@MatchesScreen
            navigator.navigate(ChatRoomDestination(ChatRoomArgs(roomId, item.id)), false)
        },
        modifier = modifier,
    )
}

/** The page size the flow asks the server for (PageSize.TWENTY_FIVE). */
private const val PAGE_SIZE = 25


/** Opens a job's chat room: the chat graph's initial values (variant, room, job). */
private class ChatRoomArgs(val chatRoomId: String, val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("variant" to "job", "chatRoomId" to chatRoomId, "jobId" to jobId)
}
