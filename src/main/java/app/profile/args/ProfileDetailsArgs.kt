package app.profile.args

import state.ChatRoomStateSource

/** Opens a user's profile: the route's profileId. */
data class ProfileDetailsArgs(val userId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("profileId" to userId)
}
