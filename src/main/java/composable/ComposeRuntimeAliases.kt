@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

// Compose runtime (androidx.compose.runtime 1.7.6): composable lambdas under the names the callers use.

/**
 * A composable lambda: the runtime's [androidx.compose.runtime.internal.ComposableLambda], built from
 * (key, block, tracked) as the callers pass them.
 */
open class ComposableLambda(lambda: androidx.compose.runtime.internal.ComposableLambda) :
    androidx.compose.runtime.internal.ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, block))
}

fun ComposableLambdaInstance(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)

object ComposableLambdaKt {
    /** The lambda remembered at this point of the composition, updated to [block]. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambda(androidx.compose.runtime.internal.composableLambda(composer, key, true, block))
}

/** rememberComposableLambda under the names the callers use. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambda(androidx.compose.runtime.internal.composableLambda(composer, key, true, block))
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
}

/**
 * Invokes a composable lambda that takes one argument (a scope) on [composer]. A [ComposableLambda] implements every
 * arity at once, which Kotlin's cast to a function type of three parameters refuses, so it is called through its own
 * interface.
 */
@Suppress("UNCHECKED_CAST")
fun invokeScoped(content: Any, scope: Any?, composer: Composer, changed: Int) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, composer, changed)
    else (content as (Any?, Composer, Int) -> Any?).invoke(scope, composer, changed)
}

/** A composable lambda that takes one argument (a scope), as a content parameter of the library's composables. */
fun <S> scoped(content: Any): @androidx.compose.runtime.Composable S.() -> Unit =
    { invokeScoped(content, this, androidx.compose.runtime.currentComposer, 0) }
