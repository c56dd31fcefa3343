package app.screens

import ai.ixrerio.common.enums.JobActions
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import app.category.CategoryItem
import app.jobs2.Booking
import app.jobs2.JobCard
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import state.ChatRoomStateSource
import theme.AppTypography

/**
 * A job's details as the JobPostDetails route shows them: the flow comes from Koin, loads the job
 * of [params] and hears when the screen shows (the flow then sets the header: its back and share,
 * ScreenActionHandler kind 0); the action button applies (after the profile check), opens the
 * job's chat room, or the chat list / the applicants of my own job.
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
    onAction: (JobActions) -> Unit,
    onApplicants: () -> Unit,
    modifier: Modifier = Modifier,
    onPoster: () -> Unit = {},
) {
    Column(modifier.fillMaxSize()) {
        (state.screenState as? ScreenState.Error)?.message?.let { Text(it.toString(), Modifier.padding(horizontal = 16.dp), style = AppTypography.body) }
        (state.screenState as? ScreenState.Success)?.message?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = AppTypography.body) }
        // The job card: pictures, title, poster, the job's place, day, hours and pay, description, category,
        // and the action bar pinned to its bottom edge; its body scrolls under the bar.
        JobCard(Modifier.weight(1f), state.toBooking(), onOpen = { onPoster() }) { onAction(it.action) }
        if (state.jobAction?.action == JobActions.CHAT_ROOM_LIST) {
            OutlinedButton(onClick = onApplicants, modifier = Modifier.padding(16.dp)) { Text(I18nHelper.translate("common.label.applicants")) }
        }
    }
}

/** The job as [JobCard] lays it out. */
private fun JobDetailsState.toBooking() = Booking(
    images = images.items,
    title = title,
    posterName = jobPoster.name,
    posterImageUrl = jobPoster.imageUrl,
    posterSubtitle = null,
    posterRating = jobPoster.rating,
    posterVerificationStatus = jobPoster.verificationStatus,
    location = location.orEmpty(),
    date = startTime.orEmpty(),
    duration = startDate.orEmpty(),
    salary = jobSalary.orEmpty(),
    genderPreference = genderPreference,
    description = description,
    category = category?.let { CategoryItem(it.id, it.name) },
    action = jobAction,
)

/** Opens a job's chat room: the chat graph's initial values (variant, room, job). */
private class JobChatRoomArgs(val chatRoomId: String, val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("variant" to "job", "chatRoomId" to chatRoomId, "jobId" to jobId)
}
