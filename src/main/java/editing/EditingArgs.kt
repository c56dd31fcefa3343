package editing

import state.ChatRoomStateSource

/** Profile creation's route values: [editing] when an existing profile is edited. */
data class EditingArgs(val editing: Boolean) : ChatRoomStateSource

typealias EditingNavArgs = app.flow.profile_creation.navigation.ProfileCreationDestination
