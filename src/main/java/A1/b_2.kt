/*
 * Renders the applications list for a LazyColumn: one item holding the status tab bar, an error
 * text item when the screen is in an error state, then one keyed card per job, each followed by a
 * divider. The list reads the ApplicationsState from [state] each time it is built, while tabs and
 * actions go through the view model's controller, a MatchesListFlow. Each card decides for itself
 * whether it can open a chat, shows accept and decline buttons for invitations, and launches those
 * actions on the flow's coroutine scope.
 */
package A1

import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.common.runSafely
import app.flow.chat_room.navigation.ChatRoomDestination
import app.i18n.platform.I18nHelper
import app.ui.buttons.ButtonPrimaryContent
import app.jobpost.ui.AbstractTypedDecoder
import app.matches.JobItem
import app.matches.MatchesListFlow
import applications.ApplicationsViewModel
import kotlinx.coroutines.launch
import model.ApplicationsState
import org.koin.compose.koinInject
import state.ChatRoomStateSource
import theme.AppTypography

/**
 * A list's content given its state and its view model, under its shrunk name: 5 my job applications and matches
 * (app.jobpost.ui.AbstractTypedDecoder.ApplicationsScreen) by status: the status tabs (AbstractTypedDecoder.TabBar's
 * chips), then one card per job (title, start, duration, place, salary). An invitation can be accepted or declined
 * (AbstractTypedDecoder's AcceptButton and DeclineButton); an accepted or confirmed match with a chat room opens it.
 */
internal class b_2(
    private val kind: Int,
    private val state: State<*>,
    private val viewModel: ApplicationsViewModel,
) : (LazyListScope) -> Unit {
    /**
     * Casts state.value to ApplicationsState each time the list content is built; any other value
     * type throws ClassCastException.
     */
    override fun invoke(scope: LazyListScope) {
        val flow = viewModel.controller
        val uiState = state.value as ApplicationsState
        scope.item {
            // The selected status is the first tab the state marks selected, falling back to the
            // flow's first tab; with nothing marked and flow tabs whose statuses are X then Y, X
            // is selected, and with no tabs anywhere it is null, so no chip is marked.
            val selected = uiState.tabs.items.firstOrNull { it.isSelected }?.status ?: flow.tabs.firstOrNull()?.status
            // The chips come from the flow's tabs, not the state's, each copied with isSelected
            // recomputed, so every tab whose status equals the selected one is marked; a tap asks
            // the flow to select that tab's status.
            AbstractTypedDecoder.TabBar(
                Modifier, ArrayList(flow.tabs.map { it.copy(isSelected = it.status == selected) }), { tab -> flow.selectStatus(tab.status) },
                currentComposer, 0,
            )
        }
        (uiState.screenState as? ScreenState.Error)?.message?.let {
            // Shown only when the screen state is an Error with a non-null message, between the
            // tab bar and the cards.
            scope.item { Text(it.toString(), Modifier.padding(vertical = 16.dp), style = AppTypography.body) }
        }
        // Each card is keyed by the job id, so its composition follows the job when the list
        // reorders; LazyColumn rejects two items with the same key.
        scope.items(uiState.items.items, key = { item -> item.id }) { item ->
            MatchCard(item, flow)
            HorizontalDivider()
        }
    }
}

@Composable
private fun MatchCard(item: JobItem, flow: MatchesListFlow) {
    val navigator = koinInject<NavigationController>()
    // Launches a block on the flow's scope through runSafely, so the work is not cancelled when
    // this card leaves composition.
    val run: (suspend () -> Unit) -> Unit = { block -> flow.scope.launch { runSafely(flow, block) } }
    // Chat needs both a room id and an ACCEPTED or CONFIRMED status; an invited job that already
    // has a room id still cannot open chat.
    val canChat = item.chatRoomId != null &&
        (item.jobApplicationStatus == JobApplicationStatus.ACCEPTED || item.jobApplicationStatus == JobApplicationStatus.CONFIRMED)
    // Navigates to the chat room with the room id and this job's id wrapped in ChatRoomArgs; with
    // no room id it does nothing.
    val openChat = {
        item.chatRoomId?.let { roomId -> navigator.navigate(ChatRoomDestination(ChatRoomArgs(roomId, item.id)), false) }
    }
    // The whole card is a click target only when chat is possible; clickable comes before padding,
    // so the padded area also responds.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = canChat) { openChat() }
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(item.title, style = AppTypography.title)
        // Start time and duration are joined with a middle dot, skipping empty parts: start "" and
        // duration "3h" give "3h", and both empty give an empty line.
        Text(listOf(item.startTime, item.duration).filter { it.isNotEmpty() }.joinToString(" · "), style = AppTypography.body)
        Text(item.location, style = AppTypography.body)
        Text(item.salary, style = AppTypography.bodyMedium)
        // Accept and decline appear only for INVITED jobs; each button takes half the row through
        // weight(1f), and each action runs on the flow's scope through run.
        if (item.jobApplicationStatus == JobApplicationStatus.INVITED) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AbstractTypedDecoder.AcceptButton(
                    Modifier.weight(1f), I18nHelper.translate("common.label.accept"), { run { flow.loadAcceptedTab(item) } },
                    currentComposer, 0,
                )
                AbstractTypedDecoder.DeclineButton(
                    Modifier.weight(1f), I18nHelper.translate("common.label.reject"), { run { flow.loadInvitedTab(item) } },
                    currentComposer, 0,
                )
            }
        }
        // A separate chat button, shown under the same condition as the card's click, does the
        // same navigation.
        if (canChat) {
            OutlinedButton(onClick = { openChat() }) { with(ButtonPrimaryContent) { invoke() } }
        }
    }
}

/** Opens a job's chat room: the chat graph's initial values (variant, room, job). */
private class ChatRoomArgs(val chatRoomId: String, val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("variant" to "job", "chatRoomId" to chatRoomId, "jobId" to jobId)
}
