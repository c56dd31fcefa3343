/*
 * Defines the app's text styles as Compose TextStyle values. Base styles are built with the
 * TextStyle constructor and set size, line height, weight and usually colour. Variants are made
 * from a base with copy, so they keep its size and line height and change only the weight,
 * sometimes the colour.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles; the capitalised names are the same styles under the names some screens use. */
object AppTypography {
    val title = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
    val Heading = title
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal, color = AppColors.bodyText)
    @get:JvmName("getBodyUpper") val Body = body
    val bodyMedium = body.copy(fontWeight = FontWeight.Medium)
    @get:JvmName("getBodyMediumUpper") val BodyMedium = bodyMedium
    val BodyStrong = body.copy(fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
    val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal, color = AppColors.textSecondary)
    @get:JvmName("getLabelUpper") val Label = label
    val labelBold = label.copy(fontWeight = FontWeight.Bold)
    val labelSelected = label.copy(fontWeight = FontWeight.SemiBold, color = AppColors.primary)
    @get:JvmName("getLabelSelectedUpper") val LabelSelected = labelSelected
    val caption = TextStyle(fontSize = 11.sp, lineHeight = 14.sp, fontWeight = FontWeight.Normal, color = AppColors.textTertiary)
    @get:JvmName("getCaptionUpper") val Caption = caption
    /**
     * Sets no colour, unlike the other base styles, so the colour comes from wherever the style is
     * used.
     */
    val button = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
}
