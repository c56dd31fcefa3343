package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.SystemMessageResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * FCM response message carrying a system message from the server.
 */
@Serializable
data class SystemMessageResponseMessage(
    val payload: SystemMessageResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.SYSTEM_MESSAGE,
) : FcmMessage()
