package app.jobs2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.ui3.AppColors
import app.ui3.TextStyles

// What a job's details show once the user has applied (moved out of JobDetailsSections.kt, whose other parts are still
// out of the build).

@Composable
fun AppliedLabel() {
    Text(
        text = I18nHelper.translate("common.label.application_sent"),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxHeight(),
        color = AppColors.accentText,
        textAlign = TextAlign.Center,
        style = TextStyles.bodyLargeBold
    )
}
