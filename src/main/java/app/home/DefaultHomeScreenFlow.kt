package app.home

import app.binding.EventBinding
import app.setup.SetupConfig
import concurrency.CoroutineScopeStub
import data.CategoryRepository
import data.ServiceRepository
import data.UserRepository
import app.chat.JobApiClient
import kotlinx.coroutines.cancel

/**
 * The home screen's flow as Koin builds it: the component hooks it does not use stay empty and its
 * state is its snapshot; the screen loads the dashboard each time it shows (ShowMenuAction).
 */
class DefaultHomeScreenFlow(
    scope: CoroutineScopeStub,
    categories: CategoryRepository,
    jobs: JobApiClient,
    services: ServiceRepository,
    users: UserRepository,
) : HomeScreenFlow(scope, categories, jobs, services, users) {

    override fun build(): Any? = state.value

    override fun dispatch(action: Any?) {}

    override fun setup(config: SetupConfig) {}

    override fun templateName(): String = screenName()

    override fun snapshot(): Any? = state.value

    override fun finish() = scope.cancel()

    override fun bindEvent(binding: EventBinding) {}
}
