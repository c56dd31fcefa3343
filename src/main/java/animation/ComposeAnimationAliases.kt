package animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

// Compose animation (androidx.compose.animation.core 1.7.6) under the names the callers use.

object AnimationSpecs {
    /** spring(stiffness, visibilityThreshold); bit 2 of [mask] keeps the default threshold. */
    @JvmStatic fun spring(stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        if (mask and 4 != 0) spring(stiffness = stiffness) else spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}
