/*
 * Pairs an invite-accepted payload with the JOB_APPLICATION_INVITE_ACCEPTED action in one
 * serializable FcmMessage; @EncodeDefault puts the action in the encoded form even when callers
 * pass only the payload.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteAcceptedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationInviteAcceptedResponseMessage(
    val payload: JobApplicationInviteAcceptedResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.JOB_APPLICATION_INVITE_ACCEPTED,
): FcmMessage()
