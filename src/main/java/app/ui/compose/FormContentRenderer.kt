/*
 * Builds the job-post form's sections as composable content lambdas. Each builder takes the
 * current JobPostCreationStateV2 and a callback, and returns a ColumnScope or RowScope extension
 * that is run inside a column or a row. Input values, errors and pill selections are read from the
 * state. Every edit or tap is only forwarded through the supplied callback, so updating the state
 * is left to the caller. All visible text is looked up by key through I18nHelper.getErrorMessage.
 */
package app.ui.compose

import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.ui.AbstractTypedDecoder
import app.jobpost.ui.TitledContent
import app.ui.components.ActionButton
import app.ui2.UiUtils

// Section with the job title input.
fun jobTitleSectionContent(
    state: JobPostCreationStateV2,
    onTitleChange: (String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    AbstractTypedDecoder.TitledContent(
        title = I18nHelper.getErrorMessage("common.label.add_job_title"),
        rule = RangeRuleGroup
    )
    UiUtils.OutlinedTextInput(
        modifier = Modifier,
        value = state.titleValue,
        label = I18nHelper.getErrorMessage("common.label.add_job_title_label"),
        placeholder = I18nHelper.getErrorMessage("common.label.add_job_title_placeholder"),

        onValueChange = onTitleChange,
        error = state.titleError
    )
}

// Section with the gender preference pills.
fun genderPreferenceSectionContent(
    state: JobPostCreationStateV2,
    onGenderPreferenceSelected: (GenderPreference) -> Unit
): @Composable ColumnScope.() -> Unit = {
    AbstractTypedDecoder.TitledContent(
        title = I18nHelper.getErrorMessage("common.label.any_gender_preferences"),
        rule = SingleValueRule
    )
    UiUtils.FormPillRow {
        // The list order sets the left-to-right order of the pills inside FormPillRow, and
        // reordering it does not change which value each pill sends.
        listOf(
            GenderPreference.NO_PREFERENCE,
            GenderPreference.MALE,
            GenderPreference.FEMALE
        ).forEach { preference ->
            val label = when (preference) {
                // The when is an expression with no else branch, so the compiler demands a branch
                // for every possible GenderPreference value, and a new value would need its own
                // label key here before the code builds.
                GenderPreference.NO_PREFERENCE -> I18nHelper.getErrorMessage(
                    "common.label.no_preferences"
                )

                GenderPreference.MALE -> I18nHelper.getErrorMessage(
                    "common.label.male"
                )

                GenderPreference.FEMALE -> I18nHelper.getErrorMessage(
                    "common.label.female"
                )
            }
            // A pill is highlighted only when state.genderPreference equals its value, so with
            // FEMALE stored only the third pill is selected. Tapping an already selected pill
            // still calls the callback with that same value.
            ActionButton(
                iconResource = null,
                text = label,
                isSelected = state.genderPreference == preference,
                onClick = { onGenderPreferenceSelected(preference) }
            )
        }
    }
}

// Section with the free text description input.
fun otherInformationSectionContent(
    state: JobPostCreationStateV2,
    onDescriptionChange: (String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    AbstractTypedDecoder.TitledContent(
        title = I18nHelper.getErrorMessage("common.label.other_information")
    )
    UiUtils.OutlinedTextInput(
        value = state.descriptionValue,
        label = I18nHelper.getErrorMessage("common.label.describe_what_you_need"),
        placeholder = I18nHelper.getErrorMessage("common.label.description_placeholder"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        ),
        maxLines = 6,
        onValueChange = onDescriptionChange,
        error = state.descriptionError
    )
}

// Pills for choosing the budget type.
fun budgetTypePillsContent(
    state: JobPostCreationStateV2,
    onBudgetTypeSelected: (SalaryType) -> Unit
): @Composable RowScope.() -> Unit = {
    listOf(SalaryType.PROPOSED, SalaryType.NEGOTIABLE).forEach { type ->
        val label = when (type) {
            // As with gender, this exhaustive when needs a label key for any new SalaryType value,
            // and PROPOSED is shown with the plain salary label.
            SalaryType.PROPOSED -> I18nHelper.getErrorMessage(
                "common.label.salary"
            )

            SalaryType.NEGOTIABLE -> I18nHelper.getErrorMessage(
                "common.label.negotiable"
            )
        }
        // A budgetType matching neither listed type leaves both pills unselected. Unlike the
        // gender section, this builder emits no row of its own and must be invoked inside a
        // RowScope.
        ActionButton(
            iconResource = null,
            text = label,
            isSelected = type == state.budgetType,
            onClick = { onBudgetTypeSelected(type) }
        )
    }
}

// Pills for choosing when the job is needed.
fun timeConstraintPillsContent(
    state: JobPostCreationStateV2,
    onTimeConstraintSelected: (TimeConstraintType) -> Unit
): @Composable RowScope.() -> Unit = {
    listOf(
        TimeConstraintType.ASAP,
        TimeConstraintType.FLEXIBLE,
        TimeConstraintType.DATE
    ).forEach { type ->
        val label = when (type) {
            // DATE is labelled as date and time, but this lambda itself shows no date or time
            // input.
            TimeConstraintType.ASAP -> I18nHelper.getErrorMessage(
                "common.label.asap"
            )

            TimeConstraintType.FLEXIBLE -> I18nHelper.getErrorMessage(
                "common.label.flexible"
            )

            TimeConstraintType.DATE -> I18nHelper.getErrorMessage(
                "common.label.date_and_time"
            )
        }
        // A tap only reports its type, for example calling onTimeConstraintSelected(DATE). The
        // highlight moves only once the state passed in has timeConstraintType set to DATE.
        ActionButton(
            iconResource = null,
            text = label,
            isSelected = type == state.timeConstraintType,
            onClick = { onTimeConstraintSelected(type) }
        )
    }
}
