/*
 * Holds a shared default compute block that ignores its context and yields null.
 */
package lambdas

import androidx.compose.runtime.CompositionContext

object ComputeLambdas {
    /** Computes no value. */
    val defaultCompute: CompositionContext.() -> Any? = { null }
}
