package app.jobs

import state.ChatRoomStateSource

/** What a job's details are opened with (from a deep link, a notification or a list): the job's id. */
data class JobDeepLinkParams(val jobId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("jobId" to jobId)
}
