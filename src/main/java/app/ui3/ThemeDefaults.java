/*
 * Supplies the app's Material 3 color scheme and a composable that wraps content in it. The static
 * initializer builds themeStyle from AppColors, then builds a second scheme from ColorTokens.
 * ProvideTheme reads the current View and, outside edit mode, remembers a StatusBarColorAction for
 * that view and scheme and runs it as a side effect. It then hands themeStyle and
 * DefaultStateHolder.defaultState to ThemeProvider.provide around the content. When the composer
 * returns a restart scope, a ThemedContentLambda is registered so that recomposition calls
 * ProvideTheme again.
 */
package app.ui3;

import android.view.View;

import compositionlocals.AndroidCompositionLocals_androidKt;

import composable.ComposableLambda;

import androidx.compose.runtime.Composer;
import compute.ComposerDefaults;
import compute.Effect;
import androidx.compose.runtime.ScopeUpdateScope;

import graphics.ColorSpec;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.ColorScheme;
import material.ColorSchemes;
import material.ThemeLocal;
import material.ThemeProvider;

import tokens.ColorTokens;

import themecolors.AppColors;

public abstract class ThemeDefaults {
    /**
     * Shared by every ProvideTheme call and fixed at class load, so darkTheme and dynamicColor
     * have no effect on it.
     */
    public static final ColorScheme themeStyle;

    static {
        long unset = 0L;
        long primaryColor = AppColors.primary;
        long onPrimaryColor = AppColors.onPrimary;
        long errorColor = AppColors.error;
        // AppColors.primary fills the first, fourth and nineteenth slots and onPrimary the second
        // and sixth; primaryContainer, surfaceVariant and error take one slot each, every other
        // color slot gets 0L, and the trailing ints are passed as is.
        themeStyle = ThemeLocal.colorScheme(primaryColor, onPrimaryColor, AppColors.primaryContainer, primaryColor, 0L,
                onPrimaryColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, AppColors.surfaceVariant, primaryColor, 0L,
                0L, 0L, errorColor, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -4587568, 15);

        // Built from the default tokens; the resulting scheme is not kept.
        long primary;
        // ~0 has every bit set, so this test and each mask test below is true, the 0xf tests are
        // true as well, and each variable takes its ColorTokens value, except surfaceTint, which
        // copies primary.
        if ((~0 & 1) != 0) {
            primary = ColorTokens.primary;
        } else {
            primary = 0L;
        }
        long onPrimary = (~0 & 2) != 0 ? ColorTokens.onPrimary : 0L;
        long primaryContainer = (~0 & 4) != 0 ? ColorTokens.primaryContainer : 0L;
        long onPrimaryContainer = (~0 & 8) != 0 ? ColorTokens.onPrimaryContainer : 0L;
        long inversePrimary = (~0 & 0x10) != 0 ? ColorTokens.inversePrimary : 0L;
        long secondary = (~0 & 0x20) != 0 ? ColorTokens.secondary : 0L;
        long onSecondary = (~0 & 0x40) != 0 ? ColorTokens.onSecondary : 0L;
        long secondaryContainer = (~0 & 0x80) != 0 ? ColorTokens.secondaryContainer : 0L;
        long onSecondaryContainer = (~0 & 0x100) != 0 ? ColorTokens.onSecondaryContainer : 0L;
        long tertiary = (~0 & 0x200) != 0 ? ColorTokens.tertiary : 0L;
        long onTertiary = (~0 & 0x400) != 0 ? ColorTokens.onTertiary : 0L;
        long tertiaryContainer = (~0 & 0x800) != 0 ? ColorTokens.tertiaryContainer : 0L;
        long onTertiaryContainer = (~0 & 0x1000) != 0 ? ColorTokens.onTertiaryContainer : 0L;
        long background = (~0 & 0x2000) != 0 ? ColorTokens.background : 0L;
        long onBackground = (~0 & 0x4000) != 0 ? ColorTokens.onBackground : 0L;
        long surface = (0x8000 & ~0) != 0 ? ColorTokens.surface : 0L;
        long onSurface = (0x10000 & ~0) != 0 ? ColorTokens.onSurface : 0L;
        long surfaceVariant = (0x20000 & ~0) != 0 ? ColorTokens.surfaceVariant : 0L;
        long onSurfaceVariant = (0x40000 & ~0) != 0 ? ColorTokens.onSurfaceVariant : 0L;
        long surfaceTint = (0x80000 & ~0) != 0 ? primary : 0L;
        long inverseSurface = (0x100000 & ~0) != 0 ? ColorTokens.inverseSurface : 0L;
        long inverseOnSurface = (0x200000 & ~0) != 0 ? ColorTokens.inverseOnSurface : 0L;
        // The four error colors are read with no mask test.
        long error = ColorTokens.error;
        long onError = ColorTokens.onError;
        long errorContainer = ColorTokens.errorContainer;
        long onErrorContainer = ColorTokens.onErrorContainer;
        long outline = (0x4000000 & ~0) != 0 ? ColorTokens.outline : 0L;
        long outlineVariant = (0x8000000 & ~0) != 0 ? ColorTokens.outlineVariant : 0L;
        long scrim = (0x10000000 & ~0) != 0 ? ColorTokens.scrim : 0L;
        long surfaceBright = (0x20000000 & ~0) != 0 ? ColorTokens.surfaceBright : 0L;
        long surfaceContainer = (0x40000000 & ~0) != 0 ? ColorTokens.surfaceContainer : 0L;
        long surfaceContainerHigh = (~0 & 0x80000000) != 0 ? ColorTokens.surfaceContainerHigh : 0L;
        long surfaceContainerHighest = (0xf & 1) != 0 ? ColorTokens.surfaceContainerHighest : 0L;
        long surfaceContainerLow = (0xf & 2) != 0 ? ColorTokens.surfaceContainerLow : 0L;
        long surfaceContainerLowest = (0xf & 4) != 0 ? ColorTokens.surfaceContainerLowest : 0L;
        long surfaceDim = (0xf & 8) != 0 ? ColorTokens.surfaceDim : unset;
        // surfaceDim is passed between surfaceBright and surfaceContainer, not in the order the
        // variables are declared above.
        ColorSchemes.scheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
                inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
        int defaultMode = ColorSpec.defaultMode;
    }

    public static void ProvideTheme(boolean darkTheme, boolean dynamicColor, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(782209398);
        // changed is widened with 0x36 before the skip test; content adds 256 when the composer
        // reports its instance changed and 128 otherwise, but only when the caller left the 0x180
        // bits clear.
        int flags = changed | 0x36;
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-926586477);
            // darkTheme is overwritten with false before any use, and dynamicColor is set false at
            // the end, so after a full run the restart lambda gets false for both whatever the
            // caller passed.
            darkTheme = false;
            composer.endReplaceableGroup();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            composer.startReplaceGroup(-926575583);
            boolean inEditMode = view.isInEditMode();
            ColorScheme colorScheme = themeStyle;
            // The window colors are applied only outside the layout preview.
            if (!inEditMode) {
                composer.startReplaceGroup(-926574194);
                // A new StatusBarColorAction is made only when the view instance or the scheme
                // changed, the flag test matches, or the slot is still empty; otherwise the
                // remembered instance is reused across recompositions.
                boolean invalid = composer.changedInstance(view) | composer.changed(colorScheme) | (flags & 0xe) == 4;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerDefaults.empty) {
                    remembered = new StatusBarColorAction(view, colorScheme, false);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceableGroup();
                Effect.sideEffect(action, composer);
            }
            composer.endReplaceableGroup();
            ThemeProvider.provide(colorScheme, null, DefaultStateHolder.defaultState, content, composer, flags << 3 & 0x1c00 | 0x180);
            dynamicColor = false;
        }
        // Only a non-null scope gets the lambda, which is given the caller's changed value rather
        // than the widened flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedContentLambda(darkTheme, dynamicColor, content, changed));
        }
    }
}
