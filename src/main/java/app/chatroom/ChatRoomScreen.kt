/*
 * Composes the chat room screen around the ChatRoomFlow that ChatRoomViewModel holds. The room is
 * picked once, from the navigation controller's current destination or else the route's args, and
 * ChatRoomStartJob runs with it and a shared DataProvider. State is collected from the flow. Input
 * reaches the flow through ChatRoomActionsSender, and the sheet's confirmations go through
 * ToggleActionsSender; both are remembered per view model. When the screen leaves composition, the
 * flow is told it is no longer visible.
 */
package app.chatroom

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import loading.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ai.ixrerio.common.enums.ChatActionType
import app.chat3.ChatRoomInitialState

import app.common.ScreenState
import app.common.ResourceString
import app.i18n.platform.I18nHelper
import app.provider.DataProvider
import app.ui.screens.ComposeScreens.ChatActionIcon
import org.koin.compose.koinInject
import ui.buttons.ButtonContentLambda
import org.koin.androidx.compose.koinViewModel

/**
 * The chat room: its messages (newest at the bottom; scrolling up loads older ones), the actions
 * the room offers (finalizing details and proposing an order open their sheet), and the field to
 * write a message. The room is the one the current
 * ChatRoomDestination names, else the one its route names; the flow loads it each time the screen starts.
 */
@Composable
fun ChatRoomScreen(modifier: Modifier, args: ChatRoomInitialState) {
    val appState = koinInject<AppState>()
    // Remembered without keys, so the room is chosen once per composition; a later change of args
    // or destination does not switch rooms.
    val initialState = remember { chatRoomInitialState(appState, args) }
    val viewModel = koinViewModel<ChatRoomViewModel>()
    val flow = viewModel.chatRoomFlow
    // The same DataProvider goes to ChatRoomStartJob and to ChatActionSheet, whose forms wait on
    // its values.
    val dataProvider = remember { DataProvider() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and view model, so the start job is cancelled and run again whenever
    // either of them changes.
    LaunchedEffect(lifecycle, viewModel) {
        ChatRoomStartJob(lifecycle, viewModel, dataProvider, initialState).run()
    }
    DisposableEffect(viewModel) {
        // Runs when the view model key changes or the screen leaves composition.
        onDispose { flow.onVisibilityChanged(false) }
    }
    val state by flow.state.collectAsState()
    // Keyed on the view model so the callbacks handed to the list and the text field stay the same
    // objects across recompositions.
    val actions = remember(viewModel) { ChatRoomActionsSender(viewModel) }
    // The list's item content writes this index and the paging effect below reads it.
    val lastIndex = remember { mutableStateOf(0) }
    val showSheet = remember { mutableStateOf(false) }
    val isOrdering = remember { mutableStateOf(false) }
    // Shares the showSheet and isOrdering states, so confirming in the sheet can change what this
    // screen shows.
    val toggles = remember(viewModel) { ToggleActionsSender(viewModel, showSheet, isOrdering) }
    // Newest first in a bottom-up list, so the list's end is the oldest message.
    val messages = state.messages.list.sortedByDescending { it.date.epochMillis }
    // Keyed on the shown index and the message count, so the job runs again when the user scrolls
    // or when new messages arrive.
    LaunchedEffect(lastIndex.value, messages.size) {
        IntSignalJob(actions.loadOlderMessages, lastIndex).run()
    }
    Column(modifier) {
        // The indicator sits above the list, and the list is still composed while loading.
        if (state.screenState is ScreenState.Loading) {
            Box(Modifier.align(Alignment.CenterHorizontally)) { LoadingIndicator(null) }
        }
        (state.screenState as? ScreenState.Error)?.let { error ->
            Text((error.message as? ResourceString.Text)?.text ?: error.toString(), Modifier.padding(8.dp))
        }
        // With reverseLayout, index 0 is drawn at the bottom. Messages dated 3, 1, 2 sort to 3, 2,
        // 1, so date 3 is at the bottom and date 1 is at the top, and higher indexes are older
        // messages.
        LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("chat_messages"), reverseLayout = true) {
            // Builds a function from index to row; the items call below invokes it for each index
            // from 0 to size minus 1.
            val content = lazyListItemContent(
                messages, actions.deleteMessage, "ChatRoomView", actions.editMessage,
                actions.confirmDeleteMessage, actions.createDecision, lastIndex,
            )
            items(messages.size) { index -> content(index) }
        }
        // The chip row is left out entirely when the room offers no actions.
        if (state.availableActions.list.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 8.dp)) {
                // Reads the list from state on each call, so the chips follow the latest actions
                // the flow publishes.
                items(state.availableActions.list.size) { index ->
                    val action = state.availableActions.list[index]
                    AssistChip(
                        onClick = {
                            if (action.type == ChatActionType.FINALIZE_JOB_DETAILS || action.type == ChatActionType.PROPOSE_SERVICE_ORDER) {
                                // Only the finalize and propose types open the sheet, and the flag
                                // is set before the action's own onClick runs; other types only
                                // call onClick.
                                showSheet.value = true
                            }
                            action.onClick(action.type)
                        },
                        label = { Text(action.label) },
                        modifier = Modifier.testTag("chat_action_" + action.type.name),
                        // The action's white icon, on the primary colour.
                        leadingIcon = {
                            Box(Modifier.size(AssistChipDefaults.IconSize)) { ChatActionIcon(Modifier, action.type, currentComposer, 0) }
                        },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                            labelColor = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                }
            }
        }
        // The sheet stays composed while the flag is true; its dismiss callback clears the flag.
        if (showSheet.value) {
            ChatActionSheet(dataProvider, toggles) { showSheet.value = false }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null draft is shown as an empty field, and each edit is passed to
            // actions.sendMessage.
            OutlinedTextField(
                value = state.currentMessage ?: "",
                onValueChange = actions.sendMessage,
                modifier = Modifier.weight(1f).testTag("chat_input"),
                placeholder = { Text(I18nHelper.translate("common.label.message")) },
            )
            // flow.send returns without launching when the draft is null or blank, so tapping with
            // an empty field does nothing.
            Button(onClick = { flow.send() }, modifier = Modifier.padding(start = 8.dp).testTag("chat_send")) {
                // The primary button label (ButtonContentLambda.PRIMARY: "Send").
                ButtonContentLambda.PRIMARY.content(this)
            }
        }
    }
}

/**
 * The room to show: the current destination's initial state, else the route's values ([args]).
 */
private fun chatRoomInitialState(appState: AppState, args: ChatRoomInitialState): ChatRoomInitialState {
    // If AppState is not a NavigationController, there is no current destination, or its
    // initialState is of another type, args is used.
    val initial = (appState as? NavigationController)?.currentDestination?.value?.initialState
    return initial as? ChatRoomInitialState ?: args
}
