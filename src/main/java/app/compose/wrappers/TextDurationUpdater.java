/*
 * Replays a single avatarLabel call with a later Composer, using the arguments captured at
 * construction.
 */
package app.compose.wrappers;

import app.core2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class TextDurationUpdater implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final long durationMillis;
    public final boolean enabled;
    public final int changed;
    /**
     * Forwarded unchanged as avatarLabel's last argument, unlike changed, which gets bit 0 added
     * on every replay.
     */
    public final int changedBits;

    public TextDurationUpdater(Modifier modifier, String text, String label, long durationMillis, boolean enabled, int changed, int changedBits) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changedArg is only type-checked above. The mask passed is updateChangedFlags(changed |
        // 1), so a stored 8 goes in as 9.
        UiHelpers.avatarLabel(this.modifier, this.text, this.label, this.durationMillis, this.enabled, (Composer) composerArg, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
