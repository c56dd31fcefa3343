/*
 * Exposes Material3's internal filled-card tokens and light-scheme colour tokens as JVM static
 * fields, reached through the suppressed visibility checks. Each colour is stored as the Long form
 * of its packed value, so callers can hand it to code that takes a packed colour. All fields are
 * set once, when the object is first loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tokens

import androidx.compose.material3.tokens.ColorLightTokens
import androidx.compose.material3.tokens.FilledCardTokens

// Compose Material3 1.3.1 design tokens under the names the callers use (colours as packed Long values).

object CardTokens {
    /** FilledCardTokens.DisabledContainerColor as a ColorSchemeKeyTokens ordinal. */
    @JvmField val disabledContainerColor: Int = FilledCardTokens.DisabledContainerColor.ordinal
    /**
     * The opacity is kept as the library's Float. The colour above, by contrast, is only an enum
     * ordinal, not a colour value.
     */
    @JvmField val disabledContainerOpacity: Float = FilledCardTokens.DisabledContainerOpacity
}

/** ColorLightTokens. */
object ColorTokens {
    /**
     * Color.value is a ULong; toLong keeps the same 64 bits. A caller can rebuild the colour with
     * Color(value.toULong()), as TextStyleSpec.copy does. Fields are listed alphabetically.
     */
    @JvmField val background: Long = ColorLightTokens.Background.value.toLong()
    @JvmField val error: Long = ColorLightTokens.Error.value.toLong()
    @JvmField val errorContainer: Long = ColorLightTokens.ErrorContainer.value.toLong()
    @JvmField val inverseOnSurface: Long = ColorLightTokens.InverseOnSurface.value.toLong()
    @JvmField val inversePrimary: Long = ColorLightTokens.InversePrimary.value.toLong()
    @JvmField val inverseSurface: Long = ColorLightTokens.InverseSurface.value.toLong()
    @JvmField val onBackground: Long = ColorLightTokens.OnBackground.value.toLong()
    @JvmField val onError: Long = ColorLightTokens.OnError.value.toLong()
    @JvmField val onErrorContainer: Long = ColorLightTokens.OnErrorContainer.value.toLong()
    @JvmField val onPrimary: Long = ColorLightTokens.OnPrimary.value.toLong()
    @JvmField val onPrimaryContainer: Long = ColorLightTokens.OnPrimaryContainer.value.toLong()
    @JvmField val onSecondary: Long = ColorLightTokens.OnSecondary.value.toLong()
    @JvmField val onSecondaryContainer: Long = ColorLightTokens.OnSecondaryContainer.value.toLong()
    @JvmField val onSurface: Long = ColorLightTokens.OnSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = ColorLightTokens.OnSurfaceVariant.value.toLong()
    @JvmField val onTertiary: Long = ColorLightTokens.OnTertiary.value.toLong()
    @JvmField val onTertiaryContainer: Long = ColorLightTokens.OnTertiaryContainer.value.toLong()
    @JvmField val outline: Long = ColorLightTokens.Outline.value.toLong()
    @JvmField val outlineVariant: Long = ColorLightTokens.OutlineVariant.value.toLong()
    /**
     * Only ColorLightTokens is read in this object, so these values stay the same under a dark
     * theme.
     */
    @JvmField val primary: Long = ColorLightTokens.Primary.value.toLong()
    @JvmField val primaryContainer: Long = ColorLightTokens.PrimaryContainer.value.toLong()
    @JvmField val scrim: Long = ColorLightTokens.Scrim.value.toLong()
    @JvmField val secondary: Long = ColorLightTokens.Secondary.value.toLong()
    @JvmField val secondaryContainer: Long = ColorLightTokens.SecondaryContainer.value.toLong()
    @JvmField val surface: Long = ColorLightTokens.Surface.value.toLong()
    @JvmField val surfaceBright: Long = ColorLightTokens.SurfaceBright.value.toLong()
    /**
     * The surface container levels run from lowest to highest in the scheme. Here they appear in
     * alphabetical order, not in that order.
     */
    @JvmField val surfaceContainer: Long = ColorLightTokens.SurfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = ColorLightTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = ColorLightTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = ColorLightTokens.SurfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = ColorLightTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = ColorLightTokens.SurfaceDim.value.toLong()
    @JvmField val surfaceVariant: Long = ColorLightTokens.SurfaceVariant.value.toLong()
    @JvmField val tertiary: Long = ColorLightTokens.Tertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = ColorLightTokens.TertiaryContainer.value.toLong()
}
