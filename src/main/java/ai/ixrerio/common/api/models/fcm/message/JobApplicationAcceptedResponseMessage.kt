/*
 * Wraps a JobApplicationAcceptedResponse as a push message. @EncodeDefault keeps the
 * JOB_APPLICATION_ACCEPTED action in the encoded JSON, and FcmMessageSerializer reads it to decode
 * back into this class.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.JobApplicationAcceptedResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
public data class JobApplicationAcceptedResponseMessage(
  val payload: JobApplicationAcceptedResponse,
  @EncodeDefault override val action: FcmAction = FcmAction.JOB_APPLICATION_ACCEPTED
) : FcmMessage()
