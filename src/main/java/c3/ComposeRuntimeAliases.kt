package c3

import androidx.compose.runtime.Composer

// Compose runtime (androidx.compose.runtime 1.7.6): composable lambdas under the obfuscated names the callers use.

class a_2 : composable.ComposableLambda {
    constructor(key: Int, block: Any, tracked: Boolean) : super(key, block, tracked)
    constructor(lambda: androidx.compose.runtime.internal.ComposableLambda) : super(lambda)

    fun k(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
}

object b_2 {
    /** The lambda remembered at this point of the composition, updated to [block]. */
    @JvmStatic fun b(key: Int, block: Any, composer: Composer): a_2 =
        a_2(androidx.compose.runtime.internal.composableLambda(composer, key, true, block))
}
