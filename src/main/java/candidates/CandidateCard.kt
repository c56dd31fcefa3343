package candidates

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.forms.SectionRenderer
import candidate.Candidate
import composable.invokeScoped

/**
 * A candidate's card (app/job/CandidateItem.kt): the candidate card (SectionRenderer kind 2: jobs done,
 * name with its badge and rating, place, gender, categories, and two actions). With [showActions] they are reject and
 * accept; without, the card is the compact one of a recommended worker, whose actions are "not interested" and invite.
 */
@Composable
fun CandidateCard(
    modifier: Modifier,
    candidate: Candidate,
    onCandidateDiscarded: (Candidate) -> Unit,
    onCandidateMatched: (Candidate) -> Unit,
    showActions: Boolean,
) {
    Box(modifier) { invokeScoped(SectionRenderer(candidate, onCandidateDiscarded, !showActions, onCandidateMatched), this, currentComposer, 0) }
}
