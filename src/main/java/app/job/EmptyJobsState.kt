package app.job

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import components.SecondaryButton
import localization.Strings
import theme.AppColors
import theme.AppTypography
import widgets.AppTextField

// The first message to a service's provider, asked for when no chat with them exists yet (moved out of JobScreenKt.kt,
// whose other parts are still out of the build).

@Composable
fun EmptyJobsState(
    modifier: Modifier = Modifier,
    message: String,
    onMessageChange: (String) -> Unit,
    onSend: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = Strings.get("common.label.service_initial_message_placeholder", arrayOf(), null),
                color = AppColors.TextSecondary,
                style = AppTypography.BodyMedium
            )

            // The keyboard's Send action calls onSend just like the Send button.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = message,
                placeholder = Strings.get("common.label.service_initial_message", arrayOf(), null),
                onValueChange = { onMessageChange(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSend() }),
                minLines = 2
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(
                onClick = { onCancel() },
                modifier = Modifier.weight(1f)
            ) {
                Text(text = Strings.get("common.button.cancel", arrayOf(), null))
            }

            PrimaryButton(
                onClick = { onSend() },
                modifier = Modifier.weight(1f)
            ) {
                Text(text = Strings.get("common.label.send", arrayOf(), null))
            }
        }
    }
}
