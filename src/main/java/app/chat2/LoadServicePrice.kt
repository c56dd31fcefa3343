/*
 * Fills the repository's proposal data holder with a default service-order proposal built from the
 * service's minimum price. The holder's flags move to loaded and no-error before the proposal
 * itself is stored.
 */
package app.chat2

import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import app.chat.data.ProposeServiceOrderData
import app.util2.setStateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

class LoadServicePrice(private val repository: ChatRoomFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends on the service lookup, keyed by the current state's variantId; if it throws, no
        // flag or proposal below is touched.
        val serviceInformation: BasicServiceResponse = repository.serviceRepository.getBasicService(serviceId = repository.state.value.variantId)
        val proposeServiceOrderData = repository.dataProvider
        // The default timeslot is exactly one day ahead, e.g. now + 86,400,000 ms, as epoch
        // milliseconds.
        val oneDayFromNow = Clock.System.now().plus(1.days).toEpochMilliseconds()

        proposeServiceOrderData.loading.setStateValue(false)
        proposeServiceOrderData.error.value = false
        proposeServiceOrderData.loaded.value = true
        // Longitude and latitude are fixed constants, not taken from any input.
        proposeServiceOrderData.proposeData.value = ProposeServiceOrderData(
            timeslot = oneDayFromNow,
            price = serviceInformation.minPrice.amount,
            longitude = 106.8456f,
            latitude = -6.2088f,
        )
    }
}
