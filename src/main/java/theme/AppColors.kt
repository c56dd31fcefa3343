/*
 * Holds the app's colour constants in one object. Each distinct colour is a Compose Color built
 * once from an ARGB literal, and most other names are plain references to those. Changing a base
 * value such as primary, textPrimary or textSecondary therefore changes every name that points to
 * it.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Several names of the app's screens stand for the same colour (primary and
 * Primary, textSecondary and secondaryText ...); app.ui3.AppColors, app.theme.AppColors, Palette,
 * ThemeColors and app.ui3.Colors all point here.
 */
object AppColors {
    // Brand
    val primary = Color(0xFF1A345B)
    /**
     * JvmName gives the capitalised property its own getter name. Without it, Primary and primary
     * would both compile to getPrimary and clash on the JVM; the other capitalised twins below
     * need the same annotation.
     */
    @get:JvmName("getPrimaryColorUpper") val Primary = primary
    val primaryColor = primary
    val primaryContainer = Color(0xFFDCE6F5)
    val onPrimary = Color(0xFFFFFFFF)
    val Brand = primary
    val BrandLight = Color(0xFF3B5E91)
    val BrandSurface = primaryContainer
    val accent = Color(0xFFF97316)
    @get:JvmName("getAccentUpper") val Accent = accent
    val accentText = accent
    val secondary = Color(0xFF0E7490)
    @get:JvmName("getSecondaryUpper") val Secondary = secondary
    val SecondaryLight = Color(0xFF67B7C9)
    val SecondarySurface = Color(0xFFE0F2F7)
    val highlight = Color(0xFFFFEDD5)
    val onHighlight = Color(0xFF9A3412)
    /**
     * Shares primaryContainer, so selected rows use the same fill as BrandSurface and
     * iconBackground.
     */
    val selectedBackground = primaryContainer

    // Text
    val textPrimary = Color(0xFF111827)
    @get:JvmName("getTextPrimaryUpper") val TextPrimary = textPrimary
    val primaryText = textPrimary
    val titleText = textPrimary
    val heading = textPrimary
    val bodyText = Color(0xFF374151)
    val textSecondary = Color(0xFF4B5563)
    @get:JvmName("getTextSecondaryUpper") val TextSecondary = textSecondary
    val secondaryText = textSecondary
    @get:JvmName("getSecondaryTextUpper") val SecondaryText = textSecondary
    val AddressText = textSecondary
    val textTertiary = Color(0xFF6B7280)
    val mutedText = textTertiary
    val textHint = Color(0xFF9CA3AF)
    val textInverse = Color(0xFFFFFFFF)
    val textOnButton = textInverse
    val buttonText = textInverse
    /**
     * textError and error are separate literals of equal value, so changing one leaves the other
     * as it is.
     */
    val textError = Color(0xFFDC2626)
    val priceText = Color(0xFF15803D)

    // Lines and surfaces
    val border = Color(0xFFD1D5DB)
    val cardBorder = Color(0xFFE5E7EB)
    val descriptionBorder = cardBorder
    /**
     * outline, textHint, muted and Inactive are separate equal literals rather than references, so
     * each must be changed on its own.
     */
    val outline = Color(0xFF9CA3AF)
    @get:JvmName("getOutlineUpper") val Outline = outline
    val outlinedColor = outline
    /**
     * divider, track and cardBorder are likewise separate equal literals.
     */
    val divider = Color(0xFFE5E7EB)
    val dividerColor = divider
    val track = Color(0xFFE5E7EB)
    val background = Color(0xFFF9FAFB)
    val screenBackground = background
    val cardBackground = Color(0xFFFFFFFF)
    val surfaceVariant = Color(0xFFF3F4F6)
    val iconBackground = primaryContainer
    val overlay = Color(0x66000000)
    val scrim = Color(0x99000000)
    val muted = Color(0xFF9CA3AF)
    val neutral = Color(0xFF6B7280)
    val Inactive = Color(0xFF9CA3AF)

    // Icons
    val iconTint = textSecondary
    val HeaderIconTint = primary
    val navigationTint = primary

    // Values shown in details
    val valueColor = textPrimary
    val descriptionColor = bodyText

    // States
    val error = Color(0xFFDC2626)
    @get:JvmName("getErrorUpper") val Error = error
    val danger = error
    val activeStatusBackground = Color(0xFFDCFCE7)
    val activeStatusText = Color(0xFF166534)
    val inactiveStatusBackground = Color(0xFFF3F4F6)
    val inactiveStatusText = Color(0xFF4B5563)
    val statusCanceled = Color(0xFFB91C1C)
    val statusExpired = Color(0xFF6B7280)

    // Chat bubbles
    val bubbleNeutral = Color(0xFFF3F4F6)
    val bubbleHighlight = Color(0xFFFFEDD5)

    /**
     * These two are the library's own Color constants, not literals of this object.
     */
    val white = Color.White
    val black = Color.Black
}
