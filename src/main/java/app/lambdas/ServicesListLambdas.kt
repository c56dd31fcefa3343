package app.lambdas

import ai.ixrerio.navigation.NavigationController
import app.analytics.events.AnalyticsLogger
import app.binding.BindingHolder
import app.jobs.LoadingStateReducer
import app.jobs.StateReducer
import app.mapscreen.ServicesListViewModel
import app.services.ServicesListState
import F0.MutableStateHolder

/** A list flow's dependency from its binding: 2 the navigation, 3 the analytics logger, 4 the filter store. */
class DependencyLambda<T>(private val owner: BindingHolder, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> owner.getBinding().get<NavigationController>()
        3 -> owner.getBinding().get<AnalyticsLogger>()
        else -> owner.getBinding().get<MutableStateHolder>()
    } as T
}

/** The services list's loading: LoadingStateReducer under this name (its kind 1 takes this state). */
internal fun BooleanStateLambda(mode: Int, loading: Boolean): (ServicesListState) -> ServicesListState =
    { LoadingStateReducer(mode, loading)(it) as ServicesListState }

/** The services list's message: StateReducer under this name (kind 1 the error, 2 the success). */
internal fun MessageStateLambda(message: String?, mode: Int): (ServicesListState) -> ServicesListState =
    { StateReducer(message.orEmpty(), mode)(it) as ServicesListState }

/** The header's action while the services list shows: it reloads the list if the filter changed. */
class TopBarActionLambda(private val owner: ServicesListViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() = owner.reloadServices()
}
