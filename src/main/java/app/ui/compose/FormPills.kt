package app.ui.compose

import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.ui.components.ActionButton

// The job post form's pills for its budget type and for when the job is needed (moved out of FormContentRenderer.kt,
// whose other sections are still out of the build).

// Pills for choosing the budget type.
fun budgetTypePillsContent(
    state: JobPostCreationStateV2,
    onBudgetTypeSelected: (SalaryType) -> Unit
): @Composable RowScope.() -> Unit = {
    listOf(SalaryType.PROPOSED, SalaryType.NEGOTIABLE).forEach { type ->
        val label = when (type) {
            // This `when` has no else branch, so every SalaryType needs a label here, even one
            // that is not listed for display.
            SalaryType.PROPOSED -> I18nHelper.getErrorMessage(
                "common.label.salary"
            )

            SalaryType.NEGOTIABLE -> I18nHelper.getErrorMessage(
                "common.label.negotiable"
            )
        }
        // Exactly one pill is selected only when state.budgetType equals one of the listed types.
        // The onClick lambda captures the type for this iteration.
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
            // This `when` has no else branch, so every TimeConstraintType needs a label here, or
            // the code will not compile.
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
        // The selection comes from state.timeConstraintType, so a click has no visible effect
        // until the caller stores the chosen type.
        ActionButton(
            iconResource = null,
            text = label,
            isSelected = type == state.timeConstraintType,
            onClick = { onTimeConstraintSelected(type) }
        )
    }
}
