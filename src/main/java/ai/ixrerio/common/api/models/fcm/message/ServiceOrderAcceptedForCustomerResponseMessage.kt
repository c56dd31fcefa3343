/*
 * Pairs a ServiceOrderAcceptedForCustomerResponse payload with the
 * SERVICE_ORDER_ACCEPTED_FOR_CUSTOMER action as a serializable FcmMessage.
 */
package ai.ixrerio.common.api.models.fcm.message

import ai.ixrerio.common.api.models.fcm.response.ServiceOrderAcceptedForCustomerResponse
import ai.ixrerio.common.enums.FcmAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderAcceptedForCustomerResponseMessage(
    val payload: ServiceOrderAcceptedForCustomerResponse,
    @EncodeDefault
    override val action: FcmAction = FcmAction.SERVICE_ORDER_ACCEPTED_FOR_CUSTOMER,
) : FcmMessage()
