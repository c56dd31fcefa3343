package app.chatlist

import ai.ixrerio.android.R
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.list.UserChatListFlow
import bottombar.BottomItem
import bottombar.updateBottomBar
import app.chat.state.ChatListStatus
import app.chat3.ChatRoomInitialState
import app.flow.chat_room.navigation.ChatRoomDestination
import app.util.toMPList
import org.koin.compose.koinInject

/**
 * The chat list: the groups of rooms of the user's own jobs and services, then the single rooms
 * the user takes part in. A group opens its rooms; a room opens the chat room. The list loads each
 * time the screen starts and follows new messages.
 */
@Composable
fun ChatListScreen(modifier: Modifier) {
    val flow = koinInject<UserChatListFlow>()
    val appState = koinInject<AppState>()
    val holder = remember(flow) { ChatListHolder(flow) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, holder) {
        // The first commit's observer: each start loads the list again and follows new messages.
        val observer = ChatListLifecycleObserver(holder, 0)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(Unit) {
        appState.updateBottomBar {
            isVisible = true
            selectedTab = BottomItem.Chat
        }
    }
    LaunchedEffect(flow) {
        flow.openedRooms.collect { room ->
            (appState as NavigationController).navigate(
                ChatRoomDestination(ChatRoomInitialState(room.variant, room.chatRoomId, room.variantId, room.participantNames.toMPList())),
                false,
            )
        }
    }
    // A reconnected socket reloads the list (the rooms may have changed while it was down).
    LaunchedEffect(flow) { flow.status.collect { ChatStateEffectHandler(holder, mutableStateOf(it)).run() } }
    val state by flow.chatListState.collectAsState()
    // The first commit's ErrorStateHandler keeps the progress bar's flag as the list's status changes (and logs an error).
    val loading = remember { mutableStateOf(false) }
    LaunchedEffect(state.status) { ErrorStateHandler(mutableStateOf(state), loading).run() }
    val selectedGroup by flow.selectedGroup.collectAsState()
    BackHandler(enabled = selectedGroup != null) { flow.selectGroup(null) }
    Column(modifier) {
        if (loading.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        state.status.message?.let { Text(it, Modifier.padding(16.dp)) }
        val group = selectedGroup
        LazyColumn(Modifier.fillMaxWidth()) {
            if (group != null) {
                item { Text(group.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
                // The first commit's row content: a job's or service's rooms (kind 0) and rooms (kind 1) as headline cards.
                val rooms = ArrayList(group.chatRooms.items)
                items(rooms.size) { index -> LazyItemContent(rooms, holder, 1).Content(index) }
            } else {
                val groups = ArrayList(state.chatItems)
                items(groups.size) { index -> LazyItemContent(groups, holder, 0).Content(index) }
                val singleRooms = ArrayList(state.chatGroups)
                items(singleRooms.size) { index -> LazyItemContent(singleRooms, holder, 1).Content(index) }
                if (state.chatItems.isEmpty() && state.chatGroups.isEmpty() &&
                    state.status.variant == ChatListStatus.Variant.Success
                ) {
                    item { Text(stringResource(R.string.chat_list_empty), Modifier.padding(16.dp)) }
                }
            }
        }
    }
}
