package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobDeletedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * FCM response message when a job posting is deleted.
 *
 * @property payload The job deletion response
 * @property action The FCM action identifier (defaults to JOB_DELETED, always encoded)
 */
@Serializable
data class JobDeletedResponseMessage(
    val payload: JobDeletedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_DELETED,
) : FcmMessage()
