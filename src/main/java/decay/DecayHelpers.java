/*
 * Hands Java callers Compose's spline-based decay spec, remembered in the caller's composition.
 * The composer passes through with changed flags of zero.
 */
package decay;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/** Compose animation 1.7.6: rememberSplineBasedDecay() on the caller's composer. */
public final class DecayHelpers {
    private DecayHelpers() {}

    public static DecayAnimationSpec<Float> rememberDecay(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
