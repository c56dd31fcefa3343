package app.matches

import app.binding.context.currentBindingContainer
import app.binding.core.BindingContainer
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The matches list as its screen's view model keeps it: its bindings from the app's container; [start] learns who
 * the user is (invitations are accepted and declined under the user's id) and the job categories
 * (images of jobs without their own), then shows the first tab.
 */
internal class MatchesListFlow(
    val scope: CoroutineScope,
    private val store: ApiClient,
    jobs: JobApiClient,
    private val users: ApiService,
) : MatchesListViewModel(scope, store, jobs, users) {
    override fun getBinding(): BindingContainer = currentBindingContainer()

    /** The list's state under the name the applications screen reads it by. */
    val state: StateFlow<ItemState> get() = uiState

    suspend fun start() {
        userId = users.getUserData().userId
        categories = store.getCategories()
        selectStatus(null)
    }
}
