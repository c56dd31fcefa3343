/*
 * Replays either CategoryChip or ActionButton with a later Composer, from a stored modifier,
 * title, flag and click handler. The choice depends only on which constructor ran: (modifier,
 * title, flag, ...) sets kind 1 for ActionButton, and (modifier, flag, title, ...) sets kind 0 for
 * CategoryChip. Both targets take flags and composer first and the boolean last.
 */
package app.compose.wrappers;

import buttons.ButtonComposables;

import app.core2.CategoryChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class TitleFlagUpdater implements Function2 {
    /**
     * Fixed by the constructor overload, so swapping the String and boolean argument order at a
     * call site switches which composable is drawn.
     */
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;

    /**
     * Builds kind 1, which replays ActionButton.
     */
    public TitleFlagUpdater(Modifier modifier, String title, boolean flag, Function0 onClick, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is added to the saved changed mask before updateChangedFlags, e.g. 6
                // becomes 7; changedArg is only type-checked.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                Function0 onClick = this.onClick;
                CategoryChipKt.CategoryChip(flags, composer, this.modifier, title, onClick, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                boolean flag = this.flag;
                Function0 onClick = this.onClick;
                ButtonComposables.ActionButton(flags, composer, this.modifier, this.title, onClick, flag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 0, which replays CategoryChip.
     */
    public TitleFlagUpdater(Modifier modifier, boolean flag, String title, Function0 onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }
}
