/*
 * Renders one of several Compose fragments, chosen by an integer kind: a budget section, an image
 * grid, a services grid, a location-permission message with two buttons, a column that wraps
 * caller content, a date-or-time picker step, or a list of selectable options. Each constructor
 * stores up to three values in primary, secondary and tertiary. invoke casts them to the types its
 * kind branch expects, so the kind and the argument order at construction must agree. invoke takes
 * a scope or flag, the composer and an integer of change flags, and returns Unit from every branch
 * that completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.pager.PagerState
import Q2.T0_2
import androidx.compose.material3.DatePickerState
import Q2.c2_2
import Q2.s2_2
import androidx.compose.material3.TimePickerState
import U2.c1_2
import U2.d0_2
import U2.g
import U2.h
import U2.I
import U2.d0
import U2.T
import U2.q
import U2.N
import U2.y
import U2.X
import U2.m
import U2.g0
import U2.n
import U2.a
import U2.O
import U2.P
import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.SalaryType
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.core2.ComposeParcelHelpers
import app.compose.wrappers.DeferredAction
import app.compose.wrappers.UnitThunk
import app.home.state.CategoryType
import app.ui.screens.ComposeScreens
import app.jobpost.ui.AbstractTypedDecoder
import grids.RememberHelper
import app.i18n.platform.I18nHelper
import app.jobpost.state.JobPostCreationStateV2
import app.jobs2.JobInfo
import app.ui2.UiUtils
import lists.ListUtils
import n3.J_2
import n3.d
import g3.n
import permission.PermissionDialogSingletons
import picker.OptionItem
import picker.OptionRows
import picker.label
import picker.value
import app.jobs2.PickerStep
import app.ui3.TextStyles
import theme.ThemeColors
import y2.h0_2
import y2.n0_2
import androidx.compose.foundation.layout.RowScope

/**
 * Composable content for several screens; [kind] picks which one [invoke] renders.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0, 1, 2, 3, 7 and 8 have their own branches, and any
     * other value falls through to the option-list branch.
     */
    @JvmField
    val kind: Int
    /**
     * What this holds depends on kind: onChange in kind 0, the add-image callback in kind 1, a
     * Modifier in kind 2, the confirm callback in kind 3, a composable lambda in kind 7, the
     * holder of a PickerStep in kind 8, and the option list otherwise.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(modifier: androidx.compose.ui.Modifier?, state: JobPostCreationStateV2?, onChange: Function1<*, *>?) {
        // Fixes kind 2, whose branch reads primary as a Modifier, secondary as
        // JobPostCreationStateV2 and tertiary as the change function, matching this parameter
        // order.
        kind = 2
        primary = modifier
        secondary = state
        tertiary = onChange
    }

    /**
     * Arguments arrive in the order secondary, tertiary, primary. Passing them in field order puts
     * values into fields that invoke casts differently, and the result is a ClassCastException
     * when invoke runs.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * This order is secondary, primary, tertiary, unlike the constructor above. Because the third
     * parameter is a function type, a call whose third argument is a Function1 resolves here as
     * the more specific overload, and that argument lands in tertiary instead of primary.
     */
    constructor(secondary: Any?, primary: Any?, tertiary: Function1<*, *>?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These values are read once and shared by several branches: verticalAlignment by kind 3,
        // horizontalAlignment by kinds 3, 7 and the default branch, and baseModifier by kinds 2
        // and 7.
        val verticalAlignment = g3.b_2.j
        // A cached entry from composer.I() that is identical to this value is handled like a
        // changed input, so a fresh callback is created and stored.
        val emptyValue = U2.n_2.a
        val horizontalAlignment = g3.b_2.m
        val baseModifier = g3.l_2.v
        val tertiaryValue = tertiary
        val primaryValue = primary
        val secondaryValue = secondary
        return when (kind) {
            0 -> {
                val scope = p1 as y2.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                // Bit test on the flags: p3 = 16 gives 16 and 0x11 = 16, so content is skipped
                // only if composer.y() also returns true. p3 = 0 or 17 gives 0 or 17 and always
                // renders. The same test guards kinds 1, 2, 3 and 7.
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    I18nHelper.provider
                    AbstractTypedDecoder.IconTitle(null, I18nHelper.getString("common.label.tell_us_about_your_budget", emptyArray(), null), null, `ComposableSingletons$ScreenContentKt`.budgetHint, composer, 3072, 5)
                    val onChange = primaryValue as Function1<*, *>
                    val state = secondaryValue as JobPostCreationStateV2
                    // The card body comes from ScreenLambda2, built with the same state and
                    // onChange that this branch received.
                    UiUtils.card(null, c3.b_2.b(-346538224, ScreenLambda2(state, onChange, 0), composer), composer, 48)
                    // The proposed-salary section renders only for SalaryType.PROPOSED, and
                    // tertiary is cast only on that path, so other salary types never touch it.
                    if (state.salaryType == SalaryType.PROPOSED) {
                        val salaryText = state.proposedSalaryText
                        com.google.common.util.concurrent.q_2.c(null, state.proposedSalary, salaryText, tertiaryValue as Function1<*, *>, composer, 0)
                    }
                } else {
                    // Reached only when the flag test matched and composer.y() returned true;
                    // nothing from this branch is emitted.
                    composer.N()
                }
                Unit
            }
            1 -> {
                val scope = p1 as y2.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    I18nHelper.provider
                    AbstractTypedDecoder.IconTitle(null, I18nHelper.getString("common.label.add_images_for_your_job_post", emptyArray(), null), I18nHelper.getString("common.label.max_five_images", emptyArray(), null), p.b_2.a, composer, 0, 9)
                    // The grid list is built from the state's images together with a placeholder
                    // ImageResponse with id -1 and name addImageView, so the placeholder reaches
                    // ImageGridItemContent alongside the real images.
                    val images = T9.f_2.Y0(ListUtils.asList((secondaryValue as JobPostCreationStateV2).images) as Collection<*>, ImageResponse(-1, "addImageView"))
                    val onAddImage = primaryValue as Function0<Unit>
                    val onRemoveImage = tertiaryValue as Function1<ImageResponse, Unit>
                    // ImageGridItemContent receives both callbacks, onAddImage from primary and
                    // onRemoveImage from tertiary.
                    RememberHelper.itemGrid(null, 2, null, 0.0f, 0.0f, images, c3.b_2.b(796151474, ImageGridItemContent(onAddImage, onRemoveImage, 0), composer), composer, 1572912, 29)
                } else {
                    composer.N()
                }
                Unit
            }
            2 -> {
                val scope = p1 as y2.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    I18nHelper.provider
                    AbstractTypedDecoder.IconTitle(null, I18nHelper.getString("common.label.what_services_do_you_need", emptyArray(), null), null, p.b_2.a, composer, 0, 13)
                    // The caller's Modifier from primary is combined with a width-based modifier
                    // built from baseModifier, so caller settings join rather than replace it.
                    val gridModifier = androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)).n(primaryValue as androidx.compose.ui.Modifier)
                    val noPadding = 0f
                    // All four arguments use the same zero, so no side gets extra spacing from
                    // this value.
                    val contentPadding = h0_2(noPadding, noPadding, noPadding, noPadding)
                    val state = secondaryValue as JobPostCreationStateV2
                    val services = ListUtils.asList(state.availableServices)
                    val onChange = tertiaryValue as Function1<*, *>
                    // Each grid item is rendered by ServiceRowLambda, built with 0, the shared
                    // state and onChange. The services come from the state's availableServices.
                    RememberHelper.itemGrid(gridModifier, 2, contentPadding, 12f, 1.2f, services, c3.b_2.b(-2035057081, ServiceRowLambda(0, state, onChange), composer), composer, 1600944, 0)
                } else {
                    composer.N()
                }
                Unit
            }
            3 -> {
                val scope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    // In kind 3, secondary is the caller's Modifier. spacing (16f) is used here
                    // with 24f, and again below as the message text's last spacing argument.
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(secondaryValue as androidx.compose.ui.Modifier, 1.0f)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, spacing, 24f)
                    val columnPolicy = y2.w_2.a(y2.l_2.c, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = g3.a_2.d(composer, paddedModifier)
                    val nodeFactory = F3.k_2.b
                    // Checked once and reused for both emitted nodes: if composer.a is not a
                    // U2.f_2, U2.e_2.w() runs and a NullPointerException is thrown before anything
                    // is emitted.
                    val hasApplier = composer.a is U2.f_2
                    // Emit the Column node
                    if (!hasApplier) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    val setMeasurePolicy = F3.k_2.f
                    // Node properties are set in the order measure policy, locals, key hash,
                    // modifier, using setters from F3.k_2. The row below and kinds 7 and default
                    // repeat this order.
                    U2.e_2.F(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F3.k_2.e
                    U2.e_2.F(composer, columnLocals, setLocals)
                    val setKeyHash = F3.k_2.g
                    // The key-hash setter runs only when composer.O is true or the value from
                    // composer.I() differs from columnKeyHash. If they match, nothing is set.
                    if (composer.O || composer.I() != columnKeyHash) h0.f_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    val setModifier = F3.k_2.d
                    U2.e_2.F(composer, columnModifier, setModifier)
                    val companionModifier = g3.l_2.v
                    c2_2.b("Location permission is required to use this feature", androidx.compose.foundation.layout.a_2.m(companionModifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.messageStyle, composer, 54, 1572864, 65532)
                    val rowWidth = androidx.compose.foundation.layout.d_2.d(companionModifier, 1.0f)
                    // The row policy uses 8f with verticalAlignment, whereas the column above used
                    // y2.l_2.c with horizontalAlignment.
                    val rowPolicy = n0_2.b(y2.l_2.g(8f), verticalAlignment, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = g3.a_2.d(composer, rowWidth)
                    // Emit the Row node holding both buttons
                    if (!hasApplier) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    U2.e_2.F(composer, rowPolicy, setMeasurePolicy)
                    U2.e_2.F(composer, rowLocals, setLocals)
                    if (composer.O || composer.I() != rowKeyHash) h0.f_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    U2.e_2.F(composer, rowModifier, setModifier)
                    val rowScope = y2.q0_2.a
                    // The dismiss and confirm modifiers differ only in the factor passed: 1.0f
                    // here and 2.0f for confirm, each with true.
                    val dismissModifier = rowScope.a(companionModifier, 1.0f, true)
                    composer.T(459785213)
                    val onDismiss = tertiaryValue as Function0<*>
                    // The stored callback from composer.I() is reused unless composer.g(onDismiss)
                    // returns true or the entry is emptyValue. In that case a new UnitThunk(10,
                    // onDismiss) is stored with composer.d0, and later calls get that same
                    // instance.
                    val dismissChanged = composer.g(onDismiss)
                    var dismissAction = composer.I()
                    if (dismissChanged || dismissAction === emptyValue) {
                        dismissAction = UnitThunk(10, onDismiss)
                        composer.d0(dismissAction)
                    }
                    val dismissCallback = dismissAction as Function0<*>
                    composer.q(false)
                    ComposeParcelHelpers.SecondaryActionButton(3072, composer, PermissionDialogSingletons.cancelButtonContent, dismissModifier, dismissCallback, false)
                    val confirmModifier = rowScope.a(companionModifier, 2.0f, true)
                    composer.T(459793073)
                    // The confirm callback follows the same caching as dismiss but wraps primary
                    // in UnitThunk(11, ...). The composer.T / composer.q(false) pair around it
                    // must stay balanced.
                    val onConfirm = primaryValue as Function0<*>
                    val confirmChanged = composer.g(onConfirm)
                    var confirmAction = composer.I()
                    if (confirmChanged || confirmAction === emptyValue) {
                        confirmAction = UnitThunk(11, onConfirm)
                        composer.d0(confirmAction)
                    }
                    val confirmCallback = confirmAction as Function0<*>
                    composer.q(false)
                    ComposeParcelHelpers.ActionChip(3072, composer, PermissionDialogSingletons.confirmButtonContent, confirmModifier, confirmCallback, false)
                    // Each composer.X() in this branch is matched by one composer.q(true), row
                    // first and then column. Dropping either leaves the two calls unbalanced.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.N()
                }
                Unit
            }
            7 -> {
                val scope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) != 16 || !composer.y()) {
                    // Unlike kinds 3 and default, this column starts from baseModifier, not from a
                    // caller Modifier. It uses 1.0f through d_2.c and a background from n3.t.d and
                    // J_2.a_3.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), n3.t.d, J_2.a_3)
                    val columnPolicy = y2.w_2.a(y2.l_2.c, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = g3.a_2.d(composer, backgroundModifier)
                    val nodeFactory = F3.k_2.b
                    if (composer.a !is U2.f_2) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    U2.e_2.F(composer, columnPolicy, F3.k_2.f)
                    U2.e_2.F(composer, columnLocals, F3.k_2.e)
                    val setKeyHash = F3.k_2.g
                    if (composer.O || composer.I() != columnKeyHash) h0.f_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    U2.e_2.F(composer, columnModifier, F3.k_2.d)
                    val columnScope = y2.y_2.a
                    // Here secondary is a String and tertiary its Function0. Right after, primary
                    // is invoked as a composable lambda with the column scope, a modifier from
                    // y2.y_2.b(baseModifier) and 6.
                    ComposeScreens.WeightedText(secondaryValue as String, tertiaryValue as Function0<Unit>, composer, 0)
                    val contentModifier = y2.y_2.b(baseModifier)
                    (primaryValue as androidx.compose.runtime.internal.ComposableLambda).invoke(columnScope, contentModifier, composer, 6)
                    composer.q(true)
                } else {
                    composer.N()
                }
                Unit
            }
            8 -> {
                val scope = p1 as y2.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // If changed has neither bit of mask 6 set, 4 or 2 is ORed in depending on
                // composer.g(scope). For example, changed = 0 gives dirty 4 or 2, and either AND
                // 0x13 is not 18, so the branch renders. changed = 18 stays 18 and is skipped if
                // composer.y() returns true.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) != 18 || !composer.y()) {
                    // The PickerStep ordinal held in primary selects the branch: ordinal 0 passes
                    // secondary's DatePickerState to T0_2.b, ordinal 1 passes tertiary's
                    // TimePickerState to s2_2.b, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (((primaryValue as d0_2).value as PickerStep).ordinal) {
                        0 -> {
                            composer.T(-1500590810)
                            T0_2.b(secondaryValue as DatePickerState, null, null, null, null, false, null, composer, 3072)
                            composer.q(false)
                        }
                        1 -> {
                            composer.T(-1500400997)
                            val centerAlignment = g3.b_2.n
                            // Only the time-picker path builds this modifier, from
                            // HorizontalAlignElement(centerAlignment) and 24f. The date path
                            // passes null in that position.
                            val pickerModifier = androidx.compose.foundation.layout.a_2.i(HorizontalAlignElement(centerAlignment), 24f)
                            s2_2.b(0, null, tertiaryValue as TimePickerState, composer, pickerModifier)
                            composer.q(false)
                        }
                        else -> {
                            // The T/q(false) pair is completed before the throw, keeping the calls
                            // balanced even on this path.
                            composer.T(-879691920)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    composer.N()
                }
                Unit
            }
            else -> {
                val showAll = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // In this branch p1 is the Boolean showAll, not a scope. Its change bits come from
                // composer.h(showAll), and the 0x13 and 18 test then works as in kind 8.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(showAll)) 4 else 2) else changed
                if ((dirty and 0x13) != 18 || !composer.y()) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(secondaryValue as androidx.compose.ui.Modifier, 1.0f)
                    // The column here uses 6f with horizontalAlignment and starts from the
                    // caller's Modifier in secondary, given 1.0f through d_2.d.
                    val columnPolicy = y2.w_2.a(y2.l_2.g(6f), horizontalAlignment, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = g3.a_2.d(composer, fullWidth)
                    val nodeFactory = F3.k_2.b
                    if (composer.a !is U2.f_2) {
                        U2.e_2.w()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) composer.m(nodeFactory) else composer.g0()
                    U2.e_2.F(composer, columnPolicy, F3.k_2.f)
                    U2.e_2.F(composer, columnLocals, F3.k_2.e)
                    val setKeyHash = F3.k_2.g
                    if (composer.O || composer.I() != columnKeyHash) h0.f_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    U2.e_2.F(composer, columnModifier, F3.k_2.d)
                    composer.T(1249892026)
                    val options = primaryValue as List<*>
                    // Collapsed lists show only the first option
                    val visibleOptions = (if (!showAll) T9.f_2.f1(options as Iterable<*>, 1) else options) as Iterable<*>
                    val capacity = T9.c_2.s0(visibleOptions, 10)
                    val results = ArrayList<Any?>(capacity)
                    // Each visible option gets its own cached select callback, held between
                    // composer.T(-1078186811) and composer.q(false). The callback is recreated as
                    // DeferredAction(24, onSelect, option) when onSelect or the option changes or
                    // the entry is emptyValue.
                    for (option in visibleOptions as Iterable<OptionItem>) {
                        val label = option.label
                        composer.T(-1078186811)
                        val onSelect = tertiaryValue as Function1<*, *>
                        // The non-short-circuit or makes composer.g run for both onSelect and
                        // option every time. With ||, a true first result would skip the second
                        // call.
                        val inputsChanged = composer.g(onSelect) or composer.g(option)
                        var selectAction = composer.I()
                        if (inputsChanged || selectAction === emptyValue) {
                            selectAction = DeferredAction(24, onSelect, option)
                            composer.d0(selectAction)
                        }
                        val selectCallback = selectAction as Function0<*>
                        composer.q(false)
                        // Each row gets the option's label and value, and selectCallback, which
                        // carries this option, so a selection reaches onSelect with the tapped
                        // item.
                        OptionRows.optionRow(null, label, option.value, selectCallback, composer, 0)
                        results.add(Unit)
                    }
                    // composer.q(false) closes the composer.T(1249892026) pair opened before the
                    // loop, and composer.q(true) matches the column's composer.X().
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.N()
                }
                Unit
            }
        }
    }
}
