/*
 * Marks the user's profile as completed and as looking for a job by sending an update request
 * built from the view model. Success is reported through a shared BooleanRef that the caller reads
 * after the call returns. Failures are never rethrown: the typed exception goes to the error
 * dialog dispatcher with the field map, and any other exception is only logged.
 */
package app.profile2

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import ai.ixrerio.common.exception.FushaiException
import app.dialogs.ErrorDialogs
import app.logging.LogLevel
import app.profile.ProfileCreationHost
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Sends the profile of the given user marked as completed and looking for a job,
 * and raises [successFlag] once the request went through.
 */
class UpdateUserProfileLambda(
    private val owner: ProfileCreationViewModel,
    private val successFlag: Ref.BooleanRef
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        args: UserDataResponse
    ) {
        try {
            owner.dispatcher.updateProfile(
                args.userId,
                ProfileCreationHost.toPutProfileRequest(owner, false, false)
                    .copy(isProfileCompleted = true)
                    .copy(isLookingForJob = true)
            )
            // Reached only when updateProfile returns without throwing, so the flag stays false on
            // either failure path.
            successFlag.element = true
        } catch (e: FushaiException) {
            ErrorDialogs.dispatch(e, ProfileCreationHost.errorFieldMap(owner), ProfileFlowHandler(owner, 12))
        } catch (e: Exception) {
            val logger = owner.target
            val tag = logger.tag
            val level = LogLevel.Error
            if (logger.config.level <= level) {
                logger.logToListeners(tag, " An exception has occurred", e, level)
            }
        }
    }
}
