/*
 * Holds the immutable state of a multi-step job-post creation screen and exposes it through the
 * UiState interface. Service selection, the two action buttons, step progress and each form field
 * are all carried as separate properties. Because it is a data class, copy() can build a new state
 * that differs only in the changed fields. The no-argument constructor supplies the starting
 * values.
 */
package app.jobpost.state

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.user.BasicUserResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState
import app.candidate.CandidateViewModel
import app.locationpicker.Location2
import app.util.LambdaHolder
import app.util.mpListOf
import app.places.PredictionsFailureListener
import kotlinx.datetime.LocalTime as GraphRequest

/**
 * Most form fields come in groups: a nullable typed value (address, date, startTime, endTime,
 * duration), a String holding its text, and a nullable String for its error. The title, budget
 * amount and description fields have only the text and the error. Choice fields such as
 * timeConstraintType, budgetType and genderPreference are enums and are never null.
 */
data class JobPostCreationStateV2 (
    override val screenState: ScreenState,
    val variant: CandidateViewModel,
    val posterInformation: BasicUserResponse?,
    //region service selection
    val serviceError: String?,
    val availableServices: MPList<LambdaHolder>,
    val selectedService: LambdaHolder?,
    //endregion
    //region buttons
    val positiveButtonVisible: Boolean,
    val positiveButtonEnabled: Boolean,
    val positiveButtonText: String,
    val negativeButtonVisible: Boolean,
    val negativeButtonEnabled: Boolean,
    val negativeButtonText: String,
    //endregion
    //region view steps
    val numberOfSteps : Int,
    val currentStep : Int,
    //endregion
    //region view
    val titleValue: String,
    val titleError: String?,
    val address: Location2?,
    val addressValue: String,
    val addressError: String?,
    val timeConstraintType: TimeConstraintType,
    val date: PredictionsFailureListener?,
    val dateValue: String,
    val datePlaceholder: String,
    val dateError: String?,
    val startTime: GraphRequest?,
    val startTimeValue: String,
    val startTimeError: String?,
    val endTime: GraphRequest?,
    val endTimeValue: String,
    val endTimeError: String?,
    val duration: Int?,
    val durationValue: String,
    val durationError: String?,
    val budgetType: SalaryType,
    val budgetAmountValue: String,
    val budgetAmountError: String?,
    val genderPreference: GenderPreference,
    val descriptionValue: String,
    val descriptionError: String?,
    val images: MPList<ImageResponse>,
    val imageError: String?


) : UiState
{
    // Starting state: the screen is Default, variant is Category, and no poster or service is set.
    // Lists are empty, all texts are "", and all errors are null. Both step counters are 0. The
    // positive button is visible but disabled, and the negative button is hidden and disabled. The
    // time constraint defaults to ASAP, the budget to NEGOTIABLE and the gender preference to
    // NO_PREFERENCE.
    constructor():this(
        screenState = ScreenState.Default,
        variant = CandidateViewModel.Category,
        posterInformation = null,
        serviceError = null,
        availableServices = mpListOf<LambdaHolder>(),
        selectedService = null,
        positiveButtonVisible = true,
        positiveButtonEnabled = false,
        positiveButtonText = "",
        negativeButtonVisible = false,
        negativeButtonEnabled = false,
        negativeButtonText = "",
        numberOfSteps = 0,
        currentStep = 0,
        titleValue = "",
        titleError = null,
        address = null,
        addressValue = "",
        addressError = null,
        timeConstraintType = TimeConstraintType.ASAP,
        date = null,
        dateValue = "",
        datePlaceholder = "",
        dateError = null,
        startTime = null,
        startTimeValue = "",
        startTimeError = null,
        endTime = null,
        endTimeValue = "",
        endTimeError = null,
        duration = null,
        durationValue = "",
        durationError = null,
        budgetType = SalaryType.NEGOTIABLE,
        budgetAmountValue = "",
        budgetAmountError = null,
        genderPreference = GenderPreference.NO_PREFERENCE,
        descriptionValue = "",
        descriptionError = null,
        images = mpListOf<ImageResponse>(),
        imageError = null,
    )
}
