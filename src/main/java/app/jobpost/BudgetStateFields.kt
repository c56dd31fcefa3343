package app.jobpost

import app.common.ScreenState
import app.jobpost.state.JobPostCreationStateV2
import app.service.creation.ServiceCreationState

// The budget's fields under the names BudgetStateUpdater writes them by. The job post's state keeps one amount, as
// typed, with its error (no number beside it); the service form a minimum and a maximum price, each a number, its
// text and its error.

internal fun JobPostCreationStateV2.copy(budget: Int, budgetText: String, budgetError: String?) =
    copy(budgetAmountValue = budgetText, budgetAmountError = budgetError)

internal fun JobPostCreationStateV2.copy(budgetUsd: String, budgetUsdError: String?) =
    copy(budgetAmountValue = budgetUsd, budgetAmountError = budgetUsdError)

/** The form's current error is its screen state's: cleared, an error state goes back to the default one. */
internal fun ServiceCreationState.copy(currentError: Nothing?, budget: Int, budgetText: String, budgetError: String?) =
    copy(
        screenState = if (screenState is ScreenState.Error) ScreenState.Default else screenState,
        minPrice = budget, minPriceValue = budgetText, minPriceError = budgetError,
    )

internal fun ServiceCreationState.copy(budgetUsd: Int, budgetUsdText: String, budgetUsdError: String?) =
    copy(maxPrice = budgetUsd, maxPriceValue = budgetUsdText, maxPriceError = budgetUsdError)
