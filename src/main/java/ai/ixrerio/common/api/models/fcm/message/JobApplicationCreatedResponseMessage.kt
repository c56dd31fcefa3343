/*
 * Wraps a job-application-created payload as a serializable FcmMessage whose action defaults to
 * JOB_APPLICATION_CREATED; @EncodeDefault makes the encoder write that action even when it is left
 * at the default.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationCreatedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationCreatedResponseMessage(
    val payload: JobApplicationCreatedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_APPLICATION_CREATED,
): FcmMessage()
