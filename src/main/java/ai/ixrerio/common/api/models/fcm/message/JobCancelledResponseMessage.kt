/*
 * Pairs a job-cancelled payload with an action that defaults to JOB_CANCELLED, so it serializes as
 * an FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobCancelledResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * The action is encoded even when it keeps its default value.
 */
@Serializable
data class JobCancelledResponseMessage(
	val payload: JobCancelledResponse,
	@EncodeDefault
	override val action: FcmAction = FcmAction.JOB_CANCELLED,
): FcmMessage()
