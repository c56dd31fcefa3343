package r2

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Compose animation (androidx.compose.animation 1.7.6) under the shrunk names the callers use.

/** SplineBasedFloatDecayAnimationSpec_androidKt. */
object N_2 {
    /** rememberSplineBasedDecay(), the decay a fling follows. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(composer: Composer): DecayAnimationSpec<Float> {
        var result: DecayAnimationSpec<Float>? = null
        val body: @Composable () -> Unit = { result = rememberSplineBasedDecay() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result!!
    }
}
