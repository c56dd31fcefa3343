package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use.

fun TrackedLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** The body of Updater.set for an Int: remembers [value] and applies [block] with it. */
fun <T> applyCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) =
    h0.f_2.r(value, composer, applied, block)
