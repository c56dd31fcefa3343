/*
 * Builds one of six client or repository objects for a Koin scope, chosen by the integer kind
 * fixed at construction. Every branch resolves HttpConfig and SessionManager from the scope, and
 * kind 4 also resolves MessageStore.
 */
package app.chat

import app.messages.MessageStore
import app.network.SessionManager
import e9.HttpConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefinitionFactory(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> {
            ApiClient(scope.get<HttpConfig>(), scope.get<SessionManager>())
        }

        1 -> {
            AuthClient(scope.get<HttpConfig>(), scope.get<SessionManager>())
        }

        2 -> {
            ApiService(scope.get<HttpConfig>(), scope.get<SessionManager>())
        }

        3 -> {
            JobApiClient(scope.get<HttpConfig>(), scope.get<SessionManager>())
        }

        4 -> {
            PlacesRepositoryImpl(scope.get<HttpConfig>(), scope.get<SessionManager>(), scope.get<MessageStore>())
        }

        else -> {
            // Reached for any kind outside 0 to 4, for example 5 or -1.
            ServiceApiClient(scope.get<HttpConfig>(), scope.get<SessionManager>())
        }
    }
}
