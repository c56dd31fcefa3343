package app.ui.toggle

import state.ChatRoomStateSource

/**
 * Initial state of a destination opened with a toggle, open or closed.
 */
data class ToggleState(val isOpen: Boolean) : ChatRoomStateSource
