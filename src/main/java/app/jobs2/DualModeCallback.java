/*
 * Replays one of two composables against a new composer. Mode 0 calls
 * ComposeParcelHelpers.ActionChip and mode 1 calls SecondaryActionButton. Both get the same
 * modifier, enabled flag, click action and content lambda. The two constructors differ only in
 * parameter order, and that order is what fixes the mode.
 */
package app.jobs2;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import composable.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.core2.ComposeParcelHelpers;

public final class DualModeCallback implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 content;
    public final int changed;

    public DualModeCallback(Modifier modifier2, boolean z, Function0 function, ComposableLambda cVar, int i) {
        this.mode = 0;
        this.modifier = modifier2;
        this.enabled = z;
        this.onClick = function;
        // The ComposableLambda is stored in a Function3 field and cast back to ComposableLambda in
        // invoke. The object kept here must therefore stay a ComposableLambda at runtime.
        this.content = (Function3) (Object) cVar;
        this.changed = i;
    }

    public DualModeCallback(Function0 function, Modifier modifier2, boolean z, ComposableLambda cVar, int i) {
        this.mode = 1;
        this.onClick = function;
        this.modifier = modifier2;
        this.enabled = z;
        this.content = (Function3) (Object) cVar;
        this.changed = i;
    }

    public final Object invoke(Object $composer, Object $force) {
        switch (this.mode) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                ((Integer) $force).getClass();
                // Example: changed 8 becomes 9 once its lowest bit is set, then goes through
                // updateChangedFlags.
                int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function3 content = this.content;
                Modifier modifier2 = this.modifier;
                // ActionChip takes the flag word and the composer first, then content, modifier,
                // click action and enabled. This is not the order of the fields.
                ComposeParcelHelpers.ActionChip(updateChangedFlags, $composer2, (ComposableLambda) (Object) content, modifier2, this.onClick, this.enabled);
                return Unit.INSTANCE;
            // default covers mode 1, the only other value a constructor sets. It builds the flag
            // word the same way and calls SecondaryActionButton with the same argument layout.
            default:
                Composer $composer3 = (Composer) $composer;
                ((Integer) $force).getClass();
                int updateChangedFlags2 = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function3<? super Composer, ? super Modifier, ? super Integer, Unit> content2 = this.content;
                Function0 action = this.onClick;
                ComposeParcelHelpers.SecondaryActionButton(updateChangedFlags2, $composer3, (ComposableLambda) (Object) content2, this.modifier, action, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
