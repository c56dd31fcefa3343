package app.applicants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.koinInject
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.flow.job_post_details.navigation.JobPostDetailsDestination
import app.flow.profile_details.navigation.ProfileDetailsDestination
import app.profile.args.ProfileDetailsArgs
import app.i18n.platform.I18nHelper
import app.job.JobStateSection
import app.jobs.JobDeepLinkParams
import candidate.Candidate
import candidate.CandidateListState
import candidate.CardRole
import theme.AppTypography

/**
 * One of my job posts (its picture, title and counts) above its applicants, each with accept and deny, then (after
 * the separator) the recommended workers, each with invite.
 */
@Composable
fun ApplicantsScreen(
    state: CandidateListState,
    onCardShown: (Int) -> Unit,
    onAccept: (Candidate) -> Unit,
    onDeny: (Candidate) -> Unit,
    onInvite: (Candidate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The job's picture opens its details; the candidates are listed on a surface under the job.
    val navigator = koinInject<ai.ixrerio.navigation.NavigationController>()
    JobStateSection(modifier, state, { navigator.navigate(JobPostDetailsDestination(JobDeepLinkParams(state.jobId)), false) }) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                (state.screenState as? ScreenState.Error)?.message?.let {
                    Text(it.toString(), Modifier.padding(16.dp), style = AppTypography.body)
                }
                val cards = state.cards.items
                LazyColumn(Modifier.fillMaxSize()) {
                    itemsIndexed(cards) { index, card ->
                        LaunchedEffect(index) { onCardShown(index) }
                        val candidate = card.candidate
                        if (card.type == CardRole.Separator || candidate == null) {
                            Text(
                                I18nHelper.translate("common.label.recommendations"),
                                Modifier.padding(16.dp),
                                style = AppTypography.title,
                            )
                        } else {
                            CandidateRow(candidate, card.type, onAccept, onDeny, onInvite)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun CandidateRow(
    candidate: Candidate,
    role: CardRole,
    onAccept: (Candidate) -> Unit,
    onDeny: (Candidate) -> Unit,
    onInvite: (Candidate) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The name opens the candidate's profile.
        val navigator = koinInject<ai.ixrerio.navigation.NavigationController>()
        Text(
            candidate.displayName.ifEmpty { candidate.fullName },
            Modifier.clickable { navigator.navigate(ProfileDetailsDestination(ProfileDetailsArgs(candidate.id)), false) },
            style = AppTypography.title,
        )
        Text(candidate.location, style = AppTypography.body)
        Text("★ ${candidate.rating} · ${candidate.jobCount}", style = AppTypography.body)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (role == CardRole.Applicant) {
                Button(onClick = { onAccept(candidate) }) { Text(I18nHelper.translate("common.label.accept")) }
                OutlinedButton(onClick = { onDeny(candidate) }) { Text(I18nHelper.translate("common.label.deny")) }
            } else {
                Button(onClick = { onInvite(candidate) }) { Text(I18nHelper.translate("common.label.invite")) }
            }
        }
    }
}

/**
 * The applicants of one of my job posts as the Applicants route shows them: the flow comes from
 * Koin and loads the job's applicants; the last card shown loads the next page.
 */
@Composable
fun ApplicantsRoute(modifier: Modifier, jobId: String) {
    val flow = koinInject<ApplicantsListFlow>()
    val state by flow.state.collectAsState()
    LaunchedEffect(jobId) { flow.load(jobId) }
    ApplicantsScreen(
        state = state,
        onCardShown = { index -> if (index == state.cards.items.size - 1) flow.loadNextPage() },
        onAccept = flow::accept,
        onDeny = flow::deny,
        onInvite = flow::invite,
        modifier = modifier,
    )
}
