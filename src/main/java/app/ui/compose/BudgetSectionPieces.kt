@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import ai.ixrerio.android.R
import ai.ixrerio.common.enums.SalaryType
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.jobpost.state.JobPostCreationStateV2
import app.jobpost.ui.slot
import app.ui2.UiUtils

// What ScreenContentLambda's kind 0 (a job post's budget section) calls by names the tree lacks.

/** The budget section's composable singletons. */
internal object `ComposableSingletons$ScreenContentKt` {
    private val salaryIcon: @Composable RowScope.(Color) -> Unit =
        { tint -> Icon(ImageVector.vectorResource(R.drawable.ic_info_salary), null, tint = tint) }

    /** Its title's leading icon: the salary icon, in the title's colour. */
    @JvmField val budgetHint: Function4<RowScopeInstance, Color, Composer, Int, Unit> = slot(salaryIcon)
}

/**
 * The budget section's card content: the budget type pills, the chosen one selected; a tap hands its type to
 * [onChange]. A plain function of the card's column scope, which the composable lambda that holds it invokes.
 */
@Suppress("UNCHECKED_CAST")
internal fun ScreenLambda2(state: JobPostCreationStateV2, onChange: Function1<*, *>, kind: Int) =
    object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            val pills: @Composable () -> Unit =
                { UiUtils.FormPillRow(row = budgetTypePillsContent(state, onChange as (SalaryType) -> Unit)) }
            (pills as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }
    }

// The state's budget under the names the section reads: its type, its amount's text and that amount's error.
internal val JobPostCreationStateV2.salaryType get() = budgetType
internal val JobPostCreationStateV2.proposedSalary get() = budgetAmountValue
internal val JobPostCreationStateV2.proposedSalaryText get() = budgetAmountError ?: ""
