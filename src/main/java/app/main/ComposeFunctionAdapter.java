/*
 * Function2 adapter that, when called with a Composer and an Integer, calls one of three
 * composables with the saved content, extra, enabled flag and callback. selector picks the
 * composable, and flags | 1 goes through updateChangedFlags before each call.
 */
package app.main;

import app.job.JobScreenKt;
import app.ui.helpers.UiHelpersKt;
import app.ui.screens.ComposeScreens;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import state.StateHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What content, extra and callback hold depends on selector. 0: Modifier, StateHolder, Function0
 * for BottomNavButton. 1: Modifier, String, Function1 for SwitchRow. Any other value: String,
 * String, Function0 for TimeOfDayChip. A mismatch fails with ClassCastException in invoke.
 */
public final class ComposeFunctionAdapter implements Function2 {

    public final Object content;
    public final Object extra;
    /**
     * Typed only as Function; the cast in invoke decides whether it is used as a Function0 or a
     * Function1.
     */
    public final Function callback;
    public final int flags;

    /**
     * Passed unchanged as the third argument in every case.
     */
    public final boolean enabled;
    public final int selector;

    /**
     * No check ties selector to the argument types; any value other than 0 or 1 leads to
     * TimeOfDayChip.
     */
    public ComposeFunctionAdapter(Object content, Object extra, boolean enabled, Function function, int flags, int selector) {
        this.selector = selector;
        this.content = content;
        this.extra = extra;
        this.enabled = enabled;
        this.callback = function;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.selector) {
            case 0:
                // The Integer argument is only cast, which throws if it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, flags 6 becomes 7 before updateChangedFlags.
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                JobScreenKt.BottomNavButton((Modifier) this.content, (StateHolder) this.extra, this.enabled, (Function0) this.callback, composer, changed);
                result = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.SwitchRow((Modifier) this.content, (String) this.extra, this.enabled, (Function1) this.callback, composer2, changed2);
                result = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                UiHelpersKt.TimeOfDayChip((String) this.content, (String) this.extra, this.enabled, (Function0) this.callback, composer3, changed3);
                result = Unit.INSTANCE;
                break;
        }
        // Every branch sets result to Unit.INSTANCE.
        return result;
    }
}
