/*
 * Pairs an invite-created payload with an action that defaults to JOB_APPLICATION_INVITE_CREATED,
 * so it serializes as an FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteCreatedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes action even when it is left at its default.
 */
@Serializable
data class JobApplicationInviteCreatedResponseMessage(
	val payload: JobApplicationInviteCreatedResponse,
	@EncodeDefault
	override val action: FcmAction = FcmAction.JOB_APPLICATION_INVITE_CREATED,
): FcmMessage()
