package lambdas

// Compose runtime (androidx.compose.runtime 1.7.6): composable lambdas under the names the callers use.

typealias ComposableLambda = composable.ComposableLambda
typealias ComposableLambdas = composable.ComposableLambdas

/** A composable lambda built from (key, block, tracked), as [composable.ComposableLambda]. */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) : composable.ComposableLambda(key, block, tracked)

object ComposableLambdaKt {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): composable.ComposableLambda =
        composable.ComposableLambdas.remember(key, block, composer)
}
