package app.profile2

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Response handler that does nothing; [index] selects between its (empty) bodies.
 */
internal class EmptySuspendLambda(private val index: Int, private val owner: ProfileCreationViewModel) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        args: UserDataResponse
    ) {
        // Both branches return Unit, so the response is dropped whatever the index.
        when (index) {
            0 -> Unit
            else -> Unit
        }
    }
}
