package app.jobs2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui3.AppColors
import app.ui3.TextStyles

// A job detail's label and value (moved out of JobDetailsSections.kt, whose other parts are still out of the build;
// ProfileComposables.kt's repeat of it, in another colour, is gone: its counts use this one).

@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both cells take weight 0.5f, so the row is split evenly. A long label wraps inside its
        // half instead of pushing the value off screen.
        Text(
            text = label,
            modifier = Modifier.weight(0.5f),
            color = AppColors.bodyText,
            textAlign = TextAlign.Start,
            style = TextStyles.bodyLarge
        )

        Text(
            text = value,
            modifier = Modifier.weight(0.5f),
            color = AppColors.bodyText,
            textAlign = TextAlign.End,
            style = TextStyles.bodyLargeSemiBold
        )
    }
}
