package postscreen

import coroutine.Scope
import coroutine.launch
import app.service.create.SubmitFormCoroutine
import sync.SyncState

class StateSyncCoroutine(
    val owner: PostViewModel,
    val state: SyncState
) : suspend (Scope) -> Unit {
    /**
     * The scope argument is unused. The submit job's lifetime follows viewModel.context instead.
     */
    override suspend fun invoke(scope: Scope) {
        // Starts the form update for this state in the view model's scope
        val viewModel = owner.flow
        val submit = SubmitFormCoroutine(viewModel, state)
        launch(viewModel.context, null, null, { submit.invoke() }, 3)
    }
}
