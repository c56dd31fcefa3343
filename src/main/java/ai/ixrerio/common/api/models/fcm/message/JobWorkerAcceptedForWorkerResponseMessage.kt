/*
 * Pairs a JobWorkerAcceptedResponse payload with the JOB_WORKER_ACCEPTED_FOR_WORKER action as a
 * serializable FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobWorkerAcceptedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class JobWorkerAcceptedForWorkerResponseMessage(
    val payload: JobWorkerAcceptedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_WORKER_ACCEPTED_FOR_WORKER,
) : FcmMessage()
