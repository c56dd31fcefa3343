package app.profile

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.user.PutProfileRequest
import app.category.CategoryItem
import app.chat.ApiClient
import app.chat.session.asMPList
import app.common.runIfEmpty
import app.profile3.ProfileCreationModelState
import app.validation.FieldErrorFiller
import kotlinx.coroutines.launch
import app.chat.ApiService
import app.logging.Logger
import app.profile2.ProfileCreationViewModel
import app.profile2.ProfileFlowHandler
import app.profile2.completeAfterDelay
import app.viewmodel.ViewModelScopeProvider
import app.analytics.events.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * The profile creation flow: the basic information goes on to the image upload, and agreeing to the
 * privacy policy and the terms puts the profile, completed, for the signed-in user.
 */
internal class ProfileCreationHost(
    private val scopeProvider: ViewModelScopeProvider,
    private val repository: ApiClient,
    dispatcher: ApiService,
) : ProfileCreationViewModel(scopeProvider, repository, dispatcher) {

    private val initialState = stateReader.value

    /**
     * Starts the flow over: the activity keeps one flow, so a new visit (another account's after a
     * logout) starts from the empty first step.
     */
    fun reset() {
        edit { initialState }
        termsAccepted = false
        uploadPending = false
        completed = false
    }

    /** Fills the pickers: the categories and the towns. */
    suspend fun loadPickers() = executeSafely {
        loadCategories()
        loadSortedCategories()
        filterTowns("")
    }

    /** Changes the form's values (the screen's field callbacks). */
    fun edit(update: ProfileCreationModelState.() -> ProfileCreationModelState) = updateState(update)

    /** The flow's analytics and scope, which the form's callbacks (ProfileEventHandler) track and launch with. */
    val analytics: AnalyticsLogger get() = analyticsLogger
    val scope: CoroutineScope get() = scopeProvider

    /** The categories whose names hold [state]'s search text, in [state] (ProfileFlowHandler's kind 8). */
    fun filterCategories(state: ProfileCreationModelState) = ProfileFlowHandler(this, 8)(state) as ProfileCreationModelState

    /** The towns whose names hold [state]'s town search text, in [state] (ProfileFlowHandler's kind 5). */
    fun filterTowns(state: ProfileCreationModelState) = ProfileFlowHandler(this, 5)(state) as ProfileCreationModelState

    /** Toggles a category and keeps the selected ones, which the profile request sends, in step (ProfileFlowHandler's kind 9). */
    fun onCategoryToggled(item: CategoryItem) {
        onCategoryClicked(item)
        filterCategories(stateReader.value.categorySearchValue)
        updateState { ProfileFlowHandler(this@ProfileCreationHost, 9)(this) as ProfileCreationModelState }
    }

    /** The category dialog's search: the categories whose names hold [query]; an empty query shows them all. */
    fun filterCategories(query: String) = updateState { filterCategories(copy(categorySearchValue = query)) }

    /** The town dialog's search: the towns (held in sortedCategories) whose names hold [query]; an empty query shows them all. */
    fun filterTowns(query: String) = updateState { filterTowns(copy(townValue = query)) }

    /** The full name and the town are required: an empty one gets its message and the step stays. */
    suspend fun submitBasicInformation() {
        val current = stateReader.value
        val errors = HashMap<String, List<String>>()
        if (current.fullNameValue.isBlank()) FieldErrorFiller(errors, 12)()
        current.selectedTown.runIfEmpty(FieldErrorFiller(errors, 16))
        val fullNameError = errors["fullName"]?.first()
        val townError = errors["hometownId"]?.first()
        updateState { copy(fullNameError = fullNameError, townError = townError) }
        if (fullNameError == null && townError == null) navigateToImageUpload()
    }

    /** Uploads a picked image and adds it to the profile's images. */
    fun addImageToProfile(bytes: ByteArray, name: String) {
        scopeProvider.launch {
            executeSafely {
                val image = repository.uploadImage(name, bytes)
                updateState { copy(profileImages = (profileImages.list + image).asMPList(), profileImagesError = null) }
            }
        }
    }

    suspend fun removeImage(imageId: Int) {
        updateState { copy(profileImages = profileImages.list.filterNot { it is ImageResponse && it.id == imageId }.asMPList()) }
    }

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

/** The flow's state update as the form's callbacks (ProfileEventHandler) give it: the state passed in. */
internal fun ProfileCreationHost.updateState(update: (ProfileCreationModelState) -> ProfileCreationModelState) = edit(update)
