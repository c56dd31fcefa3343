package app.job

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import localization.Strings
import location.Address
import theme.AppColors
import theme.AppTypography

// The location picker's panel under the map: the address at the pin, a way back to the search and the confirmation
// (moved out of JobScreenKt.kt, whose other parts are still out of the build).

@Composable
fun LocationSelectionPanel(
    modifier: Modifier?,
    address: Address?,
    errorMessage: String?,
    onSearch: () -> Unit,
    onConfirm: (Address) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .then(modifier ?: Modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = Strings.get("common.label.set_location", arrayOf(), null),
                modifier = Modifier.weight(1f),
                color = AppColors.Primary,
                style = AppTypography.Heading
            )
            Text(
                text = Strings.get("common.label.search", arrayOf(), null),
                modifier = Modifier.clickable(onClick = { onSearch() }),
                color = AppColors.Brand,
                style = AppTypography.BodyStrong
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Outline, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two minimum and maximum lines keep the box the same height while no address is set.
            Text(
                text = address?.address ?: "",
                modifier = Modifier.padding(12.dp),
                color = AppColors.TextPrimary,
                maxLines = 2,
                minLines = 2,
                style = AppTypography.Body
            )
        }

        errorMessage?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.Error,
                style = AppTypography.Body
            )
        }

        // Confirming is only possible once an address is resolved and no error is shown.
        PrimaryButton(
            onClick = {
                if (address != null) {
                    // The null check repeats the enabled condition because the lambda captures the
                    // nullable address.
                    onConfirm(address)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = errorMessage == null && address != null
        ) {
            Text(text = Strings.get("common.button.confirm", arrayOf(), null))
        }
    }
}
