package app.screens

import ai.ixrerio.common.enums.JobActions
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.flow.applicants_list.navigation.ApplicantsListDestination
import app.flow.chat_list.navigation.ChatListDestination
import app.flow.chat_room.navigation.ChatRoomDestination
import app.flow.profile_details.navigation.ProfileDetailsDestination
import app.profile.args.ProfileDetailsArgs
import app.i18n.platform.I18nHelper
import app.jobs.JobDeepLinkParams
import app.jobs.JobDetailsState
import app.job.JobPostImageSection
import app.jobs2.JobActionSection
import app.jobs2.InfoRow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import state.ChatRoomStateSource
import theme.AppTypography

/**
 * A job's details as the JobPostDetails route shows them: the flow comes from Koin, loads the job
 * of [params] and hears when the screen shows; back and share are ShareActionRunner's kinds 0 and
 * 1; the action button applies (after the profile check), opens the job's chat room, or the chat
 * list / the applicants of my own job.
 */
@Composable
fun JobDetailsRoute(modifier: Modifier, params: JobDeepLinkParams) {
    val flow = koinInject<JobPostDetailsViewModel>()
    val navigator = koinInject<NavigationController>()
    val state by flow.publicState.collectAsState()
    val scope = rememberCoroutineScope()
    DisposableEffect(flow) {
        flow.onVisible(true)
        onDispose { flow.onVisible(false) }
    }
    LaunchedEffect(params) {
        flow.pendingArgs = params
        flow.launchLoadJobDetails(params)
    }
    JobDetailsScreen(
        state = state,
        onBack = { ShareActionRunner(flow as ModRule, 0).invoke() },
        onShare = { ShareActionRunner(flow as ModRule, 1).invoke() },
        onAction = { action ->
            when (action) {
                JobActions.APPLY -> scope.launch { flow.launchCheckProfile() }
                JobActions.CHAT_ROOM -> state.jobAction?.chatId?.let { chatId ->
                    navigator.navigate(ChatRoomDestination(JobChatRoomArgs(chatId, state.jobId)), false)
                }
                JobActions.CHAT_ROOM_LIST -> navigator.navigate(ChatListDestination(), false)
                else -> Unit
            }
        },
        onApplicants = { navigator.navigate(ApplicantsListDestination(JobDeepLinkParams(state.jobId)), false) },
        onPoster = { navigator.navigate(ProfileDetailsDestination(ProfileDetailsArgs(state.jobPoster.id)), false) },
        modifier = modifier,
    )
}

@Composable
fun JobDetailsScreen(
    state: JobDetailsState,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onAction: (JobActions) -> Unit,
    onApplicants: () -> Unit,
    modifier: Modifier = Modifier,
    onPoster: () -> Unit = {},
) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onBack) { Text(I18nHelper.translate("common.label.back")) }
            OutlinedButton(onClick = onShare) { Text("Share") }
        }
        Text(I18nHelper.translate("common.label.job_details"), style = AppTypography.body)
        (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), style = AppTypography.body) }
        state.message?.let { Text(it, style = AppTypography.body) }
        Text(state.title, style = AppTypography.title)
        // The job's first picture (grey without one), its poster in the row over the picture's lower edge.
        JobPostImageSection(Modifier, state.images.items.firstOrNull() ?: "", null, null) {
            Text(state.jobPoster.name, Modifier.clickable(onClick = onPoster).padding(12.dp), style = AppTypography.bodyMedium)
        }
        state.category?.let { Text(it.name, style = AppTypography.body) }
        // The job's place, day, hours and pay, each with its label.
        listOf(
            "common.label.location" to state.location,
            "common.label.date" to state.startTime,
            "common.label.duration" to state.startDate,
            "common.label.salary" to state.jobSalary,
        ).forEach { (label, value) -> value?.let { InfoRow(label = I18nHelper.translate(label), value = it) } }
        state.description?.let { Text(it, style = AppTypography.body) }
        JobActionSection(Modifier, state.jobAction) { onAction(it.action) }
        if (state.jobAction?.action == JobActions.CHAT_ROOM_LIST) {
            OutlinedButton(onClick = onApplicants) { Text(I18nHelper.translate("common.label.applicants")) }
        }
    }
}

/** Opens a job's chat room: the chat graph's initial values (variant, room, job). */
private class JobChatRoomArgs(val chatRoomId: String, val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("variant" to "job", "chatRoomId" to chatRoomId, "jobId" to jobId)
}
