/*
 * Replays UiUtils.ratingText with a new composer, using the stored modifier, int, float and
 * boolean plus two flag words.
 */
package app.jobs2;

import app.ui.images.UiUtils;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentCall implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final float fraction;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;

    public ModifiedContentCall(Modifier modifier, int flags, float fraction, boolean enabled, int changed, int changedBits) {
        this.modifier = modifier;
        this.flags = flags;
        this.fraction = fraction;
        this.enabled = enabled;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * The force argument must be a non-null Integer for intValue to succeed. Its value is
     * otherwise ignored.
     */
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).intValue();
        // changed is updated with its lowest bit set, so 16 becomes 17 before updateChangedFlags.
        // changedBits is passed through as given, in the last position.
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        Modifier modifier2 = this.modifier;
        int i = this.flags;
        float f = this.fraction;
        boolean z = this.enabled;
        UiUtils.ratingText(modifier2, i, f, z, $composer2, updateChangedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
