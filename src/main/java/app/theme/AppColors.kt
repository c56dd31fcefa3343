/*
 * Exposes the theme colours under two names, three of them as icon tints and screen background,
 * and a 12 dp rounded shape.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias AppColors = theme.AppColors
typealias ColorSpec = theme.AppColors

val JobIconTint: Color = theme.AppColors.primary
val ServiceIconTint: Color = theme.AppColors.accent
val ScreenBackground: Color = theme.AppColors.background

object ShapeSpec {
    val background = RoundedCornerShape(12.dp)
}
