/*
 * Recomposition callback that keeps an animation, a painter, a start time, a duration and two flag
 * words. When invoked with a composer, it calls UiUtils.ratingStar again with those stored values.
 */
package app.jobs2;

import app.ui.images.UiUtils;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;
import animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentCall implements Function2 {
    public final Animation animation;
    public final Painter painter;
    public final long startTime;
    public final long duration;
    public final int changed;
    public final int changedBits;

    public AnimatedContentCall(Animation animation2, Painter painter2, long j, long j2, int i, int i2) {
        this.animation = animation2;
        this.painter = painter2;
        this.startTime = j;
        this.duration = j2;
        this.changed = i;
        this.changedBits = i2;
    }

    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).getClass();
        // Only changedBits has its lowest bit set before it goes through updateChangedFlags. For
        // example, 4 becomes 5. The field changed is passed to ratingStar unchanged, ahead of the
        // composer.
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags(this.changedBits | 1);
        Animation animation2 = this.animation;
        Painter painter2 = this.painter;
        long j = this.startTime;
        long j2 = this.duration;
        UiUtils.ratingStar(animation2, painter2, j, j2, this.changed, $composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
