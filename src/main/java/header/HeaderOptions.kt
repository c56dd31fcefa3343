package header

import state.ChatRoomStateSource

/**
 * Initial state of a destination opened with header options only; flags 0 asks for none.
 */
data class HeaderOptions(val flags: Int) : ChatRoomStateSource
