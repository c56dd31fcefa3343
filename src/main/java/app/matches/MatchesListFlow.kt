package app.matches

import app.binding.context.currentBindingContainer
import app.binding.core.BindingContainer
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The matches list as Koin gives it: its bindings from the app's container; [start] learns who
 * the user is (invitations are accepted and declined under the user's id) and the job categories
 * (images of jobs without their own), then shows the first tab.
 */
internal class MatchesListFlow(
    scope: CoroutineScope,
    private val store: ApiClient,
    jobs: JobApiClient,
    private val users: ApiService,
) : MatchesListViewModel(scope, store, jobs, users) {
    override fun getBinding(): BindingContainer = currentBindingContainer()

    suspend fun start() {
        userId = users.getUserData().userId
        categories = store.getCategories()
        selectStatus(null)
    }
}
