package app.matches

import ai.ixrerio.common.enums.JobApplicationStatus
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.i18n.platform.I18nHelper
import app.jobpost.ui.AbstractTypedDecoder
import theme.AppTypography

/**
 * My job applications and matches by status: the status tabs (AbstractTypedDecoder.TabBar's chips), then one card per
 * job (title, start, duration, place, salary). An invitation can be accepted or declined (AbstractTypedDecoder's
 * AcceptButton and DeclineButton); an accepted or confirmed match with a chat room opens it.
 */
@Composable
fun MatchesScreen(
    state: ItemState,
    tabs: List<TabItem>,
    selectedStatus: JobApplicationStatus?,
    onTabSelected: (TabItem) -> Unit,
    onItemShown: (Int) -> Unit,
    onAcceptInvitation: (JobItem) -> Unit,
    onDeclineInvitation: (JobItem) -> Unit,
    onOpenChat: (JobItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        val selected = selectedStatus ?: tabs.firstOrNull()?.status
        AbstractTypedDecoder.TabBar(
            Modifier, ArrayList(tabs.map { it.copy(isSelected = it.status == selected) }), onTabSelected, currentComposer, 0,
        )
        state.message?.let { Text(it, Modifier.padding(16.dp), style = AppTypography.body) }
        (state.screenState as? ScreenState.Error)?.message?.let {
            Text(it.toString(), Modifier.padding(16.dp), style = AppTypography.body)
        }
        val items = state.items.items
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                LaunchedEffect(item.id) { onItemShown(index) }
                MatchCard(item, onAcceptInvitation, onDeclineInvitation, onOpenChat)
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun MatchCard(
    item: JobItem,
    onAcceptInvitation: (JobItem) -> Unit,
    onDeclineInvitation: (JobItem) -> Unit,
    onOpenChat: (JobItem) -> Unit,
) {
    val canChat = item.chatRoomId != null &&
        (item.jobApplicationStatus == JobApplicationStatus.ACCEPTED || item.jobApplicationStatus == JobApplicationStatus.CONFIRMED)
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = canChat) { onOpenChat(item) }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(item.title, style = AppTypography.title)
        Text(listOf(item.startTime, item.duration).filter { it.isNotEmpty() }.joinToString(" · "), style = AppTypography.body)
        Text(item.location, style = AppTypography.body)
        Text(item.salary, style = AppTypography.bodyMedium)
        if (item.jobApplicationStatus == JobApplicationStatus.INVITED) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AbstractTypedDecoder.AcceptButton(
                    Modifier.weight(1f), I18nHelper.translate("common.label.accept"), { onAcceptInvitation(item) }, currentComposer, 0,
                )
                AbstractTypedDecoder.DeclineButton(
                    Modifier.weight(1f), I18nHelper.translate("common.label.reject"), { onDeclineInvitation(item) }, currentComposer, 0,
                )
            }
        }
        if (canChat) {
            OutlinedButton(onClick = { onOpenChat(item) }) { Text(I18nHelper.translate("common.label.chat")) }
        }
    }
}
