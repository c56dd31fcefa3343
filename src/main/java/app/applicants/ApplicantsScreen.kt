package app.applicants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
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
import app.job.CandidateItem
import app.job.JobStateSection
import app.jobs.JobDeepLinkParams
import candidate.Candidate
import candidate.CandidateListState
import candidate.CardRole
import candidates.CandidateCard
import theme.AppTypography

/**
 * One of my job posts (its picture, title and counts) above its applicants, each with reject and accept, then (after
 * the separator) the recommended workers, each with "not interested" and invite.
 */
@Composable
fun ApplicantsScreen(
    state: CandidateListState,
    onCardShown: (Int) -> Unit,
    onAccept: (Candidate) -> Unit,
    onDeny: (Candidate) -> Unit,
    onInvite: (Candidate) -> Unit,
    onPass: (Candidate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The job's picture opens its details; the candidates are listed on a surface under the job.
    val navigator = koinInject<ai.ixrerio.navigation.NavigationController>()
    // A tap on a candidate opens their profile.
    val openProfile = { candidate: Candidate -> navigator.navigate(ProfileDetailsDestination(ProfileDetailsArgs(candidate.id)), false) }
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
                        } else if (card.type == CardRole.Applicant) {
                            CandidateItem(Modifier, candidate, true, openProfile, onDeny, onAccept)
                        } else {
                            // A recommended worker: the compact card, "not interested" or invite.
                            CandidateCard(Modifier.clickable { openProfile(candidate) }, candidate, onPass, onInvite, false)
                        }
                        HorizontalDivider()
                    }
                }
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
        // "Not interested" in a recommended worker takes the card off the list.
        onPass = { ApplicantsListFlow.updateApplicantInList(flow, it) },
        modifier = modifier,
    )
}
