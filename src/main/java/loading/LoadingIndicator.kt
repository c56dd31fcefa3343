package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The app's loading spinner, in the accent colour on a grey track; a null modifier stands for the plain Modifier. */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    CircularProgressIndicator(modifier ?: Modifier, color = AppColors.accent, strokeWidth = 4.dp, trackColor = AppColors.track)
}
