/*
 * Handles the forward and back buttons of the step-by-step creation flow. actionId 0 is the
 * forward (positive) button and any other id is the back (negative) button. Forward validates the
 * fields owned by the current step; on failure it shows or logs the error and returns without
 * advancing. On success it either moves to the next step or, on Summary, launches ClearCacheAction
 * in the view model's coroutine scope. Back moves one step earlier, and both paths log a button
 * event.
 */
package app.orderform

import app.error.handleFushaiException
import app.jobpost.logger
import app.jobpost.coroutineScope
import app.jobpost.ClearCacheAction
import app.jobpost.uiState
import app.jobpost.state.CreationStep
import kotlinx.coroutines.launch

class OrderFormConfirmAction(
    private val owner: OrderFormOwner,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // owner.viewModel is read once, so validation, the step change and logging all act
                // on the same instance.
                val viewModel = owner.viewModel
                // Validate the current step before moving forward
                try {
                    // Validators report failure by throwing, which the catches below handle.
                    // Summary runs all four validators in step order, so the first failure stops
                    // the remaining checks.
                    when (viewModel.uiState.value.variant) {
                        CreationStep.Category -> app.util.AppUtils.validateRequiredFields(viewModel.uiState.value)
                        CreationStep.TitleAndDateTime -> app.util.AppUtils.validateSchedule(viewModel.uiState.value)
                        CreationStep.AddressBudgetAndGender -> app.util.AppUtils.validateProposedSalary(viewModel.uiState.value)
                        CreationStep.PaymentDescriptionAndImageSelection -> app.util.AppUtils.validateImageIds(viewModel.uiState.value)
                        CreationStep.Summary -> {
                            app.util.AppUtils.validateRequiredFields(viewModel.uiState.value); app.util.AppUtils.validateSchedule(viewModel.uiState.value)
                            app.util.AppUtils.validateProposedSalary(viewModel.uiState.value); app.util.AppUtils.validateImageIds(viewModel.uiState.value)
                        }
                    }
                } catch (e: ai.ixrerio.common.exception.FushaiException) { handleFushaiException(e, with(app.util.AppUtils) { viewModel.toFieldMap() }) { message -> viewModel.showError(message) }; viewModel.logEvent("PositiveButtonClicked"); return }
                catch (e: Exception) { viewModel.logger.e(" An exception has occurred", e); viewModel.logEvent("PositiveButtonClicked"); return }
                // Reached only when validation passed. For example, on TitleAndDateTime with a
                // valid schedule, the step becomes AddressBudgetAndGender.
                when (viewModel.uiState.value.variant) {
                    CreationStep.Category -> viewModel.setVariant(CreationStep.TitleAndDateTime)
                    CreationStep.TitleAndDateTime -> viewModel.setVariant(CreationStep.AddressBudgetAndGender)
                    CreationStep.AddressBudgetAndGender -> viewModel.setVariant(CreationStep.PaymentDescriptionAndImageSelection)
                    CreationStep.PaymentDescriptionAndImageSelection -> viewModel.setVariant(CreationStep.Summary)
                    // Summary is the last step, so it does not change step and publishes the job
                    // (ClearCacheAction) in the background.
                    CreationStep.Summary -> viewModel.coroutineScope.launch { ClearCacheAction(viewModel)() }
                }
                // Both catch blocks log this same event before returning, so a press is logged
                // whether or not it advanced.
                viewModel.logEvent("PositiveButtonClicked")
            }
            else -> {
                val viewModel = owner.viewModel
                when (viewModel.uiState.value.variant) {
                    // Category is the first step, so back leaves the step unchanged but still logs
                    // NegativeButtonClicked below.
                    CreationStep.Category -> { }
                    CreationStep.TitleAndDateTime -> viewModel.setVariant(CreationStep.Category)
                    CreationStep.AddressBudgetAndGender -> viewModel.setVariant(CreationStep.TitleAndDateTime)
                    CreationStep.PaymentDescriptionAndImageSelection -> viewModel.setVariant(CreationStep.AddressBudgetAndGender)
                    CreationStep.Summary -> viewModel.setVariant(CreationStep.PaymentDescriptionAndImageSelection)
                }
                viewModel.logEvent("NegativeButtonClicked")
            }
        }
    }
}
