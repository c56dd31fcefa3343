package app.api

import app.chat.DefinitionFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The network module's client definitions, by the order it registers them (0 AuthApi, 1 UserApi,
 * 2 JobApi, 3 ChatApi, 4 ServiceApi, 5 LocationApi); each builds its client as the matching kind of
 * app.chat.DefinitionFactory does.
 */
class ApiDefinitions(private val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val kind = when (id) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 0
            4 -> 5
            else -> 4
        }
        return DefinitionFactory(kind).invoke(scope, parameters)
    }
}
