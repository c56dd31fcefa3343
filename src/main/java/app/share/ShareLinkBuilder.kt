package app.share

import ai.ixrerio.navigation.DeepLinks
import ai.ixrerio.navigation.Route
import state.ChatRoomStateSource

/** Builds the link a share sends: the route's deep link with the destination's parameters. */
class ShareLinkBuilder {
    companion object {
        fun build(route: Route, initialState: ChatRoomStateSource): String =
            DeepLinks.buildDeepLink(route, initialState).toString()
    }
}
