/*
 * Applied as a function, this maps a service-creation state to a copy whose poster takes the
 * user's id, image, name and verification status. The poster's other fields and the rest of the
 * state stay unchanged, and the target argument is never read.
 */
package app.home.header

import ai.ixrerio.common.api.models.consumer.user.UserDataResponse
import app.service.create.CreateServiceState
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceCreationUserData

/** Shows the signed-in user as the poster on the service form. */
class HeaderStateUpdater(
    @Suppress("UNUSED_PARAMETER") target: CreateServiceState,
    private val userData: UserDataResponse
) : (ServiceCreationState) -> ServiceCreationState {
    /**
     * The name falls back from display name to full name, then to an empty string when both are
     * null.
     */
    override fun invoke(state: ServiceCreationState): ServiceCreationState = state.copy(
        poster = state.poster.copy(
            id = userData.userId,
            imageUrl = userData.profileImageUrl,
            name = userData.displayName ?: userData.fullName ?: "",
            verificationStatus = userData.verificationStatus
        )
    )
}
