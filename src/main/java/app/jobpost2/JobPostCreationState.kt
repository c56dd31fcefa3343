/*
 * Chat room state source for job post creation that carries no data, since jobId is always null
 * and toMap yields null.
 */
package app.jobpost2

import chat.ChatRoomStateSource

class JobPostCreationState : ChatRoomStateSource {
    val jobId: String? = null

    override fun toMap(): Map<String, Any>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobPostCreationState) return false

        if (jobId != other.jobId) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode gives 0 for null, so every instance hashes to 0, in line with
        // equals.
        return jobId.hashCode()
    }

    override fun toString(): String {
        return "JobPostCreationV2InitialState(jobId=$jobId)"
    }
}
