package app.jobs.flow

import app.binding.EventBinding
import app.chat.JobApiClient
import app.chat.Store
import app.chat.UserRepository
import app.scope.ViewModelScopeProvider
import app.setup.SetupConfig
import kotlinx.coroutines.cancel

/**
 * The all-jobs list's flow as Koin builds it: the component hooks it does not use stay empty and
 * its state is its snapshot.
 */
class DefaultJobPostListViewModel(
    private val scopeProvider: ViewModelScopeProvider,
    jobApi: JobApiClient,
    store: Store,
    userRepository: UserRepository,
) : JobPostListViewModel(scopeProvider, jobApi, store, userRepository) {

    override fun build(): Any? = state.value

    override fun dispatch(action: Any?) {}

    override fun setup(config: SetupConfig) {}

    override fun templateName(): String = getFlowName()

    override fun snapshot(): Any? = state.value

    override fun finish() = scopeProvider.cancel()

    override fun bindEvent(binding: EventBinding) {}
}
