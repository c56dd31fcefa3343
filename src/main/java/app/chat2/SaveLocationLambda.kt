/*
 * Sends the chosen job details by running a FinalizeJobSendLambda through the room runner's
 * withConnection.
 */
package app.chat2

import app.chat.data.FinalizeJobDetailsData
import kotlinx.coroutines.CoroutineScope

class SaveLocationLambda(
    private val owner: ChatRoomFlow,
    private val location: FinalizeJobDetailsData,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Timeslot, longitude, latitude and salary must all be non-null. A null one throws before
        // withConnection is called.
        owner.coroutineRunner.withConnection(
            FinalizeJobSendLambda(
                owner,
                location.timeslot!!,
                location.longitude!!,
                location.latitude!!,
                location.salary!!
            )
        )
    }
}
