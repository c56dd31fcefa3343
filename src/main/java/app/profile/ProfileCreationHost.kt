package app.profile

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import app.chat.ApiClient
import app.chat.ApiService
import app.logging.Logger
import app.profile2.ProfileCreationViewModel
import app.profile2.completeAfterDelay
import app.viewmodel.ViewModelScopeProvider
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * The profile creation flow: the basic information goes on to the image upload, and agreeing to the
 * privacy policy and the terms puts the profile, completed, for the signed-in user.
 */
internal class ProfileCreationHost(
    scopeProvider: ViewModelScopeProvider,
    repository: ApiClient,
    dispatcher: ApiService,
) : ProfileCreationViewModel(scopeProvider, repository, dispatcher) {

    suspend fun submitBasicInformation() = navigateToImageUpload()

    suspend fun agreeTermsAndComplete() {
        termsAccepted = true
        completeAfterDelay()
    }

    suspend fun agreePrivacyAndComplete() {
        if (termsAccepted) completeAfterDelay() else navigateToTermsAndConditions()
    }

    suspend fun registerUser(service: ApiService) {
        val user = service.getUserData()
        service.updateProfile(user.userId, toPutProfileRequest(this, termsAccepted, true))
        completed = true
    }

    companion object {
        val LOG = Logger.withTag("ProfileCreationFlow")

        /** The profile as the flow's fields hold it, with the two agreements as given. */
        fun toPutProfileRequest(owner: ProfileCreationViewModel, tosAccepted: Boolean, ppAccepted: Boolean): PutProfileRequest {
            val state = owner.stateReader.value
            return PutProfileRequest(
                fullName = state.fullNameValue,
                displayName = state.displayNameValue,
                description = state.profileDescription,
                dateOfBirth = state.dateOfBirth?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds() ?: 0L,
                phoneNumber = state.phoneNumberValue,
                hometownId = state.selectedTown?.id ?: 0,
                gender = state.gender,
                tosAgreementAccepted = tosAccepted,
                ppAgreementAccepted = ppAccepted,
                categoryIdList = state.selectedCategories.list.map { it.id },
                imageIdList = state.profileImages.list.filterIsInstance<ImageResponse>().map { it.id },
            )
        }
    }
}
