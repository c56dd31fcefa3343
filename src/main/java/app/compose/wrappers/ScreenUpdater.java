/*
 * Replays one of two calls with a later Composer: LabeledText for kind 0, or drawMenuIcon on a
 * stored AppIcons for kind 1. Each constructor fixes kind. first and second hold different types
 * per kind, so invoke must pick its casts by kind.
 */
package app.compose.wrappers;

import app.core2.ComposeParcelHelpers;

import graphics.LambdaHolder;

import app.ui3.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class ScreenUpdater implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    /**
     * Passed unchanged as the long argument to both targets.
     */
    public final long time;
    public final int changed;

    public ScreenUpdater(Modifier modifier, String first, String second, long time, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.time = time;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches build the mask the same way: stored changed with bit 0 set (e.g. 2
                // becomes 3), then updateChangedFlags. changedArg is only type-checked.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                String second = (String) this.second;
                long time = this.time;
                ComposeParcelHelpers.LabeledText(this.modifier, (String) this.first, second, time, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kind 1 calls an instance method on the AppIcons held in first, passing the
                // LambdaHolder from second as its first argument.
                Modifier modifier = this.modifier;
                long time = this.time;
                ((AppIcons) this.first).drawMenuIcon((LambdaHolder) this.second, modifier, time, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1. first must be the AppIcons receiver and second the LambdaHolder, or the casts
     * in invoke throw.
     */
    public ScreenUpdater(AppIcons appIcons, LambdaHolder lambdaHolder, Modifier modifier, long time, int changed) {
        this.kind = 1;
        this.first = appIcons;
        this.second = lambdaHolder;
        this.modifier = modifier;
        this.time = time;
        this.changed = changed;
    }
}
