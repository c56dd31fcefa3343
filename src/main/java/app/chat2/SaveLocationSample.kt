/*
 * Reads the four fields of a supplied proposal and sends them as a propose-order message through
 * the repository's runner, cast to a WebSocketConnection.
 */
package app.chat2

import app.chat.data.ProposeServiceOrderData
import app.chat.session.WebSocketConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the given proposal data through the chat connection.
 */
class SaveLocationSample(private val repository: ChatRoomFlow, private val sample: ProposeServiceOrderData) : suspend (CoroutineScope) -> Unit {
    /**
     * Every field comes from the sample as given, with no checks or defaults.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val timeslot = sample.timeslot
        val price = sample.price
        val longitude = sample.longitude
        val latitude = sample.latitude
        (repository.runner as WebSocketConnection).withConnection(
            ProposeOrderSendLambda(
                repository = repository,
                timeslot = timeslot,
                price = price,
                longitude = longitude,
                latitude = latitude,
            )
        )
    }
}
