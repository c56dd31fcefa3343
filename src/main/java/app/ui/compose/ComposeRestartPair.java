/*
 * Captures a modifier, two strings, a callback and change flags so that a two-string composable
 * can be recomposed. invoke picks the target by kind: 0 maps to one composable and every other
 * value maps to DurationHoursField. In both cases it passes the stored flags with bit 0 set
 * through updateChangedFlags.
 */
package app.ui.compose;

import app.util2.AppHelpersKt;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for composables taking two strings and a callback; {@code kind} selects the composable.
 */
public final class ComposeRestartPair implements Function2 {
    public final int kind;
    public final Modifier composer;
    /**
     * Passed as the first string argument, with label as the second, in this order for both
     * targets.
     */
    public final String tag;
    public final String label;
    public final Function1 callback;
    public final int changed;

    public ComposeRestartPair(Modifier modifier, String tag, String label, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.tag = tag;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast to check that it is an Integer. Its value is ignored and
                // the stored flags are used instead, e.g. 2 becoming 3.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                com.google.common.util.concurrent.q_2.c(this.composer, this.tag, this.label, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AppHelpersKt.DurationHoursField(this.composer, this.tag, this.label, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
