/*
 * Holds the complete UI state for a stepped profile creation screen, with the current step in
 * variant. Most inputs pair a value with a nullable error string. Category and town options are
 * each kept as an MPList next to the chosen items. Implementing UiState requires the screenState
 * override.
 */
package app.profile3

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.enums.Gender
import app.category.CategoryItem
import app.chat.session.MPList
import app.common.ScreenState
import app.common.UiState
import app.date.DateOfBirth

/**
 * Only the last five properties have defaults: loading false, null messages, a disabled continue
 * button and an empty availableCities list. Every other field must be supplied.
 */
data class ProfileCreationModelState(
    val variant: ProfileStep,
    override val screenState: ScreenState,

    val fullNameValue: String,
    val fullNameError: String?,

    val displayNameValue: String?,
    val displayNameError: String?,

    val emailValue: String,
    val emailError: String?,

    val profileDescription: String,
    val profileDescriptionError: String?,

    val categories: MPList<CategoryItem>,
    val selectedCategories: MPList<CategoryItem>,
    val categorySearchValue: String,
    val categorySearchError: String?,

    val dateOfBirth: DateOfBirth?,
    val dateOfBirthValue: String,
    val dateOfBirthValueError: String?,

    val profileImages: MPList<Any?>,
    val profileImagesError: String?,

    val continueButtonVariant: ButtonAction,
    val continueButtonLabel: String,

    val towns: MPList<TownResponse>,
    val selectedTown: TownResponse?,
    val townValue: String,
    val townError: String?,

    val phoneNumberValue: String,
    val phoneNumberError: String?,

    val gender: Gender,
    val genderError: String?,

    val loading: Boolean = false,
    val errorMessage: String? = null,
    val message: String? = null,
    val isContinueButtonEnabled: Boolean = false,
    val availableCities: MPList<TownResponse> = MPList(),
) : UiState
