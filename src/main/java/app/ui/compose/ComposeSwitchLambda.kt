/*
 * Builds the composable bodies for several screens from one Function3 class: `index` picks which
 * body runs, and `baseClass` supplies that body's data, cast to a different type in each branch.
 * Every call receives a scope object, the Composer and an Int of flags, and it draws nothing when
 * the flag test together with p1.y() holds. Branches 0, 2 and 4 build their layout nodes step by
 * step in a fixed order. They read p1.P and p1.n(), call p1.X(), pass the measure policy, the
 * locals, the key and the materialized modifier to U2.e_2.F or h0.f_2.r, emit the children, and
 * then call p1.q(true).
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle

import Q2.E1_2
import Q2.c2_2

import U2.e0_2
import U2.q0_2
import androidx.compose.runtime.Composer
import U2.g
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

import actions.ActionsLambda
import actions.ActionsState

import androidx.compose.foundation.layout.LayoutWeightElement

import auth.BrandIcon
import auth.SocialProvider

import components.Headers

import dialog.DialogAction

import i18n.Strings

import jobs.JobItem
import jobs.JobTags

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import n3.J_2

import social.BrandLogos

import theme.Palette
import app.ui3.TextStyles

import y2.n0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScope

/**
 * The index is fixed at construction and only read inside invoke. A baseClass that does not match
 * the type its branch casts to fails with a ClassCastException when the call is made. Any index
 * other than 0 to 4, including a negative one, runs the else branch.
 */
class ComposeSwitchLambda(val baseClass: Any, val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Both values are read once per call and shared by the branches below. `empty` is the
        // object that p1.I() results are compared to by identity.
        val empty: e0_2 = U2.n_2.a
        val centerVertically = g3.b_2.k
        when (index) {
            0 -> { // Payment method section: selected radio button next to the cash on delivery label
                p0 as y2.y_2
                p1 as Composer
                p2 as Int
                // 0x11 keeps bits 0 and 4 of the flags. The test passes only when bit 4 alone is
                // set: for p2 = 18 (0b10010), 18 and 17 gives 16, so p1.N() runs if p1.y() is also
                // true. For p2 = 17 the result is 17, so the content is drawn.
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    Headers.sectionHeader(
                        null, Strings.translate("common.label.payment_method", emptyArray<Any>(), null), null, null,
                        p1, 0, 13
                    )
                    // The row modifier starts from g3.l_2.v with 1.0 passed to d_2.d. The policy
                    // gets 8 spacing from y2.l_2.g, the shared vertical alignment and 54.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(g3.l_2.v, 1.0f)
                    val rowPolicy: MeasurePolicy = n0_2.b(y2.l_2.g(8f), centerVertically, p1, 54)
                    // The key and the locals are read before p1.X() so they describe this position
                    // before the node is entered. They are compared and applied only after the
                    // node is created or reused.
                    val compoundKey = p1.P
                    val localMap: q0_2 = p1.n()
                    val materialized = g3.a_2.d(p1, rowModifier)
                    val constructor = F3.k_2.b
                    // If the Composer's p1.a is not a U2.f_2, U2.e_2.w() is called before anything
                    // is emitted.
                    if (p1.a !is U2.f_2) {
                        U2.e_2.w()
                    }
                    // Emits the row node
                    p1.X()
                    // When p1.O is true, the node is built from `constructor`. Otherwise p1.g0()
                    // runs instead.
                    if (p1.O) {
                        p1.m(constructor)
                    } else {
                        p1.g0()
                    }
                    U2.e_2.F(p1, rowPolicy, F3.k_2.f)
                    U2.e_2.F(p1, localMap, F3.k_2.e)
                    val setCompoundKey = F3.k_2.g
                    // The key is written when p1.O is true or when the value stored at this slot
                    // differs from the key read earlier. An unchanged key skips h0.f_2.r.
                    if (p1.O || p1.I() != compoundKey) {
                        h0.f_2.r(compoundKey, p1, compoundKey, setCompoundKey)
                    }
                    U2.e_2.F(p1, materialized, F3.k_2.d)
                    // Group keyed 1582173711 around the click handler. If p1.I() returns `empty`,
                    // a new no-op lambda is made and passed to p1.d0. Otherwise the stored object
                    // is reused, and p1.q(false) closes the group.
                    p1.T(1582173711)
                    var onClick = p1.I()
                    if (onClick === empty) {
                        onClick = {}
                        p1.d0(onClick)
                    }
                    p1.q(false)
                    // The radio is passed true as its first argument with the no-op handler, so
                    // tapping it changes nothing here.
                    E1_2.a(true, onClick as Function0<*>, null, false, null, null, p1, 54)
                    // The weight is the constant 1.0, capped at Float.MAX_VALUE with fill set to
                    // true. The label therefore takes the row width left after the radio.
                    if (!(1.0f > 0.0)) {
                        val message = h0.f_2.i("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The weight is added onto the Modifier held in baseClass, so the caller's
                    // modifier decides the label's other layout.
                    val labelModifier = (baseClass as androidx.compose.ui.Modifier).n(element)
                    val label = Strings.translate("common.label.cash_on_delivery", emptyArray<Any>(), null)
                    val labelStyle: TextStyle = TextStyles.bodyLabel
                    c2_2.b(
                        label, labelModifier, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, p1, 384, 1572864, 65528
                    )
                    // Follows the single p1.X() of this branch and comes after both children.
                    p1.q(true)
                }
            }
            1 -> { // List item showing the actions of the captured state
                p0 as androidx.compose.foundation.lazy.a_2
                p1 as Composer
                p2 as Int
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    p1.T(960974158)
                    val state = baseClass as ActionsState
                    // The handler is rebuilt when p1.g reports a different state object or when
                    // nothing is stored yet. An unchanged state reuses the earlier ActionsLambda,
                    // which is made with index 3.
                    val stateChanged = p1.g(state)
                    var onClick = p1.I()
                    if (stateChanged || onClick === empty) {
                        onClick = ActionsLambda(state, 3)
                        p1.d0(onClick)
                    }
                    p1.q(false)
                    com.google.common.util.concurrent.p_2.a(null, onClick as Function0<*>, p1, 0)
                }
            }
            2 -> { // Job card content: title row, spacer and tags
                p0 as RowScope
                p1 as Composer
                p2 as Int
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    val modifier = g3.l_2.v
                    val padding = 16f
                    // The column gets 16 on all four sides through a_2.l, then 1.0 through d_2.d.
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(modifier, padding, padding, padding, padding), 1.0f
                    )
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = y2.w_2.a(y2.l_2.c, g3.b_2.m, p1, 0)
                    val columnKey = p1.P
                    val columnLocals: q0_2 = p1.n()
                    val columnMaterialized = g3.a_2.d(p1, columnModifier)
                    val constructor = F3.k_2.b
                    // The applier test is computed once and reused for both the column and the
                    // nested title row.
                    val hasApplier = p1.a is U2.f_2
                    if (!hasApplier) {
                        U2.e_2.w()
                    }
                    // Emits the column node
                    p1.X()
                    if (p1.O) {
                        p1.m(constructor)
                    } else {
                        p1.g0()
                    }
                    val setMeasurePolicy = F3.k_2.f
                    U2.e_2.F(p1, columnPolicy, setMeasurePolicy)
                    val setLocals = F3.k_2.e
                    U2.e_2.F(p1, columnLocals, setLocals)
                    val setCompoundKey = F3.k_2.g
                    if (p1.O || p1.I() != columnKey) {
                        h0.f_2.r(columnKey, p1, columnKey, setCompoundKey)
                    }
                    val setModifier = F3.k_2.d
                    U2.e_2.F(p1, columnMaterialized, setModifier)
                    // The title row reads its own key and locals and materializes plain g3.l_2.v.
                    // Its alignment is the shared vertical one with y2.l_2.a and 48.
                    val rowPolicy: MeasurePolicy = n0_2.b(y2.l_2.a, centerVertically, p1, 48)
                    val rowKey = p1.P
                    val rowLocals: q0_2 = p1.n()
                    val rowMaterialized = g3.a_2.d(p1, modifier)
                    if (!hasApplier) {
                        U2.e_2.w()
                    }
                    // Emits the title row node
                    p1.X()
                    if (p1.O) {
                        p1.m(constructor)
                    } else {
                        p1.g0()
                    }
                    U2.e_2.F(p1, rowPolicy, setMeasurePolicy)
                    U2.e_2.F(p1, rowLocals, setLocals)
                    if (p1.O || p1.I() != rowKey) {
                        h0.f_2.r(rowKey, p1, rowKey, setCompoundKey)
                    }
                    U2.e_2.F(p1, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        val message = h0.f_2.i("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    // The title gets weight 1.0 with fill, so it takes the remaining width and the
                    // caption keeps its own width at the end of the row.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val job = baseClass as JobItem
                    val title = job.title
                    // The title size is 18 through p_2.v and the caption size below is 12. Both
                    // texts use the same T3.k_2.A font weight.
                    val titleSize = com.google.common.util.concurrent.p_2.v(18)
                    val fontWeight = T3.k_2.A
                    c2_2.b(
                        title, element, J_2.d(4281874488L), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p1, 200064, 0, 131024
                    )
                    val captionSize = com.google.common.util.concurrent.p_2.v(12)
                    val captionColor = J_2.d(4285295724L)
                    c2_2.b(
                        job.caption, modifier, captionColor, captionSize, null, fontWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, p1, 200112, 0, 131024
                    )
                    // Matches the title row's p1.X(). The 25 spacer and the tags come after it,
                    // inside the column.
                    p1.q(true)
                    y2.c_2.b(p1, androidx.compose.foundation.layout.d_2.e(modifier, 25f))
                    // The three tag values come from the job. The four 0L values and the flags 6
                    // and 240 are passed through unchanged.
                    JobTags.tagRow(job.tagStart, job.tagMiddle, job.tagEnd, 0L, 0L, 0L, 0L, p1, 6, 240)
                    // Matches the column's p1.X() and ends the card.
                    p1.q(true)
                }
            }
            3 -> { // Dialog content drawn by the wrapped composable
                p0 as androidx.compose.foundation.layout.BoxScope
                p1 as Composer
                p2 as Int
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    (baseClass as Function2<Any?, Any?, Any?>).invoke(p1, 0)
                }
            }
            4 -> { // Social sign-in button content: provider logo and label
                p0 as RowScope
                p1 as Composer
                p2 as Int
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    val modifier = g3.l_2.v
                    // 1.0 goes to d_2.c, then a_2.m gets 16 for the first and third values, 0 for
                    // the other two, and 10 as its last argument.
                    val filledModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val horizontalPadding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        filledModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                    )
                    val rowPolicy: MeasurePolicy = n0_2.b(y2.l_2.e, centerVertically, p1, 54)
                    val compoundKey = p1.P
                    val localMap: q0_2 = p1.n()
                    val materialized = g3.a_2.d(p1, paddedModifier)
                    val constructor = F3.k_2.b
                    if (p1.a !is U2.f_2) {
                        U2.e_2.w()
                    }
                    // Emits the row node
                    p1.X()
                    if (p1.O) {
                        p1.m(constructor)
                    } else {
                        p1.g0()
                    }
                    U2.e_2.F(p1, rowPolicy, F3.k_2.f)
                    U2.e_2.F(p1, localMap, F3.k_2.e)
                    val setCompoundKey = F3.k_2.g
                    if (p1.O || p1.I() != compoundKey) {
                        h0.f_2.r(compoundKey, p1, compoundKey, setCompoundKey)
                    }
                    U2.e_2.F(p1, materialized, F3.k_2.d)
                    val iconSize = 18f
                    // Both nested calls get 18 on top of g3.l_2.v.
                    val iconModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.q(modifier, iconSize), iconSize
                    )
                    val provider = baseClass as SocialProvider
                    // The icon and the label are chosen by ordinal: 0 is Facebook, 1 is Google and
                    // 2 is Apple. Any other ordinal throws NoWhenBranchMatchedException before
                    // anything is drawn, so a new provider needs a case added in both whens.
                    val icon = when (provider.ordinal) {
                        0 -> BrandIcon.Facebook
                        1 -> BrandIcon.Google
                        2 -> BrandIcon.Apple
                        else -> throw NoWhenBranchMatchedException()
                    }
                    BrandLogos.logo(iconModifier, icon, p1, 6)
                    val label = when (provider.ordinal) {
                        0 -> Strings.translate("common.social.auth.button.facebook", emptyArray<Any>(), null)
                        1 -> Strings.translate("common.social.auth.button.google", emptyArray<Any>(), null)
                        2 -> Strings.translate("common.social.auth.button.apple", emptyArray<Any>(), null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    c2_2.b(
                        label, androidx.compose.foundation.layout.a_2.m(modifier, 12f, 0.0f, 0.0f, 0.0f, 14),
                        Palette.textOnButton, com.google.common.util.concurrent.p_2.v(16), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, p1, 3504, 0, 131056
                    )
                    // Follows the single p1.X() of this branch, after the logo and the label.
                    p1.q(true)
                }
            }
            else -> { // Primary button label
                p0 as RowScope
                p1 as Composer
                p2 as Int
                if ((p2 and 0x11) == 16 && p1.y()) {
                    p1.N()
                } else {
                    // Draws only the action's label text, with default color and size. No node is
                    // opened here, so there is no closing call.
                    c2_2.b(
                        (baseClass as DialogAction).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p1, 0, 0, 131070
                    )
                }
            }
        }
        // Every branch, whether it skipped or drew, returns Unit.
        return Unit
    }
}
