/*
 * Store whose no-argument constructor starts closed, while the other takes its state from a
 * source.
 */
package app.ui.toggle

import ai.ixrerio.navigation.Destination
import state.ChatRoomStateSource

class ToggleStore : Destination {
    constructor() : super(ToggleState(isOpen = false))

    constructor(source: ChatRoomStateSource) : super(source)
}
