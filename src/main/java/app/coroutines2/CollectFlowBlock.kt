/*
 * Builds a flow from a DispatchAction on the given GraphRequest and collects it with a
 * CollectBlock. The block gets onStart, argument and onError as its onStart, onRequest and
 * awaitHistory callbacks, and the same GraphRequest as its state-change publisher.
 */
package app.coroutines2

import app.mapscreen.DispatchAction
import collector.CollectBlock
import coroutine.CoroutineScope
import compute.createFlow
import graph.GraphRequest

class CollectFlowBlock(
    val repository: GraphRequest,
    val onStart: suspend () -> Unit,
    val argument: suspend () -> Unit,
    val onError: suspend (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        createFlow(DispatchAction(repository = repository, 27))
            .collect(
                CollectBlock(
                    onStart = onStart,
                    onRequest = argument,
                    publishStateChange = repository,
                    awaitHistory = onError,
                    2
                )
            )
    }
}
