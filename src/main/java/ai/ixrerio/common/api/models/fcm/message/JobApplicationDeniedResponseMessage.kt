/*
 * Serializable FcmMessage that carries a denied-application payload, with an action defaulting to
 * JOB_APPLICATION_DENIED; @EncodeDefault keeps that defaulted action in the encoded output.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationDeniedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationDeniedResponseMessage(
    val payload: JobApplicationDeniedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_APPLICATION_DENIED
) : FcmMessage()
