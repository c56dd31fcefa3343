package app.lambdas

import ai.ixrerio.navigation.NavigationController
import app.analytics.events.AnalyticsLogger
import app.binding.BindingHolder
import app.common.ScreenState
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

/** The services list's state loading (mode 1) or not. */
internal class BooleanStateLambda(private val mode: Int, private val loading: Boolean) : (ServicesListState) -> ServicesListState {
    override fun invoke(state: ServicesListState): ServicesListState =
        state.copy(screenState = if (loading) ScreenState.Loading else ScreenState.Default)
}

/** The services list's state with a message: mode 1 an error, mode 2 a success. */
internal class MessageStateLambda(private val message: String?, private val mode: Int) : (ServicesListState) -> ServicesListState {
    override fun invoke(state: ServicesListState): ServicesListState =
        state.copy(screenState = if (mode == 1) ScreenState.Error(message) else ScreenState.Success(message))
}

/** The header's action while the services list shows: it reloads the list if the filter changed. */
class TopBarActionLambda(private val owner: ServicesListViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() = owner.reloadServices()
}
