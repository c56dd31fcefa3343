/*
 * Replays one of two composables with a fresh composer. Mode 0 calls ComposeScreens.BasicDialog
 * and mode 1 calls ComposeParcelHelpers.IconActionButton. Both get a modifier, a click action, an
 * enabled flag, a content lambda and two flag words. The constructor used fixes the mode. In mode
 * 0 the content must be a ComposableLambda, because invoke casts it back before the call.
 */
package app.jobs2;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import app.core2.ComposeParcelHelpers;
import app.ui.screens.ComposeScreens;
import androidx.compose.ui.Modifier;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DualModeInvoker implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function3 content;
    public final int changed;
    public final int changedBits;

    public DualModeInvoker(Modifier modifier2, Function0 function, boolean z, ComposableLambda cVar, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier2;
        this.onClick = function;
        this.enabled = z;
        this.content = (ComposableLambda) (Object) cVar;
        this.changed = i;
        this.changedBits = i2;
    }

    /**
     * This constructor accepts any Function3, and IconActionButton receives it as stored, without
     * a cast.
     */
    public DualModeInvoker(Function0 function, Modifier modifier2, boolean z, Function3 eVar, int i, int i2) {
        this.mode = 1;
        this.onClick = function;
        this.modifier = modifier2;
        this.enabled = z;
        this.content = eVar;
        this.changed = i;
        this.changedBits = i2;
    }

    public final Object invoke(Object $composer, Object $force) {
        switch (this.mode) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                ((Integer) $force).getClass();
                // Only changed gets its lowest bit set before updateChangedFlags. For example, 2
                // becomes 3. changedBits is passed as is, in the last position, in both modes.
                int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                Function0 function0 = this.onClick;
                boolean z = this.enabled;
                Function3 eVar = this.content;
                int i = this.changedBits;
                ComposeScreens.BasicDialog(modifier, function0, z, (ComposableLambda) (Object) eVar, $composer2, updateChangedFlags, i);
                return Unit.INSTANCE;
            // default handles mode 1, the only other value the constructors set. Here force is
            // read with intValue rather than getClass, but both only require a non-null Integer
            // and ignore its value.
            default:
                Composer $composer3 = (Composer) $composer;
                ((Integer) $force).intValue();
                int updateChangedFlags2 = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function0 onClick2 = this.onClick;
                Modifier modifier2 = this.modifier;
                boolean enabled = this.enabled;
                Function3<? super Composer, ? super Modifier, ? super Integer, Unit> content2 = this.content;
                int changed = this.changedBits;
                // IconActionButton takes the click action before the modifier, matching this
                // constructor's parameter order rather than BasicDialog's.
                ComposeParcelHelpers.IconActionButton(onClick2, modifier2, enabled, content2, $composer3, updateChangedFlags2, changed);
                return Unit.INSTANCE;
        }
    }
}
