package candidates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import candidate.Candidate
import theme.AppTypography

/** A candidate's card (app/job/CandidateItem.kt): name, place, rating and jobs; accept and deny when [showActions]. */
@Composable
fun CandidateCard(
    modifier: Modifier,
    candidate: Candidate,
    onCandidateDiscarded: (Candidate) -> Unit,
    onCandidateMatched: (Candidate) -> Unit,
    showActions: Boolean,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(candidate.displayName.ifEmpty { candidate.fullName }, style = AppTypography.title)
        Text(candidate.location, style = AppTypography.body)
        Text("★ ${candidate.rating} · ${candidate.jobCount}", style = AppTypography.body)
        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { onCandidateMatched(candidate) }) { Text(I18nHelper.translate("common.label.accept")) }
                OutlinedButton(onClick = { onCandidateDiscarded(candidate) }) { Text(I18nHelper.translate("common.label.deny")) }
            }
        }
    }
}
