/*
 * Wraps a JobApplicationWithdrawnResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.JobApplicationWithdrawnResponse

data class JobApplicationWithdrawn(
    val jobApplicationWithdrawn: JobApplicationWithdrawnResponse
) : ChatRoomEvent()
