// Kinds 0 and 10 of ProfileActionCallback (app/jobpost/ProfileActionCallback.kt), moved out unchanged; see the README
// for why they stay out of the build.
package app.jobpost

import app.validation.StateUpdater as ValidationStateUpdater

internal fun ProfileActionCallback.movedKinds(owner: CreationFlow, kind: Int, arg: Any?) {
        when (kind) {
            0 -> { // Budget amount entered
                val arg0 = arg as Int
                owner.budgetAmount = arg0
                // The amount is stored on the owner first. Kind 1 of BudgetStateUpdater then
                // writes the USD budget text and clears its error.
                owner.updateState(BudgetStateUpdater(arg0, 1))
                owner.logEvent("BudgetAmountChanged")
            }
            10 -> {
                val errors = arg as List<String>
                // Only kind 10 uses the validation package's StateUpdater.
                owner.updateState(ValidationStateUpdater(0, errors))
            }
        }
}
