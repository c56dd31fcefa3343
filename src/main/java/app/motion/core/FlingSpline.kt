package app.motion.core

import kotlin.math.abs
import kotlin.math.ln

/** Compose's FlingCalculator.FlingInfo: a fling's start velocity, distance and duration in milliseconds. */
class AnimationFrame(val velocity: Float, val distance: Float, val durationMillis: Long)

/** Compose's fling deceleration constants. */
object PhysicsConstants {
    /** ln(0.78) / ln(0.9), the exponent of the fling distance curve. */
    @JvmField
    val DECAY_CONSTANT: Float = (ln(0.78) / ln(0.9)).toFloat()
}

/** Compose's AndroidFlingSpline: the fling's travelled fraction at 101 evenly spaced time fractions. */
object CurveTable {
    @JvmField
    val VALUES: FloatArray = FloatArray(101).also { positions ->
        val inflexion = 0.35f
        val startTension = 0.5f
        val endTension = 1.0f
        val p1 = startTension * inflexion
        val p2 = 1.0f - endTension * (1.0f - inflexion)
        var xMin = 0.0f
        for (i in 0 until 100) {
            val alpha = i / 100f
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * startTension + x * endTension) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
        }
        positions[100] = 1.0f
    }
}
