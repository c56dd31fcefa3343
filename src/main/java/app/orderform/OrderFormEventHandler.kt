/*
 * Updates one field of the creation state with an incoming value; actionId picks which field p1
 * goes to. Each branch casts p1 to the type it expects and replaces the state through updateState
 * with a modified copy. Most branches also log a named event; 4, 5, 6 and 10 do not. The date and
 * time branches close their picker dialog in the same copy that stores the value, so both change
 * together.
 */
package app.orderform

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import app.input.parseIntInput
import app.jobpost.CreationFlow
import app.jobpost.state.CategoryItem
import kotlinx.coroutines.launch

class OrderFormEventHandler(
    private val viewModel: CreationFlow,
    private val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            // A p1 of any type other than CategoryItem throws ClassCastException before the state
            // is touched.
            0 -> { viewModel.updateState { oldState -> oldState.copy(serviceCategory = p1 as CategoryItem) }; viewModel.logEvent("ServiceSelected") }
            // The picked value is converted with OrderFormTab.createDateOfBirth before it is
            // stored as startTime.
            1 -> { viewModel.updateState { s -> s.copy(startTime = OrderFormTab.createDateOfBirth(p1 as DateOfBirth), isStartTimeDialogVisible = false) }; viewModel.logEvent("StartTimeChanged") }
            2 -> { viewModel.updateState { s -> s.copy(endTime = OrderFormTab.createDateOfBirth(p1 as DateOfBirth), isEndTimeDialogVisible = false) }; viewModel.logEvent("EndTimeChanged") }
            3 -> { viewModel.updateState { oldState -> oldState.copy(budgetType = p1 as SalaryType) }; viewModel.logEvent("BudgetTypeChanged") }
            // budgetAmountLimit is passed as the limit, and budgetAmount changes only if
            // parseIntInput invokes the lambda.
            4 -> parseIntInput(p1 as String, viewModel.budgetAmountLimit as Int?) { amount -> viewModel.updateState { s -> s.copy(budgetAmount = amount) } }
            5 -> { viewModel.updateState { s -> s.copy(selectedGenderPreference = p1 as GenderPreference, isGenderPreferenceDialogVisible = false) } }
            6 -> { viewModel.updateState { s -> s.copy(description = p1 as String) } }
            7 -> {
                val image = p1 as ImageResponse
                viewModel.logEvent("DeleteImageRequested")
                // isLoading is set before the delete is launched, so the UI shows loading for the
                // whole time the request runs.
                viewModel.updateState { s -> s.copy(isLoading = true) }
                // runCatching catches a failed delete and shows an error, and isLoading is always cleared whether the
                // delete succeeds or fails.
                viewModel.coroutineScope.launch { runCatching { viewModel.repository.deletePrivateImage(image.imageId) }.onFailure { viewModel.showError("Failed to delete image") }; viewModel.updateState { s -> s.copy(isLoading = false) } }
            }
            8 -> { viewModel.updateState { oldState -> oldState.copy(jobTitle = p1 as String) }; viewModel.logEvent("TitleChanged") }
            9 -> { viewModel.updateState { oldState -> oldState.copy(timeConstraint = p1 as TimeConstraintType) }; viewModel.logEvent("TimeConstraintChanged") }
            // The duration is only stored when it parses; otherwise an error is shown
            10 -> if (parseIntInput(p1 as String, null) { viewModel.updateState { s -> s.copy(estimatedDuration = p1) } } == null) {
                viewModel.showError("Invalid duration")
            }
            else -> { viewModel.updateState { s -> s.copy(datePickerForCreationFlow = p1 as DateOfBirth, isDatePickerVisible = false) }; viewModel.logEvent("DateChanged") }
        }
    }
}
