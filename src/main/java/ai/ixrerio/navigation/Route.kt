package ai.ixrerio.navigation

import state.ChatRoomStateSource

/**
 * A deep-link template: the path segment that names it, the query parameters a link must carry,
 * and the destination such a link opens, made from those parameters.
 */
class Route(
    val path: String,
    val parameterNames: List<String>,
    private val destination: (ChatRoomStateSource) -> Destination,
) {
    fun create(parameters: Map<String, String>): Destination = destination(LinkParameters(parameters))

    private class LinkParameters(private val values: Map<String, String>) : ChatRoomStateSource {
        override fun queryParameters(): Map<String, String> = values

        override fun toString(): String = values.toString()
    }
}
