package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobUpdatedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * FCM response message when a job posting is updated.
 *
 * @property payload The job update response
 * @property action The FCM action identifier (defaults to JOB_UPDATED, always encoded)
 */
@Serializable
data class JobUpdatedResponseMessage(
    val payload: JobUpdatedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_UPDATED,
) : FcmMessage()
