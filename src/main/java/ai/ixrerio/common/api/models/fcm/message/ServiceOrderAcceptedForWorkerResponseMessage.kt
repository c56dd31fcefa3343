/*
 * Pairs a ServiceOrderAcceptedForWorkerResponse payload with the SERVICE_ORDER_ACCEPTED_FOR_WORKER
 * action as a serializable FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.ServiceOrderAcceptedForWorkerResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderAcceptedForWorkerResponseMessage(
    val payload: ServiceOrderAcceptedForWorkerResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.SERVICE_ORDER_ACCEPTED_FOR_WORKER,
) : FcmMessage()
