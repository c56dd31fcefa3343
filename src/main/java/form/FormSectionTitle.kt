package form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors
import theme.AppTextStyles

/** The title over a form section. */
@Composable
fun FormSectionTitle(title: String) {
    Text(title, color = AppColors.primaryText, style = AppTextStyles.title)
}
