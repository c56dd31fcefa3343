/*
 * Replays UiUtils.ratingBar with a new composer. It passes the stored modifier, int, painter and
 * float along with two flag words.
 */
package app.jobs2;

import app.ui.images.UiUtils;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedPainterCall implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final Painter painterSource;
    public final float alpha;
    public final int changed;
    public final int changedBits;

    public ModifiedPainterCall(Modifier modifier2, int i, Painter painter, float f, int i2, int i3) {
        this.modifier = modifier2;
        this.flags = i;
        this.painterSource = painter;
        this.alpha = f;
        this.changed = i2;
        this.changedBits = i3;
    }

    /**
     * As in the other replay classes, force is only checked as a non-null Integer, and the stored
     * flag words drive the call.
     */
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).intValue();
        // The lowest bit is set on changed before the update. For example, 0 becomes 1.
        // changedBits reaches ratingBar untouched, after the composer.
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        Modifier modifier2 = this.modifier;
        int i = this.flags;
        Painter painter = this.painterSource;
        float f = this.alpha;
        UiUtils.ratingBar(modifier2, i, painter, f, $composer2, updateChangedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
