package navigation

import ai.ixrerio.navigation.Destination

/**
 * The values a destination's route is built from: the query parameters of its initial state.
 */
val Destination.arguments: Map<String, String>
    get() = initialState.queryParameters() ?: emptyMap()
