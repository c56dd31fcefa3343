package composablelambda

// Compose runtime (androidx.compose.runtime 1.7.6): composable lambdas under the names the callers use.

typealias ComposableLambda = composable.ComposableLambda
typealias ComposableLambdas = composable.ComposableLambdas
