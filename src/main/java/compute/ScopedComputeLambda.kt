package compute

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes block with this scope and state, suspending until it completes.
 */
public suspend fun CoroutineScope.scopedComputeLambda(block: suspend (CoroutineScope, ComputeState) -> Unit, state: ComputeState) {
	block.invoke(this, state)
}
