/*
 * Base type for navigation targets, holding initial state; toString shows the runtime class name
 * and that state.
 */
package ai.ixrerio.navigation

import state.ChatRoomStateSource

abstract class Destination(val initialState: ChatRoomStateSource) {
    val routeName: String? = this::class.simpleName

    override fun toString(): String = "$routeName(initialState=$initialState)"
}
