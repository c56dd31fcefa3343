/*
 * Draws the profile-creation form from a ProfileCreationModelState and reports every edit through
 * the callbacks it is given, without changing that state itself. Text fields show state values and
 * their validation messages, while categories, town and gender are read-only fields that open
 * dialogs, each driven by one remembered expanded flag. The category and town dialogs each hold a
 * search field wired to a search callback, plus the option list currently in state, so a narrowed
 * list appears once the caller updates state. A full-width continue button below the scrolling
 * fields is enabled by state.isContinueButtonEnabled and calls onContinueButtonClicked.
 */
package app.profile

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import ai.ixrerio.common.enums.Gender
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.profile3.ProfileCreationModelState
import app.profile4.DateOfBirth
import app.ui.screens.AlertDialog
import app.ui.screens.ClickableCard
import app.ui.screens.InfoDialog
import app.ui.screens.SelectableRow
import app.ui2.OutlinedTextInput
import app.util3.CategoryItem
import app.util3.AppHelpers
import app.util3.ChipStyle
import app.util3.DateOfBirthPicker
import app.util3.PickerMode

/**
 * The only local state is the two expanded flags. Because they are kept with remember, they
 * survive recomposition but start again as false when the form leaves composition and returns.
 */
@Composable
fun ProfileForm(
    modifier: Modifier = Modifier,
    state: ProfileCreationModelState,
    onFullNameChanged: (String) -> Unit,
    onDisplayNameChanged: (String) -> Unit,
    onProfileDescriptionChanged: (String) -> Unit,
    onCategorySearchValueChanged: (String) -> Unit,
    onTownSearchValueChanged: (String) -> Unit,
    onCategoryClicked: (CategoryItem) -> Unit,
    onTownChanged: (TownResponse) -> Unit,
    onDateOfBirthChanged: (DateOfBirth) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onGenderChanged: (Gender) -> Unit,
    onContinueButtonClicked: () -> Unit
) {
    // Both flags start false, so neither dialog is shown on first composition.
    val isTownExpanded = remember { mutableStateOf(false) }
    val isCategoryExpanded = remember { mutableStateOf(false) }
    // The dialogs list what state holds (the searches narrow it).
    val towns = state.towns.list
    val categories = state.categories.list
    // The selected categories feed only the chip row under the category field, not the dialog.
    val selectedCategories = state.selectedCategories.list

    // imePadding on the outer column reduces the available height while the keyboard is open. The
    // weighted inner column gives up that space, so the button is laid out above the keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .padding(start = 10.dp, end = 10.dp)
    ) {
        // Scrollable form fields; the continue button stays below them
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Field order on screen is full name, display name, phone, description, categories,
            // gender, date of birth, then town.
            OutlinedTextInput(
                value = state.fullNameValue,
                label = I18nHelper.translate("common.label.full_name"),
                placeholder = I18nHelper.translate("common.label.placeholder.full_name"),
                onValueChange = onFullNameChanged,
                validationMessage = state.fullNameError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )

            // displayNameValue can be null; orEmpty shows an empty field in that case.
            OutlinedTextInput(
                value = state.displayNameValue.orEmpty(),
                label = I18nHelper.translate("common.label.display_name"),
                placeholder = I18nHelper.translate("common.label.placeholder.display_name"),
                onValueChange = onDisplayNameChanged,
                validationMessage = state.displayNameError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )

            OutlinedTextInput(
                value = state.phoneNumberValue,
                label = I18nHelper.translate("common.label.phone_number"),
                placeholder = I18nHelper.translate("common.label.placeholder.phone_number"),
                onValueChange = onPhoneNumberChanged,
                validationMessage = state.phoneNumberError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
            )

            OutlinedTextInput(
                value = state.profileDescription,
                label = I18nHelper.translate("common.label.description"),
                placeholder = I18nHelper.translate("common.label.placeholder.description"),
                onValueChange = onProfileDescriptionChanged,
                validationMessage = state.profileDescriptionError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )

            // Read-only trigger for the category dialog. Its own text never changes, because
            // chosen categories are shown as chips below, and tapping it flips isCategoryExpanded.
            OutlinedTextInput(
                isReadOnly = true,
                isMultiSelect = false,
                value = "",
                label = I18nHelper.translate("common.label.select_or_enter_categories"),
                placeholder = I18nHelper.translate("common.placeholder.categories"),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                },
                onTextClicked = {
                    isCategoryExpanded.value = !isCategoryExpanded.value
                },
            )

            // The dialog is composed only while the flag is true. Its onDismiss flips the flag,
            // which from true always gives false and removes the dialog.
            if (isCategoryExpanded.value) {
                // Tapping a category calls onCategoryClicked but leaves the dialog open, so
                // several categories can be toggled in one visit. Only dismissal closes it.
                AlertDialog(
                    title = I18nHelper.translate("common.placeholder.categories"),
                    onDismiss = {
                        isCategoryExpanded.value = !isCategoryExpanded.value
                    },
                    body = {
                        OutlinedTextInput(
                            value = state.categorySearchValue,
                            onValueChange = onCategorySearchValueChanged,
                        )
                        ClickableCard(
                            options = categories,
                            selectedOption = "",
                            onClick = onCategoryClicked,
                        )
                    },
                )
            }

            // The chip row is rendered only when at least one category is selected; with an empty
            // list nothing is drawn here.
            if (selectedCategories.isNotEmpty()) {
                AppHelpers.renderCategoryRow(Modifier.fillMaxWidth(), ChipStyle.Filled, 2, selectedCategories.toList())
            }

            // Gender has its own selector with a separate expanded flag, defined below.
            GenderSelector(
                label = I18nHelper.translate("common.label.gender"),
                placeholder = I18nHelper.translate("common.label.placeholder.gender"),
                selectedGender = state.gender,
                validationMessage = state.genderError,
                onGenderChanged = onGenderChanged,
            )

            // A picked date goes straight to onDateOfBirthChanged; the field shows
            // state.dateOfBirthValue and its error.
            DateOfBirthPicker(
                pickerMode = PickerMode.DATE,
                modifier = Modifier,
                value = state.dateOfBirthValue,
                label = I18nHelper.translate("common.label.date_of_birth"),
                validationMessage = state.dateOfBirthValueError,
                onValueChange = onDateOfBirthChanged,
            )

            // Shows the chosen town's name, or empty text while selectedTown is null. A null
            // townError is passed on as empty text.
            OutlinedTextInput(
                isReadOnly = true,
                value = state.selectedTown?.name.orEmpty(),
                label = I18nHelper.translate("common.label.town"),
                placeholder = I18nHelper.translate("common.placeholder.town"),
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                },
                onTextClicked = {
                    isTownExpanded.value = !isTownExpanded.value
                },
                validationMessage = state.townError.orEmpty(),
            )

            // Unlike the category dialog, picking a town reports it and then sets the flag to
            // false, so the dialog closes after a single choice.
            if (isTownExpanded.value) {
                AlertDialog(
                    title = I18nHelper.translate("common.placeholder.town"),
                    onDismiss = {
                        isTownExpanded.value = !isTownExpanded.value
                    },
                    body = {
                        OutlinedTextInput(
                            value = state.townValue,
                            onValueChange = onTownSearchValueChanged,
                        )
                        ClickableCard(
                            options = towns,
                            selectedOption = "",
                            onClick = {
                                onTownChanged(it)
                                isTownExpanded.value = false
                            },
                        )
                    },
                )
            }
        }

        // navigationBarsPadding keeps the button clear of the system navigation bar. It stays
        // disabled until state reports the form can continue.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            onClick = onContinueButtonClicked,
            enabled = state.isContinueButtonEnabled,
        ) {
            Text(
                text = I18nHelper.translate("common.button.continue"),
                style = MaterialTheme.typography.h5,
                modifier = Modifier.padding(6.dp)
            )
        }
    }
}

/**
 * Shows the chosen gender as read-only text and opens a dialog with one selectable row per option.
 * The choice is reported through onGenderChanged, and the displayed value comes only from
 * selectedGender.
 */
@Composable
fun GenderSelector(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    validationMessage: String?,
    selectedGender: Gender,
    onGenderChanged: (Gender) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }

    // mapOf keeps insertion order, so the dialog lists male, female and prefer-not-to-say in that
    // order. The map and its translations are rebuilt on every recomposition.
    val genderOptions = mapOf(
        Gender.MALE to I18nHelper.translate("common.label.male"),
        Gender.FEMALE to I18nHelper.translate("common.label.female"),
        Gender.UNDISCLOSED to I18nHelper.translate("common.label.prefer_not_to_say")
    )

    // A selectedGender with no entry in the map shows empty text instead of throwing.
    val selectedGenderLabel = genderOptions[selectedGender].orEmpty()

    OutlinedTextInput(
        isReadOnly = true,
        value = selectedGenderLabel,
        label = label,
        placeholder = placeholder,
        trailingIcon = {
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        },
        onTextClicked = {
            isExpanded.value = !isExpanded.value
        },
        validationMessage = validationMessage,
        modifier = modifier,
    )

    // Each row is marked selected when its gender equals selectedGender. Clicking a row reports
    // that gender and closes the dialog in the same step, while dismissing flips the flag back to
    // false.
    if (isExpanded.value) {
        InfoDialog(
            onDismiss = {
                isExpanded.value = !isExpanded.value
            },
            body = {
                genderOptions.forEach { (gender, label) ->
                    SelectableRow(
                        title = label,
                        description = "",
                        isSelected = gender == selectedGender,
                        onClick = {
                            onGenderChanged(gender)
                            isExpanded.value = false
                        }
                    )
                }
            },
        )
    }
}
