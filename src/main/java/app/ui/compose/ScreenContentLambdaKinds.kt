/*
 * Draws kinds 4, 5 and 6 of ScreenContentLambda, picked by kind, from the fields primary,
 * secondary and tertiary, which each branch casts to a different type. Every branch takes a scope,
 * a Composer and an Int of flags. When the flags masked with 0x11 equal 16 and composer.y()
 * returns true, the branch calls composer.N() instead of its body. Kind 4 emits a column holding a
 * row of two detail texts, a summary text and a row of two action buttons. Kind 5 hands its fields
 * straight to a category picker, and kind 6 builds a pager whose content comes from
 * ServiceRowLambda kind 6. Any other kind returns Unit and emits nothing.
 */
package app.ui.compose

import androidx.compose.foundation.pager.PagerState
import U2.c1_2
import U2.d0_2
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.core2.ComposeParcelHelpers
import app.home.state.CategoryType
import app.jobs2.JobInfo
import app.jobs2.ProfileComposables
import app.ui3.TextStyles
import candidates.CandidateViewState
import jobcard.JobCardSingletons
import theme.ThemeColors
import y2.h0_2
import y2.n0_2
import androidx.compose.foundation.layout.RowScope

// ScreenContentLambda's kinds 4 (a job card with two actions), 5 (a category picker) and 6 (the candidates' pager),
// moved out unchanged: nothing builds these kinds, and nothing describes what they show (ServiceRowLambda's
// kind 6, JobCardSingletons, ProfileComposables.categoryPicker, CandidateViewState), or they read fields JobInfo
// doesn't have (primaryDetail, summary).
@Suppress("UNCHECKED_CAST")
internal fun ScreenContentLambda.movedKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The alignments and baseModifier are read once here, before the when, so all three
        // branches start every modifier and policy from the same values.
        val verticalAlignment = g3.b_2.j
        val emptyValue = U2.n_2.a
        val horizontalAlignment = g3.b_2.m
        val baseModifier = g3.l_2.v
        // The three fields are copied once so each branch casts the same values, but their types
        // differ by kind: in kind 4 primary and tertiary are callbacks, while in kind 6 primary is
        // a CandidateViewState.
        val tertiaryValue = tertiary
        val primaryValue = primary
        val secondaryValue = secondary
        return when (kind) {
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                // With p3 = 0x10 and composer.y() true the body is skipped; with p3 = 0x11 or 0
                // the masked value is not 16, so the card is drawn whatever y() returns.
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val cardPadding = androidx.compose.foundation.layout.a_2.i(fullWidth, 16f)
                    // The column, the details row and the actions row each follow the same
                    // sequence: a policy, composer.P, composer.n() and a modifier, then the
                    // hasApplier check, then node emission and the four setter calls.
                    val columnPolicy = y2.w_2.a(y2.l_2.c, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = g3.a_2.d(composer, cardPadding)
                    val nodeFactory = F3.k_2.b
                    // hasApplier is computed once and checked before each of the three node
                    // emissions; when it is false, U2.e_2.w() runs and a NullPointerException is
                    // thrown before any node is emitted.
                    val hasApplier = composer.a is U2.f_2
                    // Emit the Column node of the card
                    if (!hasApplier) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    val setMeasurePolicy = F3.k_2.f
                    U2.e_2.F(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F3.k_2.e
                    U2.e_2.F(composer, columnLocals, setLocals)
                    val setKeyHash = F3.k_2.g
                    // The key-hash setter runs when composer.O is true or when composer.I()
                    // differs from the hash read at the start, so a matching hash with O false
                    // leaves it out.
                    if (composer.O || composer.I() != columnKeyHash) h0.f_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    val setModifier = F3.k_2.d
                    U2.e_2.F(composer, columnModifier, setModifier)
                    // The details row and the actions row use the same rowArrangement and
                    // verticalAlignment, and each one is full width.
                    val detailsWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val rowArrangement = y2.l_2.a
                    val detailsPolicy = n0_2.b(rowArrangement, verticalAlignment, composer, 0)
                    val detailsKeyHash = composer.P
                    val detailsLocals = composer.n()
                    val detailsModifier = g3.a_2.d(composer, detailsWidth)
                    if (!hasApplier) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    U2.e_2.F(composer, detailsPolicy, setMeasurePolicy)
                    U2.e_2.F(composer, detailsLocals, setLocals)
                    if (composer.O || composer.I() != detailsKeyHash) h0.f_2.r(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                    U2.e_2.F(composer, detailsModifier, setModifier)
                    val rowScope = y2.q0_2.a
                    // The two detail texts each get the same 1.0f value with true from rowScope.a,
                    // the same as the two action buttons in the last row.
                    val firstWeight = rowScope.a(baseModifier, 1.0f, true)
                    val jobInfo = secondaryValue as JobInfo
                    val primaryDetail = jobInfo.primaryDetail
                    val valueStyle = TextStyles.valueStyle
                    val valueColor = ThemeColors.valueColor
                    // Both detail texts use valueStyle and valueColor with a changed value of 384,
                    // while the summary below uses the description style and color with 432.
                    c2_2.b(primaryDetail, firstWeight, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 1572864, 65528)
                    val secondWeight = rowScope.a(baseModifier, 1.0f, true)
                    c2_2.b(jobInfo.secondaryDetail, secondWeight, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 384, 1572864, 65528)
                    // Closes the details row. Together with the two q(true) calls at the end, this
                    // matches the three X() calls in this branch.
                    composer.q(true)
                    // The summary text sits in the column between the details row and the actions
                    // row, outside both rows.
                    val summaryWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val descriptionStyle = TextStyles.descriptionStyle
                    val descriptionColor = ThemeColors.descriptionColor
                    c2_2.b(jobInfo.summary, summaryWidth, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 432, 1572864, 65528)
                    val actionsWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val actionsPolicy = n0_2.b(rowArrangement, verticalAlignment, composer, 0)
                    val actionsKeyHash = composer.P
                    val actionsLocals = composer.n()
                    val actionsModifier = g3.a_2.d(composer, actionsWidth)
                    if (!hasApplier) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    U2.e_2.F(composer, actionsPolicy, setMeasurePolicy)
                    U2.e_2.F(composer, actionsLocals, setLocals)
                    if (composer.O || composer.I() != actionsKeyHash) h0.f_2.r(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    U2.e_2.F(composer, actionsModifier, setModifier)
                    val firstActionWeight = rowScope.a(baseModifier, 1.0f, true)
                    // Tertiary is the first action's callback and primary the second's. Both
                    // buttons receive the same 1.0f value from rowScope.a.
                    ComposeParcelHelpers.SecondaryActionButton(3072, composer, JobCardSingletons.firstActionContent, firstActionWeight, tertiaryValue as Function0<*>, false)
                    val secondActionWeight = rowScope.a(baseModifier, 1.0f, true)
                    ComposeParcelHelpers.ActionChip(3072, composer, JobCardSingletons.secondActionContent, secondActionWeight, primaryValue as Function0<*>, false)
                    // These close the actions row first and then the outer column, the reverse of
                    // the order in which their X() calls opened them.
                    composer.q(true)
                    composer.q(true)
                } else {
                    // This is reached only when the masked flags equal 16 and composer.y() is
                    // true; the card body is not run at all.
                    composer.N()
                }
                Unit
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                // Same skip test as in kind 4; the lazy scope passed as p1 is cast but not
                // otherwise used by this branch.
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    // This branch has no layout of its own. It only forwards secondary (the list),
                    // primary (the selected CategoryResponse) and tertiary (the callback) to
                    // categoryPicker with CategoryType.SERVICES.
                    ProfileComposables.categoryPicker(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), CategoryType.SERVICES, secondaryValue as List<*>, primaryValue as CategoryResponse, tertiaryValue as Function1<*, *>, composer, 54)
                } else {
                    composer.N()
                }
                Unit
            }
            6 -> {
                val scope = p1 as RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val outerPadding = 32f
                    // With outerPadding 32 and pageSpacing 16, contentPadding gets 32 on three of
                    // its sides and 16 on the one in second position.
                    val pageSpacing = 16f
                    // pageSpacing 16f is used both in this padding and as a separate argument to
                    // S6.f_2.c.
                    val contentPadding = h0_2(outerPadding, pageSpacing, outerPadding, outerPadding)
                    val pageAlignment = g3.b_2.k
                    val viewState = primaryValue as CandidateViewState
                    // Tertiary must be an instance of both c1_2 and d0_2. The casts are nested, so
                    // a value that is only a c1_2 fails on the second cast.
                    val selectionState = (tertiaryValue as c1_2) as d0_2
                    // The key -2109734410 is fixed for this call site; the ServiceRowLambda
                    // captures the selection state and view state built just above.
                    val pageContent = c3.b_2.b(-2109734410, ServiceRowLambda(6, selectionState, viewState), composer)
                    // Secondary must be a PagerState or the cast throws; the pager receives
                    // fillModifier, contentPadding, pageSpacing, pageAlignment and pageContent as
                    // its content argument.
                    S6.f_2.c((secondaryValue as PagerState) as androidx.compose.foundation.pager.PagerState, fillModifier, contentPadding, null, 0, pageSpacing, pageAlignment, null, false, false, null, null, null, pageContent, composer, 1769520, 3072, 8088)
                } else {
                    composer.N()
                }
                Unit
            }
            else -> Unit
        }
}
