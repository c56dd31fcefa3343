package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobWorkerAcceptedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * FCM response message sent to the boss when a worker has accepted a job.
 *
 * @property payload The job worker accepted response
 * @property action The FCM action identifier (defaults to JOB_WORKER_ACCEPTED_FOR_BOSS, always encoded)
 */
@Serializable
data class JobWorkerAcceptedForBossResponseMessage(
    val payload: JobWorkerAcceptedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_WORKER_ACCEPTED_FOR_BOSS,
) : FcmMessage()
