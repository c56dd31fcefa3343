package app.mapscreen

import app.binding.EventBinding
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.ServiceApi
import app.setup.SetupConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The all-services list's flow as Koin builds it: the component hooks it does not use stay empty
 * and its state is its snapshot.
 */
class DefaultServicesListViewModel(
    api: ServiceApi,
    userSource: ApiService,
    serviceSource: ApiClient,
    private val scope: CoroutineScope,
) : ServicesListViewModel(api, userSource, serviceSource, scope) {

    override fun build(): Any? = servicesState.value

    override fun dispatch(action: Any?) {}

    override fun setup(config: SetupConfig) {}

    override fun templateName(): String = flowName

    override fun snapshot(): Any? = servicesState.value

    override fun finish() = scope.cancel()

    override fun bindEvent(binding: EventBinding) {}
}
