/*
 * Pairs an invite-denied payload with an action that defaults to JOB_APPLICATION_INVITE_DENIED, so
 * it serializes as an FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationInviteDeniedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, a default-configured Json would leave the unchanged action out of the
 * output.
 */
@Serializable
data class JobApplicationInviteDeniedResponseMessage(
	val payload: JobApplicationInviteDeniedResponse,
	@EncodeDefault
	override val action: FcmAction = FcmAction.JOB_APPLICATION_INVITE_DENIED,
): FcmMessage()
