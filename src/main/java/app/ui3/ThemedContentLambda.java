/*
 * Re-runs ThemeDefaults.ProvideTheme with the arguments captured at its last call when Compose
 * restarts that group.
 */
package app.ui3;

import composable.ComposableLambda;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final boolean darkTheme;

    public final boolean dynamicColor;

    public final Function2 content;

    /**
     * The caller's original changed bits, not the ones widened inside ProvideTheme.
     */
    public final int changedFlags;

    public ThemedContentLambda(boolean darkTheme, boolean dynamicColor, ComposableLambda composition, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = composition;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is set on the stored flags before updateChangedFlags, and the result becomes
        // ProvideTheme's changed argument; the incoming changed value is not used beyond the
        // getClass() call on it.
        int newChanged = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda composableLambda = (ComposableLambda) this.content;
        ThemeDefaults.ProvideTheme(this.darkTheme, this.dynamicColor, composableLambda, composer2, newChanged);
        return Unit.INSTANCE;
    }
}
