package lambdas

import compute.CompositionContext

object ComputeLambdas {
    /** Computes no value. */
    val defaultCompute: CompositionContext.() -> Any? = { null }
}
