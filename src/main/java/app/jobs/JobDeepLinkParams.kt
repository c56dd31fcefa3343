package app.jobs

import state.ChatRoomStateSource

/** Opens a job's details: the job's id, the one parameter of the job route and its deep link. */
data class JobDeepLinkParams(val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("jobId" to jobId)
}
