package app.job

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import candidate.CandidateListState
import common.DecorativeBackground

// A job's summary above its candidates, on the brand colour (moved out of JobScreenKt.kt, whose other parts are still
// out of the build).

@Composable
fun JobStateSection(
    modifier: Modifier,
    state: CandidateListState,
    onJobClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF1A345B), RectangleShape)
    ) {
        DecorativeBackground(Modifier.fillMaxSize()) {}

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 60.dp)
        ) {
            JobSummaryCard(
                null,
                state.jobTitle,
                state.candidateCount,
                state.matchCount,
                state.reviewedCandidateCount,
                state.jobImageUrl,
                onJobClick
            )

            Row(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}
