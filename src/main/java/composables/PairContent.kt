package composables

import ai.ixrerio.android.R
import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.state.ChatListStatus
import app.chat.state.ChatState
import app.chat3.ChatRoomInitialState
import app.chatlist.ChatListHolder
import app.chatlist.LazyItemContent
import app.flow.chat_room.navigation.ChatRoomDestination
import app.util.toMPList
import bottombar.BottomItem
import bottombar.updateBottomBar
import material.emit
import org.koin.compose.koinInject

/**
 * A screen's content given its state and its view model: 6 the chat list's (app.core2.UiHelpers.refreshableScreen),
 * the groups of rooms of the user's own jobs and services, then the single rooms the user takes part in; a group
 * opens its rooms (Back closes them), a room opens the chat room. It marks the chat tab on the bottom bar.
 */
class PairContent(
    private val kind: Int,
    private val state: State<Any?>,
    private val viewModel: Any?,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = emit(composer) {
        val holder = viewModel as ChatListHolder
        val flow = holder.store
        val appState = koinInject<AppState>()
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
        val list = state.value as ChatState
        val selectedGroup by flow.selectedGroup.collectAsState()
        BackHandler(enabled = selectedGroup != null) { flow.selectGroup(null) }
        LazyColumn(Modifier.fillMaxSize()) {
            list.status.message?.let { message -> item { Text(message, Modifier.padding(16.dp)) } }
            val group = selectedGroup
            if (group != null) {
                item { Text(group.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
                // A job's or service's rooms (kind 0) and single rooms (kind 1) as headline cards.
                val rooms = ArrayList(group.chatRooms.items)
                items(rooms.size) { index -> LazyItemContent(rooms, holder, 1).Content(index) }
            } else {
                val groups = ArrayList(list.chatItems)
                items(groups.size) { index -> LazyItemContent(groups, holder, 0).Content(index) }
                val singleRooms = ArrayList(list.chatGroups)
                items(singleRooms.size) { index -> LazyItemContent(singleRooms, holder, 1).Content(index) }
                if (list.chatItems.isEmpty() && list.chatGroups.isEmpty() && list.status.variant == ChatListStatus.Variant.Success) {
                    item { Text(stringResource(R.string.chat_list_empty), Modifier.padding(16.dp)) }
                }
            }
        }
    }
}
