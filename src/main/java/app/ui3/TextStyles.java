/*
 * Defines the app's text styles once at class load, each by copying TextStyleSpec.base or another
 * style with a few values changed. A size scale (headline, title, body, label) is built first, and
 * weight variants are copied from those. The named roles after them are aliases that point at the
 * same instances rather than new copies, and the last three roles are read from
 * theme.AppTypography.INSTANCE instead. Because the fields are static finals, a style must be
 * assigned before any alias that names it.
 */
package app.ui3;

import com.google.common.util.concurrent.p_2;

import font.TextStyle;

import text.TextStyleSpec;

import themecolors.AppColors;

public abstract class TextStyles {

    /**
     * Built from base with p_2.v(28) and p_2.v(34); the other scale styles pass 24/32, 20/28,
     * 16/24, 14/20, 12/20 and 10/16 in the same two slots.
     */
    public static final androidx.compose.ui.text.TextStyle headlineLarge;
    /**
     * Copies headlineLarge with TextStyle.bold and, unlike the other weight variants, which pass
     * 0L in that slot, also passes its own p_2.v(32) where headlineLarge passed p_2.v(34).
     */
    public static final androidx.compose.ui.text.TextStyle headlineLargeBold;
    public static final androidx.compose.ui.text.TextStyle headlineMedium;
    public static final androidx.compose.ui.text.TextStyle headlineMediumBold;
    public static final androidx.compose.ui.text.TextStyle titleLarge;
    public static final androidx.compose.ui.text.TextStyle titleLargeMedium;
    public static final androidx.compose.ui.text.TextStyle titleMedium;
    public static final androidx.compose.ui.text.TextStyle titleMediumBold;
    public static final androidx.compose.ui.text.TextStyle titleMediumSemiBold;
    public static final androidx.compose.ui.text.TextStyle bodyLarge;
    public static final androidx.compose.ui.text.TextStyle bodyLargeSemiBold;
    public static final androidx.compose.ui.text.TextStyle bodyLargeBold;
    public static final androidx.compose.ui.text.TextStyle bodyMedium;
    public static final androidx.compose.ui.text.TextStyle bodyMediumSemiBold;
    /**
     * Copies bodyMedium with TextStyle.medium; no role in this class aliases it, nor
     * headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLargeBold or labelSmall.
     */
    public static final androidx.compose.ui.text.TextStyle bodyMediumMedium;
    /**
     * Copied from bodyMedium rather than base, with p_2.v(10) and p_2.v(16).
     */
    public static final androidx.compose.ui.text.TextStyle labelSmall;
    /** The app's name on the splash screen. */
    public static final androidx.compose.ui.text.TextStyle brand;
    /** A screen's title (the login screen's header). */
    public static final androidx.compose.ui.text.TextStyle screenTitle;
    /** A section's and a toggle row's title. */
    public static final androidx.compose.ui.text.TextStyle sectionTitle;
    /** The label under a category's picture, chosen or not. */
    public static final androidx.compose.ui.text.TextStyle selectedLabel;
    public static final androidx.compose.ui.text.TextStyle unselectedLabel;
    /** The help banner's title and its line. */
    public static final androidx.compose.ui.text.TextStyle bannerTitle;
    public static final androidx.compose.ui.text.TextStyle bannerBody;
    /** A bottom sheet's title. */
    public static final androidx.compose.ui.text.TextStyle sheetTitle;
    /** A row of a sheet's menu. */
    public static final androidx.compose.ui.text.TextStyle menuItem;
    /** The top bar's sign-in button. */
    public static final androidx.compose.ui.text.TextStyle buttonLabel;
    /** A prompt's message (the location permission's). */
    public static final androidx.compose.ui.text.TextStyle messageStyle;
    /** A section's plain text (the address shown in the service form, the candidate card's lines). */
    public static final androidx.compose.ui.text.TextStyle Body;
    /** The candidate card's name. */
    public static final androidx.compose.ui.text.TextStyle Title;
    /** A field's label, in plain and bold, and a caption (theme.AppTypography's). */
    public static final androidx.compose.ui.text.TextStyle label;
    public static final androidx.compose.ui.text.TextStyle labelBold;
    public static final androidx.compose.ui.text.TextStyle caption;

    static {
        // base is read once into a local, and every scale style except labelSmall copies it.
        androidx.compose.ui.text.TextStyle base = TextStyleSpec.base;

        headlineLarge = TextStyleSpec.copy(
                base, 0L, p_2.v(28), null, null, 0L, 0, p_2.v(34), null, null, 16646141
        );
        long boldLineHeight = p_2.v(32);
        headlineLargeBold = TextStyleSpec.copy(headlineLarge, 0L, 0L, TextStyle.bold, null, 0L, 0, boldLineHeight, null, null, 16646139);
        headlineMedium = TextStyleSpec.copy(base, 0L, p_2.v(24), null, null, 0L, 0, p_2.v(32), null, null, 16646141);
        headlineMediumBold = TextStyleSpec.copy(headlineMedium, 0L, 0L, TextStyle.bold, null, 0L, 0, 0L, null, null, 16777211);
        titleLarge = TextStyleSpec.copy(base, 0L, p_2.v(20), null, null, 0L, 0, p_2.v(28), null, null, 16646141);
        // Uses TextStyle.medium; sheetTitle is its only alias in this class.
        titleLargeMedium = TextStyleSpec.copy(titleLarge, 0L, 0L, TextStyle.medium, null, 0L, 0, 0L, null, null, 16777211);
        titleMedium = TextStyleSpec.copy(base, 0L, p_2.v(16), null, null, 0L, 0, p_2.v(24), null, null, 16646141);
        titleMediumBold = TextStyleSpec.copy(titleMedium, 0L, 0L, TextStyle.bold, null, 0L, 0, 0L, null, null, 16777211);
        titleMediumSemiBold = TextStyleSpec.copy(titleMedium, 0L, 0L, TextStyle.semiBold, null, 0L, 0, 0L, null, null, 16777211);
        bodyLarge = TextStyleSpec.copy(base, 0L, p_2.v(14), null, null, 0L, 0, p_2.v(20), null, null, 16646141);
        bodyLargeSemiBold = TextStyleSpec.copy(bodyLarge, 0L, 0L, TextStyle.semiBold, null, 0L, 0, 0L, null, null, 16777211);
        bodyLargeBold = TextStyleSpec.copy(bodyLarge, 0L, 0L, TextStyle.bold, null, 0L, 0, 0L, null, null, 16777211);
        bodyMedium = TextStyleSpec.copy(base, 0L, p_2.v(12), null, null, 0L, 0, p_2.v(20), null, null, 16646141);
        bodyMediumSemiBold = TextStyleSpec.copy(bodyMedium, 0L, 0L, TextStyle.semiBold, null, 0L, 0, 0L, null, null, 16777211);
        bodyMediumMedium = TextStyleSpec.copy(bodyMedium, 0L, 0L, TextStyle.medium, null, 0L, 0, 0L, null, null, 16777211);
        TextStyleSpec.copy(bodyMedium, AppColors.error, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        labelSmall = TextStyleSpec.copy(bodyMedium, 0L, p_2.v(10), null, null, 0L, 0, p_2.v(16), null, null, 16646141);
        // Aliases share their target's instance, so bannerBody, menuItem, messageStyle and Body
        // are all the same object as bodyLarge, and sectionTitle and bannerTitle are both
        // titleMediumBold; changing a target here changes every alias of it.
        brand = headlineLargeBold;
        screenTitle = headlineMediumBold;
        sectionTitle = titleMediumBold;
        selectedLabel = bodyMediumSemiBold;
        unselectedLabel = bodyMedium;
        bannerTitle = titleMediumBold;
        bannerBody = bodyLarge;
        sheetTitle = titleLargeMedium;
        menuItem = bodyLarge;
        buttonLabel = bodyLargeSemiBold;
        messageStyle = bodyLarge;
        Body = bodyLarge;
        Title = titleMediumSemiBold;
        // These three need theme.AppTypography.INSTANCE to be usable when this class loads, and
        // they hold whatever its getters return at that moment.
        label = theme.AppTypography.INSTANCE.getLabel();
        labelBold = theme.AppTypography.INSTANCE.getLabelBold();
        caption = theme.AppTypography.INSTANCE.getCaption();
    }
}
