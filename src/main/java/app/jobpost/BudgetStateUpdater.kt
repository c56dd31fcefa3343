package app.jobpost

import app.jobpost.state.JobPostCreationStateV2
import app.service.creation.ServiceCreationState

class BudgetStateUpdater(
    private val value: Int,
    private val kind: Int
) : Function1<Any?, Any> {

    /**
     * Returns a changed copy of the given state. Kinds 0 and 1 expect JobPostCreationStateV2, and
     * any other kind expects ServiceCreationState. Example: value 250 gives text "250", and value
     * 0 gives "".
     */
    override fun invoke(arg: Any?): Any {
        // Differentiate behavior based on kind; 0 is shown as an empty text
        when (kind) {
            0 -> { // Job post budget
                return (arg as JobPostCreationStateV2).copy(budget = value, budgetText = if (value == 0) "" else value.toString(), budgetError = null)
            }
            1 -> { // Job post budget in USD
                return (arg as JobPostCreationStateV2).copy(budgetUsd = if (value == 0) "" else value.toString(), budgetUsdError = null)
            }
            2 -> { // Service budget
                // This branch also clears currentError, unlike the other kinds.
                return (arg as ServiceCreationState).copy(currentError = null, budget = value, budgetText = if (value == 0) "" else value.toString(), budgetError = null)
            }
            else -> { // Service budget in USD
                return (arg as ServiceCreationState).copy(budgetUsd = value, budgetUsdText = if (value == 0) "" else value.toString(), budgetUsdError = null)
            }
        }
    }
}
