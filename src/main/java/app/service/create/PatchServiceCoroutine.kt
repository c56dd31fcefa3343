/*
 * Sends an update for an existing service, built from the current flow state, and exits the flow
 * once the update call returns.
 */
package app.service.create

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.service.PatchServiceRequest
import app.base.FlowViewModel
import app.common.runSafely
import app.job.toMonetaryRequest

internal suspend fun FlowViewModel.patchServiceCoroutine() = runSafely {

    val service = service

    // The state must hold a serviceId; without one this assertion throws before any request is
    // sent.
    val serviceId = state.value.serviceId!!
    val serviceCreationState = state.value
    val maxPrice = serviceCreationState.toMonetaryRequest()
    val minPrice = MonetaryRequest(
        amount = serviceCreationState.minPrice.toDouble(),
        currency = "IDR"
    )
    val images = serviceCreationState
        .images
        .map { it.id }

    // Only the description, both prices and the image ids are sent; title, category and location
    // are left out.
    val req = PatchServiceRequest(
        description = serviceCreationState.descriptionValue,
        maxPrice = maxPrice,
        minPrice = minPrice,
        imageIdList = images
    )

    service.updateService(
        serviceId = serviceId,
        request = req
    )

    onFlowExited()
}
