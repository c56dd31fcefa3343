/*
 * Names text styles for specific UI elements. All but price reuse or adjust AppTypography's styles
 * and follow changes made there; price is defined here with its own colour.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTextStyles {
    val title = AppTypography.title
    val caption = AppTypography.caption
    val price = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold, color = AppColors.priceText)
    val statusLabel = AppTypography.label.copy(fontWeight = FontWeight.Medium)
    val chipLabel = AppTypography.label
    val tabLabel = AppTypography.bodyMedium
}
