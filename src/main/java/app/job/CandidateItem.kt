package app.job

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import candidate.Candidate
import candidates.CandidateCard
import components.SwipeableCard

// A candidate's card that is swiped right to match and left to discard (moved out of JobScreenKt.kt, whose other parts
// are still out of the build).

@Composable
fun CandidateItem(
    modifier: Modifier,
    candidate: Candidate,
    showActions: Boolean,
    onCandidateClicked: (Candidate) -> Unit,
    onCandidateDiscarded: (Candidate) -> Unit,
    onCandidateMatched: (Candidate) -> Unit
) {
    SwipeableCard(
        modifier = Modifier.fillMaxSize(),
        onSwipedLeft = { onCandidateDiscarded(it) },
        onSwipedRight = { onCandidateMatched(it) },
        onClick = { onCandidateClicked(it) },
        item = candidate,
        content = {
            CandidateCard(
                modifier = Modifier,
                candidate = candidate,
                onCandidateDiscarded = onCandidateDiscarded,
                onCandidateMatched = onCandidateMatched,
                showActions = showActions
            )
        }
    )
}
