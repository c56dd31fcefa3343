package chat

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.platform.I18nHelper
import app.jobpost.ui.SecondaryButton
import app.jobpost.ui.PrimaryButton

/**
 * Bubble body with optional status text and a row of up to three action buttons, each shown only
 * when its flag is set.
 */
class ActionMessageBubble(
    val content: @Composable () -> kotlin.Unit,
    // Optional status text shown below the content
    val text: String?,

    // Whether to show an “Accept” button, and what callback to run when clicked:
    val showAccept: Boolean,
    val onAccept: () -> Unit,

    // Whether to show a “Decline” button, and what callback to run when clicked:
    val showDecline: Boolean,
    val onDecline: () -> Unit,

    // Whether to show a “Cancel” button, and what callback to run when clicked:
    val showCancel: Boolean,
    val onCancel: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Caller-provided content of the bubble
        content()
        // (Optional) status text beneath the content
        text?.let {
            // This 8 dp gap is added only with the status text, so a null text leaves no extra
            // space.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
        // The 16 dp gap before the button row is always added, even when no button is shown.
        Spacer(modifier = Modifier.height(16.dp))
        // Each shown button gets weight 1, so visible buttons split the width equally. Two buttons
        // each get half the width minus 4 dp, their share of the 8 dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showAccept) {
                // Accept uses the secondary style, while Decline and Cancel use the primary style.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = I18nHelper.getString("common.button.accept", arrayOf(), null),
                    onClick = {
                        onAccept()
                    },
                )
            }
            if (showDecline) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = I18nHelper.getString("common.button.decline", arrayOf(), null),
                    onClick = {
                        onDecline()
                    },
                )
            }
            if (showCancel) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = I18nHelper.getString("common.button.cancel", arrayOf(), null),
                    onClick = {
                        onCancel()
                    },
                )
            }
        }
    }
}
