/*
 * Coroutine body that turns a DispatchAction on the session into a snapshot flow and collects it
 * with a MapEntryNode built from owner and flowSource.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import collectors.MapEntryNode
import kotlinx.coroutines.CoroutineScope
import app.mapscreen.DispatchAction
import viewmodel.CandidateViewModel

class CollectCoroutine(
    private val session: CandidateViewModel,
    private val owner: LambdaHolder,
    private val flowSource: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(DispatchAction(session, 22)).collect(
            MapEntryNode(5, owner, flowSource),
        )
    }
}
