package themecolors

import androidx.compose.ui.graphics.Color

/**
 * The app's colours (theme.AppColors) as the packed values Java callers and lowered composables pass
 * to Compose.
 */
object AppColors {
    @JvmField val primary: Long = packed(theme.AppColors.primary)
    @JvmField val onPrimary: Long = packed(theme.AppColors.onPrimary)
    @JvmField val primaryContainer: Long = packed(theme.AppColors.primaryContainer)
    @JvmField val surfaceVariant: Long = packed(theme.AppColors.surfaceVariant)
    @JvmField val error: Long = packed(theme.AppColors.error)
    @JvmField val dividerColor: Long = packed(theme.AppColors.dividerColor)

    private fun packed(color: Color): Long = color.value.toLong()
}
