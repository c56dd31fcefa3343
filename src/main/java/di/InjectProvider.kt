package di

import ai.ixrerio.navigation.NavigationController
import app.analytics.events.AnalyticsLogger
import org.koin.core.component.KoinComponent

/**
 * Resolves one of a flow's dependencies from Koin, for the flow's lazy properties. Kinds 3 and 7
 * give the navigation controller, 4 and 8 the analytics logger the flow binds to.
 */
class InjectProvider(
    @JvmField val component: KoinComponent,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = component.getKoin()
        return when (kind) {
            3, 7 -> koin.get<NavigationController>()
            else -> koin.get<AnalyticsLogger>()
        }
    }
}
