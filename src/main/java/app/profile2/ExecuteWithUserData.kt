package app.profile2

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [block] with the signed-in user's data (a response handler such as EmptySuspendLambda's
 * invoke), failures handled as [ProfileCreationViewModel.executeSafely] handles them.
 */
internal suspend fun ProfileCreationViewModel.executeSafely(block: suspend (CoroutineScope, UserDataResponse) -> Unit) =
    executeSafely { service -> coroutineScope { block(this, service.getUserData()) } }
