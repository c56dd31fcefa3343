/*
 * Builds a deep-link Url for the links.app.example host from a route and the query parameters of a
 * chat room's initial state.
 */
package ai.ixrerio.navigation

import state.ChatRoomStateSource
import io.ktor.http.URLBuilder
import x9.G_2
import io.ktor.http.Url
import x9.a_2

object DeepLinks {
    @JvmStatic
    fun buildDeepLink(route: Route, initialState: ChatRoomStateSource): Url {
        // A null map counts as empty, so no query parameters are added.
        val queryParams = initialState.queryParameters() ?: emptyMap()
        return URLBuilder().run {
            e(G_2.d)
            b = "links.app.example"
            // The route's path becomes the single encoded path segment.
            h = arrayOf(route.path).map { a_2.g(it, false) }
            queryParams.forEach { (key, value) -> j.j(key, value) }
            b()
        }
    }
}
