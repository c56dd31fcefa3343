/*
 * Builds a create request from the current flow state, sends it, activates the new service by its
 * returned id, then exits the flow. The category, address, area and coordinates are read with
 * non-null assertions, so a missing one throws before any network call.
 */
package app.service.create

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.api.models.consumer.service.CreateServiceRequest
import app.base.FlowViewModel
import app.common.runSafely
import app.job.toMonetaryRequest
import kotlinx.coroutines.delay

internal suspend fun FlowViewModel.createServiceCoroutine() = runSafely {

    val service = service

    val serviceCreationState = state.value
    val categoryId = serviceCreationState.selectedCategory!!.id
    val address = serviceCreationState.location!!.address!!
    val area = serviceCreationState.location.area!!
    val latitude = serviceCreationState.location.coordinates!!.latitude.toFloat()
    val longitude = serviceCreationState.location.coordinates.longitude.toFloat()
    // The minimum price always uses the fixed currency "IDR", while the maximum comes from
    // toMonetaryRequest on the state.
    val minPrice = MonetaryRequest(
        amount = serviceCreationState.minPrice.toDouble(),
        currency = "IDR"
    )
    val maxPrice = serviceCreationState.toMonetaryRequest()
    val images = serviceCreationState
        .images
        .map { it.id }

    val serviceReq = CreateServiceRequest(
        title = serviceCreationState.titleValue,
        description = serviceCreationState.descriptionValue,
        categoryId = categoryId,
        address = address,
        area = area,
        latitude = latitude,
        longitude = longitude,
        minPrice = minPrice,
        maxPrice = maxPrice,
        imageIdList = images
    )

    // The returned id is needed for activation, so this call must finish first.
    val serviceRes = service.createService(request = serviceReq)

    // Pauses 200 ms between creating and activating.
    delay(200L)

    this.service.activateService(serviceId = serviceRes.id)

    // Reached only if both calls returned without throwing.
    onFlowExited()
}
