package app.motion

/**
 * A fling's decay curve (Compose's FloatDecayAnimationSpec under the app's member names): [limit] is
 * the speed below which nothing moves; times are in nanoseconds.
 */
interface FlingModel {
    val limit: Float

    fun timeToReach(velocity: Float): Long

    fun finalPosition(position: Float, velocity: Float): Float

    fun velocityAt(velocity: Float, timeNanos: Long): Float

    fun positionAt(position: Float, velocity: Float, timeNanos: Long): Float
}
