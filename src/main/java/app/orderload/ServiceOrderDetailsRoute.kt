package app.orderload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compute.Composer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import serviceorder.ServiceOrderIdParams

/**
 * What route ServiceOrderDetails (routeId 10) composes: ServiceOrderDetailsScreen with its flow from Koin, one per
 * order. The screen is a @Composable lambda, compiled to a ComposableLambda, run with the caller's composer.
 */
object ServiceOrderDetailsRoute {
    private val screen: @Composable (Modifier, ServiceOrderIdParams) -> Unit = { modifier, params ->
        ServiceOrderDetailsScreen(
            modifier,
            koinViewModel<ServiceOrderDetailsFlow>(key = params.serviceOrderId) { parametersOf(params) }
        )
    }

    @JvmStatic
    fun show(modifier: Modifier, params: ServiceOrderIdParams, composer: Composer) {
        (screen as ComposableLambda).invoke(modifier, params, composer, 0)
    }
}
