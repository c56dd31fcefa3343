package app.profile2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [ProfileCreationViewModel.executeSafely] with a handler that ignores the response.
 */
internal class UploadImageSuspendLambda(private val owner: ProfileCreationViewModel, private val bytes: ByteArray, private val name: String) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Index 0 picks an EmptySuspendLambda body, so the response is ignored.
        owner.executeSafely(EmptySuspendLambda(0, owner)::invoke)
    }
}
