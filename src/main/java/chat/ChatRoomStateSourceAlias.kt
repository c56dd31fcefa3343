package chat

/** A destination's initial state (state.ChatRoomStateSource) under the name the job post state imports. */
typealias ChatRoomStateSource = state.ChatRoomStateSource
