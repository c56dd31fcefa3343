/*
 * Combines an abstract kotlinx.serialization decoder with a companion object of static helpers.
 * The decoder sends each element-indexed read to the matching plain value read and ignores the
 * descriptor and index. It returns itself for nested structures and fails through failUntyped for
 * Float, Double, Char, Boolean, String and enum reads, so subclasses supply only Long, Int, Byte
 * and Short. Most companion members are Compose functions: they fold their parameters into a dirty
 * bit mask, skip their body when that mask shows nothing new, and re-enter themselves with bit 0
 * of changed set. The remaining members are standalone helpers for scale factors, TLS names,
 * signing-certificate hashes, annotated text, view tags and index checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PARAMETER_TYPE_ARGUMENT")
@file:OptIn(ExperimentalStdlibApi::class)

package app.jobpost.ui

import ai.ixrerio.common.enums.JobApplicationStatus
import Ab.p
import Ab.r
import K9.c
import O3.a
import O3.b
import O3.c
import O3.v
import O3.y
import g3.n
import model.event
import model.hasBadge
import model.selected
import model.title
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.lifecycle.LifecycleOwner
import applications.ApplicationsViewModel
import bubble.BubbleStyle
import com.google.common.util.concurrent.p_2
import androidx.compose.ui.Modifier
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlinx.serialization.SerializationException
import localization.Localizer
import model.ApplicationsState
import model.MessageItem
import model.TabItem
import n3.J_2
import n3.c
import n3.d
import n3.g
import n3.t
import Q2.C1_2
import Q2.c2_2
import r2.N_2
import theme.PackedColors as AppColors
import app.ui3.AppIcons
import theme.AppTypography
import androidx.compose.runtime.Composer
import U2.g
import U2.h
import U2.f
import U2.i
import U2.I
import U2.d0
import U2.T
import U2.U
import U2.q
import U2.V
import U2.s
import U2.N
import U2.y
import U2.P
import U2.r
import U2.x
import U2.X
import U2.m
import U2.g0
import U2.n
import U2.l
import U2.a
import U2.O
import U2.d
import v2.K_2
import androidx.compose.foundation.layout.PaddingValues
import y2.h0_2
import y2.n0_2
import y2.q_2
import y2.w_2
import y2.y_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Decoder base that reads every element through the typed primitive decoders;
 * value kinds it cannot produce fail with a [SerializationException].
 */
abstract class AbstractTypedDecoder : Bb.c_2, Bb.a_2 {

    companion object {
        @JvmField
        var cachedValue: androidx.compose.ui.graphics.vector.ImageVector? = null

        /** Full-width clickable pill with centered text. */
        @JvmStatic
        fun ActionPill(modifier: Modifier, text: String?, background: Long, textColor: Long, onClick: () -> Unit,
                composer: Composer, changed: Int) {
            composer.V(-1632140841)
            // Each parameter owns a group in changed and dirty: modifier uses mask 6, text 0x30,
            // background 0x180, textColor 0xc00 and onClick 0x6000. If the caller left a group at
            // zero, it is filled here with the higher value (4, 32, 256, 2048, 16384) when the
            // composer check returns true and with the lower value (2, 16, 128, 1024, 8192) when
            // it returns false. A non-zero group from the caller is kept as it was passed.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(background)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(textColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 16384 else 8192)
            }
            // The mask 0x2493 keeps bit 0, bit 1 and the lower bit of every group. Equality with
            // 9362 (0x2492) needs bit 0 clear and all of those lower bits set, which means no
            // check above reported a change. Only then, and only if composer.y() is also true, is
            // the body replaced by composer.N(). The scope lambda below passes changed or 1, so
            // bit 0 is set and the body runs on that call.
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.N()
            } else {
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                composer.T(-1424793761)
                // This is true only when the onClick group (mask 0xe000) is exactly 16384, the
                // value written when composer.i(onClick) returned true. A group the caller
                // supplied, such as 8192 or 0x6000, does not count.
                val onClickChanged = (0xe000 and dirty) == 16384
                var remembered = composer.I()
                // The wrapping lambda is rebuilt and stored with composer.d0 only when onClick
                // changed or when composer.I() returns U2.n_2.a. Otherwise the stored lambda is
                // reused, so the click handler keeps its identity across calls.
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                // The chain is built from the inside out: fillWidth goes to c_2.c with
                // clickHandler and true, then to d_2.e with 32f, then to a_2.b with background and
                // the F2.f_2.b(16f) shape.
                val pillModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.c_2.c(fillWidth, null, true, clickHandler, 6), 32f),
                    background, F2.f_2.b(16f))
                val boxPolicy = q_2.e(g3.b_2.e, false)
                val compoundKey = composer.P
                val localMap = composer.n()
                val materialized = g3.a_2.d(composer, pillModifier)
                val constructor = F3.k_2.b
                // The layout nodes in this companion are emitted in a fixed order. First,
                // composer.a must be a U2.f_2; if not, U2.e_2.w() runs and a NullPointerException
                // is thrown. Then composer.X() runs. Then composer.m(constructor) runs only when
                // composer.O is true, and composer.g0() runs otherwise. After that, policy, locals
                // and the materialized modifier go through U2.e_2.F.
                if (composer.a !is U2.f_2) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, boxPolicy, F3.k_2.f)
                U2.e_2.F(composer, localMap, F3.k_2.e)
                val setCompoundKey = F3.k_2.g
                // The compound key is applied again through h0.f_2.r only when composer.O is true
                // or when composer.I() no longer equals the key that was read before the node
                // started.
                if (composer.O || composer.I() != compoundKey) {
                    h0.f_2.r(compoundKey, composer, compoundKey, setCompoundKey)
                }
                U2.e_2.F(composer, materialized, F3.k_2.d)
                val companion = g3.l_2.v
                val fontSize = p_2.v(14)
                val fontWeight = T3.k_2.A
                val textAlign = Z3.i_2(3)
                val shifted = dirty shr 3
                // The flags move parameter groups into the callee's slots. For example, dirty shr
                // 3 moves text from 0x30 down to 6 (kept by and 0xe) and textColor from 0xc00 to
                // 0x180 (kept by and 0x380). The constant 0x30c30 fills the groups of the second,
                // fourth and sixth arguments: companion, fontSize and fontWeight.
                c2_2.b(text, companion, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false,
                    0, 0, null, null, composer, (shifted and 0xe) or 0x30c30 or (shifted and 0x380), 0, 130512)
                composer.q(true)
            }
            // When composer.s() returns a scope, its d receives a lambda that calls ActionPill
            // again with the same arguments and changed or 1. Bit 0 of that value makes the skip
            // test fail on the repeated call.
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ActionPill(modifier, text, background, textColor, onClick, c, changed or 1)
                }
            }
        }

        /** Padded, rounded and bordered row holding a padded column for [content]. */
        @JvmStatic
        fun BubbleCard(modifier: Modifier, background: Long, borderColor: Long, content: c3.a_2, composer: Composer,
                changed: Int) {
            composer.V(-1468948921)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(background)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(borderColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            // This is the same skip test as ActionPill's, over four groups. 0x493 keeps bits 0, 1,
            // 4, 7 and 10, and 1170 (0x492) needs bit 0 clear and the other four bits set.
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.N()
            } else {
                val spacing = 8f
                val halfSpacing = 4f
                // modifier goes first through a_2.l with 8f, 4f, 8f, 4f, then through a_2.b with
                // background and an F2.f_2.b(8f) shape. Last comes i7.c_2.j with width 1f,
                // borderColor and the same 8f shape.
                val cardModifier = i7.c_2.j(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.l(modifier, spacing, halfSpacing, spacing, halfSpacing),
                        background, F2.f_2.b(spacing)),
                    1f, borderColor, F2.f_2.b(spacing))
                val rowPolicy = n0_2.b(y2.l_2.a, g3.b_2.j, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, cardModifier)
                val constructor = F3.k_2.b
                // hasApplier is read once and reused for the inner node. If composer.a is not a
                // U2.f_2, the first check throws before the outer node is emitted.
                val hasApplier = composer.a is U2.f_2
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, rowPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, rowLocals, setLocals)
                val setCompoundKey = F3.k_2.g
                if (composer.O || composer.I() != rowKey) {
                    h0.f_2.r(rowKey, composer, rowKey, setCompoundKey)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, rowMaterialized, setModifier)
                // The inner node uses a_2.i(g3.l_2.v, 20f) and takes its own key, locals and
                // policy from w_2.a. It nests inside the row node started above, so its content is
                // emitted within the card.
                val columnModifier = androidx.compose.foundation.layout.a_2.i(g3.l_2.v, 20f)
                val columnPolicy = w_2.a(y2.l_2.c, g3.b_2.m, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = g3.a_2.d(composer, columnModifier)
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, columnPolicy, setPolicy)
                U2.e_2.F(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnKey) {
                    h0.f_2.r(columnKey, composer, columnKey, setCompoundKey)
                }
                U2.e_2.F(composer, columnMaterialized, setModifier)
                // (dirty shr 6) and 0x70 moves content's own group from 0xc00 down to 0x30 (slot
                // 1), and 6 fills slot 0 for y_2.a, so content is invoked with both of its
                // argument groups already set.
                content.k(y_2.a, composer, 6 or ((dirty shr 6) and 0x70))
                // Two composer.q(true) calls follow, one for each node begun with composer.X()
                // above, with the inner node first.
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    BubbleCard(modifier, background, borderColor, content, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ActionBubble(modifier: Modifier, style: BubbleStyle?, text: String?, canAccept: Boolean, canDecline: Boolean,
                canCancel: Boolean, onAcceptClicked: () -> Unit, onDeclineClicked: () -> Unit,
                onCancelClicked: () -> Unit, content: c3.a_2, composer: Composer, changed: Int, defaults: Int) {
            composer.V(837271481)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            // Bit 2 of defaults means style was not supplied. Its group is forced to 0x30 so
            // composer.g(style) is never called, and the body later puts BubbleStyle.Default in
            // its place.
            val styleDefault = defaults and 2
            var bubbleStyle = style
            if (styleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(canAccept)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(canDecline)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(canCancel)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onAcceptClicked)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onDeclineClicked)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onCancelClicked)) 67108864 else 33554432)
            }
            // content is the tenth parameter, and its group sits at 536870912 or 268435456 (mask
            // 0x30000000). The combined mask is held in contentDirty, and only the skip test below
            // reads it.
            val contentDirty = if ((0x30000000 and changed) == 0) {
                dirty or (if (composer.i(content)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 0x12492493 covers bits 0 and 1 plus the lower bit of all ten groups. 306783378 is
            // 0x12492492, so the body is skipped only when bit 0 is clear and every group reports
            // no change.
            if ((contentDirty and 0x12492493) == 306783378 && composer.y()) {
                composer.N()
            } else {
                if (styleDefault != 0) {
                    bubbleStyle = BubbleStyle.Default
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // bubbleStyle!! throws a NullPointerException when a null style arrives with bit 2
                // of defaults clear. Ordinal 0 picks t.d, ordinals 1 and 3 both pick
                // AppColors.bubbleNeutral, and ordinal 2 picks AppColors.bubbleHighlight.
                val background = when (bubbleStyle!!.ordinal) {
                    0 -> t.d
                    1 -> AppColors.bubbleNeutral
                    2 -> AppColors.bubbleHighlight
                    3 -> AppColors.bubbleNeutral
                    else -> throw NoWhenBranchMatchedException()
                }
                // The border uses the same mapping as the background except for t.c at ordinal 0.
                // For ordinals 1 to 3 the border therefore matches the background color.
                val border = when (bubbleStyle!!.ordinal) {
                    0 -> t.c
                    1 -> AppColors.bubbleNeutral
                    2 -> AppColors.bubbleHighlight
                    3 -> AppColors.bubbleNeutral
                    else -> throw NoWhenBranchMatchedException()
                }
                // The card content is wrapped by c3.b_2.b around m.d_2, which captures content,
                // text, the three flags and their callbacks. The flag value 3072 (0xc00) marks
                // BubbleCard's content group as set, so BubbleCard never calls composer.i on the
                // new wrapper. The modifier, background and border groups stay zero, so BubbleCard
                // checks those itself.
                BubbleCard(fillWidth, background, border,
                    c3.b_2.b(-1587144166, m.d_2(content, text, canAccept, onAcceptClicked, canDecline,
                        onDeclineClicked, canCancel, onCancelClicked), composer),
                    composer, 3072)
            }
            // The lambda passes the resolved bubbleStyle, which may already be
            // BubbleStyle.Default. Since defaults still has bit 2, a defaulted style is resolved
            // to Default again.
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ActionBubble(modifier, bubbleStyle, text, canAccept, canDecline, canCancel, onAcceptClicked,
                        onDeclineClicked, onCancelClicked, content, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun InvitationBubble(modifier: Modifier?, header: String?, text: String?, canAccept: Boolean,
                canDecline: Boolean, canCancel: Boolean, onAcceptClicked: () -> Unit,
                onDeclineClicked: () -> Unit, onCancelClicked: () -> Unit, composer: Composer, changed: Int) {
            composer.V(730349700)
            // changed or 6 fills the modifier group, so modifier is never compared. The body uses
            // g3.l_2.v instead, and the scope lambda passes that value back.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(header)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(canAccept)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(canDecline)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(canCancel)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onAcceptClicked)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onDeclineClicked)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onCancelClicked)) 67108864 else 33554432)
            }
            val resolvedModifier: Modifier?
            if ((0x2492493 and dirty) == 38347922 && composer.y()) {
                composer.N()
                resolvedModifier = modifier
            } else {
                resolvedModifier = g3.l_2.v
                // header reaches ActionBubble only through the content wrapper S.i_2(header, 2).
                // Because the parameter order matches, every other group is copied to the same
                // position, except header's 0x70 slot, which is ActionBubble's style. defaults 2
                // makes ActionBubble use BubbleStyle.Default, and 0x30000000 marks the new content
                // wrapper as set.
                ActionBubble(resolvedModifier, null, text, canAccept, canDecline, canCancel, onAcceptClicked,
                    onDeclineClicked, onCancelClicked, c3.b_2.b(489493281, S.i_2(header, 2), composer), composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty)
                        or (0x70000 and dirty) or (0x380000 and dirty) or (0x1c00000 and dirty)
                        or (dirty and 0xe000000), 2)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    InvitationBubble(resolvedModifier, header, text, canAccept, canDecline, canCancel,
                        onAcceptClicked, onDeclineClicked, onCancelClicked, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun IconTitle(modifier: Modifier?, title: String?, subtitle: String?,
                leading: Function4<y2.q0_2, t, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
            composer.V(-463389514)
            // The modifier group is always filled with 6. In the body, resolvedModifier is set to
            // g3.l_2.v on both subtitle branches, and the scope lambda passes that value back.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(title)) 32 else 16)
            }
            // Bit 4 of defaults means subtitle was omitted: its group is forced to 0x180 and the
            // body sets it to null. Bit 8 does the same for leading, forcing its group to 0xc00
            // and putting p.b_2.a in its place.
            val subtitleDefault = defaults and 4
            var resolvedSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(subtitle)) 256 else 128)
            }
            val leadingDefault = defaults and 8
            var resolvedLeading = leading
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(leading)) 2048 else 1024)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.N()
                resolvedModifier = modifier
            } else {
                val companion = g3.l_2.v
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null
                }
                if (leadingDefault != 0) {
                    resolvedLeading = p.b_2.a
                }
                // The outer column spans the width with w_2.a(y2.l_2.g(4f), ...). It holds a row
                // of leading content and title, and then an optional subtitle underneath.
                val columnModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f).n(companion)
                val columnPolicy = w_2.a(y2.l_2.g(4f), g3.b_2.m, composer, 6)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = g3.a_2.d(composer, columnModifier)
                val constructor = F3.k_2.b
                val hasApplier = composer.a is U2.f_2
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, columnPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, columnLocals, setLocals)
                val setCompoundKey = F3.k_2.g
                if (composer.O || composer.I() != columnKey) {
                    h0.f_2.r(columnKey, composer, columnKey, setCompoundKey)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, columnMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                // The row uses y2.l_2.g(8f) with g3.b_2.k and flag 54, and holds the leading slot
                // and the title.
                val rowPolicy = n0_2.b(y2.l_2.g(8f), g3.b_2.k, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, rowModifier)
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, rowPolicy, setPolicy)
                U2.e_2.F(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKey) {
                    h0.f_2.r(rowKey, composer, rowKey, setCompoundKey)
                }
                U2.e_2.F(composer, rowMaterialized, setModifier)
                val rowScope = y2.q0_2.a
                val titleColor = AppColors.primary
                val iconColor = t(titleColor)
                val shifted = dirty shr 3
                // leading receives rowScope and t(AppColors.primary). 0x36 fills the groups of
                // those two arguments, and (shifted and 0x380) carries leading's own group, 0xc00
                // shr 3 = 0x180, into the third slot.
                resolvedLeading.invoke(rowScope, iconColor, composer, (shifted and 0x380) or 0x36)
                // The title is placed with rowScope.a(companion, 1.0f, true) in AppColors.primary
                // and AppTypography.body. shifted and 0xe moves the title group from 0x30 to 6.
                c2_2.b(title, rowScope.a(companion, 1.0f, true), titleColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, AppTypography.body, composer, (shifted and 0xe) or 0x180, 1572864, 65528)
                composer.q(true)
                composer.T(457716178)
                // The subtitle is emitted only when resolvedSubtitle is non-null, inside its own
                // composer.T(457716178) group. (dirty shr 6) and 0xe moves its group from 0x180
                // down to 6.
                if (resolvedSubtitle == null) {
                    resolvedModifier = companion
                } else {
                    val subtitleModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    val subtitleStyle = AppTypography.caption
                    val subtitleColor = AppColors.textSecondary
                    resolvedModifier = companion
                    c2_2.b(resolvedSubtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, subtitleStyle, composer, ((dirty shr 6) and 0xe) or 0x1b0,
                        1572864, 65528)
                }
                composer.q(false)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    IconTitle(resolvedModifier, title, resolvedSubtitle, resolvedLeading, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun ActionMessageItem(modifier: Modifier, item: MessageItem, onAcceptClicked: () -> Unit,
                onDeclineClicked: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.V(698115664)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAcceptClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onDeclineClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.N()
            } else {
                composer.T(-1867231243)
                // The stored click lambda is rebuilt only when the onClick group (mask 0xe000)
                // equals exactly 16384, or when nothing is stored yet. This is the same rule
                // ActionPill uses.
                val onClickChanged = (dirty and 0xe000) == 16384
                var remembered = composer.I()
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                // The message frame becomes clickable with clickHandler. The false flag and the 7
                // passed here differ from ActionPill's true and 6.
                val clickable = androidx.compose.foundation.c_2.c(modifier, null, false, clickHandler, 7)
                // D.m_2 receives onDeclineClicked before onAcceptClicked, together with item and
                // 4. Keep this argument order if either callback changes.
                val content = c3.b_2.b(250294312, D.m_2(item, onDeclineClicked, onAcceptClicked, 4), composer)
                // Flag 384 (0x180) marks the third argument, the new content wrapper, as set. The
                // group of clickable is left at zero, so MessageFrame checks it.
                Frames.MessageFrame(clickable, item.placement, content, composer, 384)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ActionMessageItem(modifier, item, onAcceptClicked, onDeclineClicked, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun VerticalList(modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
                userScrollEnabled: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
            composer.V(-740714857)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            var listState = state
            if ((changed and 0x30) == 0) {
                // When bit 2 of defaults is set, the state group becomes 16 without calling
                // composer.g, because the body later replaces state with a new list state.
                dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
            }
            // The contentPadding group is always set to 0x180 without a comparison. Bit 8 of
            // defaults then also marks the reverseLayout group with 0xd80, again without calling
            // composer.h.
            var dirty2 = dirty or 0x180
            val reverseDefault = defaults and 8
            if (reverseDefault != 0) {
                dirty2 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.h(reverseLayout)) 2048 else 1024)
            }
            var arrangement = verticalArrangement
            // A defaulted arrangement (bit 0x10) gets group 8192 without calling composer.g, for
            // the same reason as the state.
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or
                    (if ((defaults and 0x10) == 0 && composer.g(verticalArrangement)) 16384 else 8192)
            }
            val alignmentDefault = defaults and 0x20
            var alignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirty2 = dirty2 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.g(horizontalAlignment)) 131072 else 65536)
            }
            // If the caller left the fling group at zero, it becomes 0x80000 without any
            // comparison. The userScrollEnabled group (0xc00000) is always filled, so neither
            // argument is ever compared here.
            var dirty3 = (if ((0x180000 and changed) == 0) dirty2 or 0x80000 else dirty2) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.i(content)) 67108864 else 33554432)
            }
            val padding: PaddingValues?
            val fling: androidx.compose.foundation.gestures.FlingBehavior?
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            if ((0x2492493 and dirty3) == 38347922 && composer.y()) {
                composer.N()
                padding = contentPadding
                fling = flingBehavior
            } else {
                composer.P()
                val flags: Int
                // When bit 0 of changed is set and composer.x() returns false, the arguments are
                // kept exactly as passed. The groups of defaulted state and arrangement are
                // cleared so the callee compares them itself. Both branches clear the fling group
                // (0x380000).
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.N()
                    if ((defaults and 2) != 0) {
                        dirty3 = dirty3 and 0x70.inv()
                    }
                    flags = (if ((defaults and 0x10) != 0) dirty3 and 0xe000.inv() else dirty3) and 0x380000.inv()
                    padding = contentPadding
                    fling = flingBehavior
                } else {
                    // This branch resolves the defaults. For example, with defaults 2 the list
                    // state comes from z2.t.a(0, composer, 3), and its group is cleared so
                    // P5.l_2.x compares the new object.
                    var reversed = false
                    if ((defaults and 2) != 0) {
                        listState = z2.t.a(0, composer, 3)
                        dirty3 = dirty3 and 0x70.inv()
                    }
                    val zero = 0f
                    val noPadding = h0_2(zero, zero, zero, zero)
                    if (reverseDefault == 0) {
                        reversed = reverseLayout
                    }
                    if ((defaults and 0x10) != 0) {
                        // Here reversed equals reverseLayout unless bit 8 of defaults is set, in
                        // which case it stays false. A defaulted arrangement is therefore y2.l_2.d
                        // only for an explicit reverseLayout of true, and y2.l_2.c otherwise.
                        arrangement = if (!reversed) y2.l_2.c else y2.l_2.d
                        dirty3 = dirty3 and 0xe000.inv()
                    }
                    if (alignmentDefault != 0) {
                        alignment = g3.b_2.m
                    }
                    // A K_2 wrapping N_2.a(composer) is created and stored only when
                    // composer.g(overscroll) reports a change or nothing is stored yet. The same
                    // fling object is reused while overscroll stays equal.
                    val overscroll = N_2.a(composer)
                    val overscrollChanged = composer.g(overscroll)
                    var remembered = composer.I()
                    if (overscrollChanged || remembered === U2.n_2.a) {
                        remembered = K_2(overscroll)
                        composer.d0(remembered)
                    }
                    // On this branch fling, scrollEnabled, reverse and padding are assigned
                    // without consulting their default bits. flingBehavior, userScrollEnabled and
                    // contentPadding become the remembered K_2, true and four zero paddings.
                    flags = dirty3 and 0x380000.inv()
                    fling = remembered as K_2
                    scrollEnabled = true
                    reverse = reversed
                    padding = noPadding
                }
                composer.r()
                // The flags repack groups for P5.l_2.x. scrollEnabled moves from 0x1c00000 to
                // 0x380000 by shr 3. alignment moves from 0x70000 to 0xe000000 by shl 9, and
                // arrangement from 0xe000 to 0x70000000 by shl 15. content moves from 0xe000000 to
                // 0x380 in the second flag word by shr 18. 0x6000 marks the constant true
                // argument.
                P5.l_2.x(modifier, listState, padding, reverse, true, fling, scrollEnabled, 0, alignment, arrangement,
                    null, null, content, composer,
                    (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00)
                        or ((flags shr 3) and 0x380000) or ((flags shl 9) and 0xe000000)
                        or ((flags shl 15) and 0x70000000),
                    (flags shr 18) and 0x380, 3200)
            }
            // The scope lambda passes the resolved listState, padding, reverse, arrangement,
            // alignment, fling and scrollEnabled rather than the original arguments, and it keeps
            // the same defaults mask.
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    VerticalList(modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled,
                        content, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun HorizontalList(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?, verticalAlignment: androidx.compose.ui.Alignment.Vertical?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
                userScrollEnabled: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
            composer.V(-1724297413)
            // Bit 1 of defaults means modifier was omitted. Its group is filled with 6, and only
            // the default branch below puts g3.l_2.v in its place.
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var listState = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
            }
            // The contentPadding and reverseLayout groups are set to 0xd80 without comparison, and
            // the alignment group gets 0x30000 right after.
            var dirty2 = dirty or 0xd80
            var arrangement = horizontalArrangement
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or
                    (if ((defaults and 0x10) == 0 && composer.g(horizontalArrangement)) 16384 else 8192)
            }
            var dirty3 = dirty2 or 0x30000
            var fling = flingBehavior
            // A defaulted flingBehavior (bit 0x40) gets group 524288 without calling composer.g,
            // because the body may replace it.
            if ((0x180000 and changed) == 0) {
                dirty3 = dirty3 or (if ((defaults and 0x40) == 0 && composer.g(flingBehavior)) 1048576 else 524288)
            }
            var dirty4 = dirty3 or 0xc00000
            if ((0x6000000 and changed) == 0) {
                dirty4 = dirty4 or (if (composer.i(content)) 67108864 else 33554432)
            }
            val alignment: androidx.compose.ui.Alignment.Vertical?
            val padding: PaddingValues?
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            if ((0x2492493 and dirty4) == 38347922 && composer.y()) {
                composer.N()
                alignment = verticalAlignment
                padding = contentPadding
            } else {
                composer.P()
                // Bit 0 of changed with composer.x() false keeps the passed values. The groups of
                // the defaulted state, arrangement and fling are cleared so that P5.l_2.x checks
                // them.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.N()
                    if ((defaults and 2) != 0) {
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty4 = dirty4 and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty4 = dirty4 and 0x380000.inv()
                    }
                    padding = contentPadding
                    alignment = verticalAlignment
                } else {
                    // The default branch resolves the modifier, state, arrangement (y2.l_2.a) and
                    // fling in the same way as VerticalList. alignment is always g3.b_2.j here,
                    // whatever verticalAlignment was passed.
                    resolvedModifier = if (modifierDefault != 0) g3.l_2.v else resolvedModifier
                    if ((defaults and 2) != 0) {
                        listState = z2.t.a(0, composer, 3)
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    val zero = 0f
                    val noPadding = h0_2(zero, zero, zero, zero)
                    if ((defaults and 0x10) != 0) {
                        arrangement = y2.l_2.a
                        dirty4 = dirty4 and 0xe000.inv()
                    }
                    alignment = g3.b_2.j
                    // The fling is remembered only when bit 0x40 of defaults is set, and it is
                    // keyed by the overscroll value exactly as in VerticalList. Otherwise the
                    // caller's flingBehavior stays.
                    if ((defaults and 0x40) != 0) {
                        val overscroll = N_2.a(composer)
                        val overscrollChanged = composer.g(overscroll)
                        var remembered = composer.I()
                        if (overscrollChanged || remembered === U2.n_2.a) {
                            remembered = K_2(overscroll)
                            composer.d0(remembered)
                        }
                        fling = remembered as K_2
                        dirty4 = dirty4 and 0x380000.inv()
                    }
                    // On this branch reverse is always false, scrollEnabled always true and
                    // padding always zero, so the caller's reverseLayout, userScrollEnabled and
                    // contentPadding do not reach P5.l_2.x.
                    reverse = false
                    scrollEnabled = true
                    padding = noPadding
                }
                composer.r()
                val shifted = dirty4 shr 3
                // shifted = dirty4 shr 3 moves fling from 0x380000 to 0x70000 and scrollEnabled
                // from 0x1c00000 to 0x380000. In the second word, shr 15 moves alignment from
                // 0x70000 to 0xe, shr 9 moves arrangement from 0xe000 to 0x70, and shr 18 moves
                // content from 0xe000000 to 0x380.
                P5.l_2.x(resolvedModifier, listState, padding, reverse, false, fling, scrollEnabled, 0, null, null,
                    alignment, arrangement, content, composer,
                    (dirty4 and 0xe) or 0x6000 or (dirty4 and 0x70) or (dirty4 and 0x380) or (dirty4 and 0x1c00)
                        or (0x70000 and shifted) or (shifted and 0x380000),
                    ((dirty4 shr 15) and 0xe) or ((dirty4 shr 9) and 0x70) or ((dirty4 shr 18) and 0x380), 896)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    HorizontalList(resolvedModifier, listState, padding, reverse, arrangement, alignment, fling,
                        scrollEnabled, content, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
            composer.V(-763668618)
            // changed or 6 fills the modifier group, so only bits 0 and 1 decide: the 6 sets bit
            // 1, and the body is skipped whenever bit 0 is clear and composer.y() returns true.
            val dirty = changed or 6
            var resolvedModifier = modifier
            if ((dirty and 3) == 2 && composer.y()) {
                composer.N()
            } else {
                resolvedModifier = g3.l_2.v
                // The call passes g3.l_2.v, AppColors.accent, 4f, AppColors.track and 0. The flags
                // 0xdb0 fill the groups of the second, third and fourth arguments, and only the
                // modifier group is carried over.
                C1_2.a(resolvedModifier, AppColors.accent, 4f, AppColors.track, 0, composer,
                    (dirty and 0xe) or 0xdb0, 16)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    LoadingIndicator(resolvedModifier, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ChatMessageItem(modifier: Modifier, item: MessageItem, onAction: (() -> Unit)?, onClick: (() -> Unit)?,
                composer: Composer, changed: Int) {
            composer.V(1885537723)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.N()
            } else {
                // A null onClick still yields a click modifier, but with the enabled flag false.
                // The stored lambda calls onClick only when it is non-null.
                val clickEnabled = onClick != null
                composer.T(832343420)
                // Here onClick is the fourth parameter, so its group is mask 0x1c00. The lambda is
                // rebuilt only when the group is exactly 2048, meaning composer.i(onClick)
                // returned true, or when nothing is stored yet.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var remembered = composer.I()
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick?.invoke() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                val clickable = androidx.compose.foundation.c_2.c(modifier, null, clickEnabled, clickHandler, 6)
                // Unlike ActionMessageItem, the content comes from D.h_2 with onAction and item.
                // onClick only controls the frame's click modifier and never reaches the content.
                val content = c3.b_2.b(1761175955, D.h_2(onAction, item), composer)
                Frames.MessageFrame(clickable, item.placement, content, composer, 384)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ChatMessageItem(modifier, item, onAction, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ApplicationStatusChip(modifier: Modifier, onClick: () -> Unit, state: JobApplicationStatus, composer: Composer,
                changed: Int) {
            composer.V(-1219707232)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(state)) 256 else 128)
            }
            // Three groups are tested here: 0x93 keeps bits 0, 1, 4 and 7, and 146 (0x92) needs
            // bit 0 clear with each group reporting no change.
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
            } else {
                // The when has no else branch, so it must name every JobApplicationStatus
                // constant. Adding a status requires a new translation key here, and the label is
                // looked up with an empty argument array and null.
                val label = when (state) {
                    JobApplicationStatus.WAITING ->
                        Localizer.translate("common.label.waiting", arrayOf<Any?>(), null)
                    JobApplicationStatus.ACCEPTED ->
                        Localizer.translate("common.label.accepted", arrayOf<Any?>(), null)
                    JobApplicationStatus.DENIED ->
                        Localizer.translate("common.label.denied", arrayOf<Any?>(), null)
                    JobApplicationStatus.WITHDRAWN ->
                        Localizer.translate("common.label.withdrawn", arrayOf<Any?>(), null)
                    JobApplicationStatus.INVITED ->
                        Localizer.translate("common.label.invited", arrayOf<Any?>(), null)
                    JobApplicationStatus.CONFIRMED ->
                        Localizer.translate("common.label.confirmed", arrayOf<Any?>(), null)
                }
                // The outer box gets modifier directly. modifier is applied a second time as the
                // base of chipModifier, which becomes the row inside the box.
                val boxPolicy = q_2.e(g3.b_2.a, false)
                val boxKey = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = g3.a_2.d(composer, modifier)
                val constructor = F3.k_2.b
                val hasApplier = composer.a is U2.f_2
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, boxPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, boxLocals, setLocals)
                val setCompoundKey = F3.k_2.g
                if (composer.O || composer.I() != boxKey) {
                    h0.f_2.r(boxKey, composer, boxKey, setCompoundKey)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, boxMaterialized, setModifier)
                val white = J_2.d(4294967295L)
                val spacing = 8f
                // The chip chain is: background J_2.d(4294967295L) with an F2.f_2.b(8f) shape,
                // then i7.c_2.j with width 1f, J_2.d(4293848814L) and the same shape, then a_2.i
                // with 8f. The click modifier is applied after all of these.
                val chipModifier = androidx.compose.foundation.layout.a_2.i(
                    i7.c_2.j(androidx.compose.foundation.a_2.b(modifier, white, F2.f_2.b(spacing)), 1f,
                        J_2.d(4293848814L), F2.f_2.b(spacing)),
                    spacing)
                composer.T(357804492)
                // onClick is the second parameter, so the stored lambda is rebuilt only when its
                // group (mask 0x70) is exactly 32, or when nothing is stored yet.
                val onClickChanged = (dirty and 0x70) == 32
                var remembered = composer.I()
                if (onClickChanged || remembered === U2.n_2.a) {
                    remembered = { onClick() }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                val clickableChip = androidx.compose.foundation.c_2.c(chipModifier, null, true, clickHandler, 6)
                val rowPolicy = n0_2.b(y2.l_2.a, g3.b_2.k, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, clickableChip)
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, rowPolicy, setPolicy)
                U2.e_2.F(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKey) {
                    h0.f_2.r(rowKey, composer, rowKey, setCompoundKey)
                }
                U2.e_2.F(composer, rowMaterialized, setModifier)
                val companion = g3.l_2.v
                // Only WAITING and ACCEPTED draw an icon, each with a_2.i(companion, 2f) and flag
                // 54. Each branch opens its own composer.T key, so switching status swaps one
                // group for another instead of reusing it.
                when (state) {
                    JobApplicationStatus.WAITING -> {
                        composer.T(592016693)
                        AppIcons.WaitingIcon(androidx.compose.foundation.layout.a_2.i(companion, 2f), composer, 54)
                        composer.q(false)
                    }
                    JobApplicationStatus.ACCEPTED -> {
                        composer.T(592021528)
                        AppIcons.AcceptedIcon(androidx.compose.foundation.layout.a_2.i(companion, 2f), composer, 54)
                        composer.q(false)
                    }
                    else -> {
                        // The other four statuses open and close an empty group with their own
                        // key, so the row holds only the label.
                        composer.T(1172913382)
                        composer.q(false)
                    }
                }
                val labelModifier = androidx.compose.foundation.layout.a_2.m(companion, spacing, 0.0f, 0.0f, 0.0f, 14)
                val fontSize = p_2.v(14)
                // 3504 (0xdb0) fills the groups of the modifier, color and fontSize arguments.
                // label's group is left at zero, so the text call compares it itself.
                c2_2.b(label, labelModifier, J_2.d(4285295724L), fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3504, 0, 131056)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ApplicationStatusChip(modifier, onClick, state, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun TabChip(modifier: Modifier?, tab: TabItem, onClick: (TabItem) -> Unit, composer: Composer, changed: Int) {
            composer.V(262632532)
            // changed or 6 fills the modifier group, and modifier is not used in the body, which
            // builds everything on g3.l_2.v. The scope lambda passes that value back.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(tab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
                resolvedModifier = modifier
            } else {
                val companion = g3.l_2.v
                composer.T(8349102)
                // The lambda captures tab, so it is rebuilt when the onClick group (mask 0x380)
                // equals 256 or when composer.i(tab) returns true. This second check runs on every
                // pass, whatever tab's group holds.
                val invalid = ((dirty and 0x380) == 256) or composer.i(tab)
                var remembered = composer.I()
                if (invalid || remembered === U2.n_2.a) {
                    remembered = { onClick(tab) }
                    composer.d0(remembered)
                }
                val clickHandler = remembered as () -> Unit
                composer.q(false)
                val clickable = androidx.compose.foundation.c_2.c(companion, null, false, clickHandler, 7)
                val primary = AppColors.primary
                val radius = 12f
                val bordered = i7.c_2.j(clickable, 1f, primary, F2.f_2.b(radius))
                val selected = tab.selected
                // Selection swaps two colors. A selected chip gets an AppColors.primary background
                // with t.d text, and an unselected chip gets t.g behind AppColors.primary text.
                // The 1f border is AppColors.primary in both cases, with a 12f shape.
                val chipModifier = androidx.compose.foundation.a_2.b(bordered, if (selected) primary else t.g,
                    F2.f_2.b(radius))
                val rowPolicy = n0_2.b(y2.l_2.g(10f), g3.b_2.k, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, chipModifier)
                val constructor = F3.k_2.b
                val hasApplier = composer.a is U2.f_2
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, rowPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, rowLocals, setLocals)
                val setCompoundKey = F3.k_2.g
                if (composer.O || composer.I() != rowKey) {
                    h0.f_2.r(rowKey, composer, rowKey, setCompoundKey)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, rowMaterialized, setModifier)
                val badgeSize = 8f
                // The inner row pads with a_2.j(companion, 20f, 8f), spaces its children by 4f and
                // holds the title, plus the badge when present.
                val innerModifier = androidx.compose.foundation.layout.a_2.j(companion, 20f, badgeSize)
                val innerPolicy = n0_2.b(y2.l_2.g(4f), g3.b_2.j, composer, 54)
                val innerKey = composer.P
                val innerLocals = composer.n()
                val innerMaterialized = g3.a_2.d(composer, innerModifier)
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, innerPolicy, setPolicy)
                U2.e_2.F(composer, innerLocals, setLocals)
                if (composer.O || composer.I() != innerKey) {
                    h0.f_2.r(innerKey, composer, innerKey, setCompoundKey)
                }
                U2.e_2.F(composer, innerMaterialized, setModifier)
                val textColor = if (selected) t.d else primary
                // Selection also picks AppTypography.labelSelected instead of AppTypography.label.
                // The title text call receives zero flags, so it compares every argument itself.
                val textStyle = if (selected) AppTypography.labelSelected else AppTypography.label
                c2_2.b(tab.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530)
                composer.T(-812745654)
                // The badge is 8f wide, filled with AppColors.accent in an F2.f_2.a(100) shape,
                // and emitted only when tab.hasBadge is true, inside the composer.T(-812745654)
                // group.
                if (tab.hasBadge) {
                    resolvedModifier = companion
                    q_2.a(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(resolvedModifier, badgeSize), AppColors.accent,
                        F2.f_2.a(100)), composer, 0)
                } else {
                    resolvedModifier = companion
                }
                h0.f_2.t(composer, false, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    TabChip(resolvedModifier, tab, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ApplicationsScreen(modifier: Modifier, composer: Composer, changed: Int) {
            composer.V(225211690)
            val dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            // Only bits 0 and 1 are tested. The body is skipped when bit 0 is clear and the
            // modifier group has bit 1 set, which holds for a group of 2 or 6, and composer.y() is
            // true.
            if ((dirty and 3) == 2 && composer.y()) {
                composer.N()
            } else {
                composer.U(-1614864554)
                // If W4.b_2.a(composer) returns null, an IllegalStateException is thrown with the
                // message above. The cast of the resolved object to ApplicationsViewModel throws a
                // ClassCastException if another type comes back.
                val owner = W4.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = i7.c_2.r(owner)
                val koinScope = Zb.a_2.a(composer)
                val resolved = qc.f_2.z(ApplicationsViewModel::class, owner.viewModelStore, null, extras, null,
                    koinScope, null)
                composer.q(false)
                val viewModel = resolved as ApplicationsViewModel
                // uiState is read from viewModel.controller.state through U2.e_2.q, and later
                // steps read ApplicationsState from its value.
                val uiState = U2.e_2.q(viewModel.controller.state, composer)
                val sheetState = S2.i_2.d(composer)
                val listState = z2.t.a(0, composer, 3)
                composer.T(-745950316)
                val viewModelChanged = composer.g(viewModel)
                var loadEffect = composer.I()
                val empty = U2.n_2.a
                // The load effect from L.d_2(viewModel, null) is rebuilt only when
                // composer.g(viewModel) reports a change or nothing is stored yet. It is then
                // handed to U2.M_2.d together with viewModel.
                if (viewModelChanged || loadEffect === empty) {
                    loadEffect = L.d_2(viewModel, null)
                    composer.d0(loadEffect)
                }
                composer.q(false)
                U2.M_2.d(composer, viewModel, loadEffect as Function2<Any?, Any?, Any?>)
                composer.T(-745945532)
                // The list effect captures listState, viewModel and uiState, so a change in any
                // one of the three rebuilds it. The or operator is not short-circuiting, so all
                // three composer.g calls run on every pass.
                val listChanged = composer.g(listState) or composer.g(uiState) or composer.g(viewModel)
                var listEffect = composer.I()
                if (listChanged || listEffect === empty) {
                    listEffect = L.e_2(listState, viewModel, uiState, null)
                    composer.d0(listEffect)
                }
                composer.q(false)
                U2.M_2.d(composer, listState, listEffect as Function2<Any?, Any?, Any?>)
                // event is read from the current state value, and the cast to ApplicationsState
                // throws a ClassCastException for any other type. The sheet effect is then passed
                // to U2.M_2.d together with event rather than with sheetState.
                val event = (uiState.value as ApplicationsState).event
                composer.T(-745922946)
                val sheetChanged = composer.g(uiState) or composer.g(sheetState)
                var sheetEffect = composer.I()
                if (sheetChanged || sheetEffect === empty) {
                    sheetEffect = L.f_2(sheetState, uiState, null)
                    composer.d0(sheetEffect)
                }
                composer.q(false)
                U2.M_2.d(composer, event, sheetEffect as Function2<Any?, Any?, Any?>)
                J5.h_2.r(composer.l(U4.b_2.a) as LifecycleOwner, viewModel.controller, null, composer, 0, 4)
                val fillMax = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val padding = 16f
                composer.T(-745891143)
                val refreshChanged = composer.g(viewModel)
                var refresh = composer.I()
                if (refreshChanged || refresh === empty) {
                    // The refresh action is DispatchAction(viewModel, 10), stored once per
                    // viewModel and cast to () -> Unit for S6.f_2.l.
                    refresh = app.mapscreen.DispatchAction(viewModel, 10)
                    composer.d0(refresh)
                }
                composer.q(false)
                val content = c3.b_2.b(348282014, D.h_2(3, viewModel, uiState), composer)
                composer.T(-745882074)
                val itemChanged = composer.g(uiState) or composer.g(viewModel)
                var onItem = composer.I()
                // The item handler from A1.b_2(5, uiState, viewModel) is rebuilt when uiState or
                // viewModel changes. It is passed as the (Any?) -> Unit argument.
                if (itemChanged || onItem === empty) {
                    onItem = A1.b_2(5, uiState, viewModel)
                    composer.d0(onItem)
                }
                composer.q(false)
                // S6.f_2.l receives the fillMax modifier, sheetState, 16f twice, listState,
                // refresh, false, content and onItem, with fixed flags 12586368 and 64.
                S6.f_2.l(fillMax, sheetState, padding, padding, listState, refresh as () -> Unit, false, content,
                    onItem as (Any?) -> Unit, composer, 12586368, 64)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    ApplicationsScreen(modifier, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun TabBar(modifier: Modifier?, tabs: ArrayList<TabItem>, onTabClick: (TabItem) -> Unit, composer: Composer,
                changed: Int) {
            composer.V(1782375078)
            // The modifier group is always filled with 6. The body is built on g3.l_2.v, which the
            // scope lambda passes back.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(tabs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onTabClick)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
                resolvedModifier = modifier
            } else {
                val companion = g3.l_2.v
                val scrollState = J5.h_2.O(composer)
                // The bar's background is t.d with J_2.a_3, and the scroll state from
                // J5.h_2.O(composer) feeds J5.h_2.K on the inner row.
                val barModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.b(companion, t.d, J_2.a_3), 1.0f)
                val boxPolicy = q_2.e(g3.b_2.a, false)
                val boxKey = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = g3.a_2.d(composer, barModifier)
                val constructor = F3.k_2.b
                val hasApplier = composer.a is U2.f_2
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, boxPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, boxLocals, setLocals)
                val setCompoundKey = F3.k_2.g
                if (composer.O || composer.I() != boxKey) {
                    h0.f_2.r(boxKey, composer, boxKey, setCompoundKey)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, boxMaterialized, setModifier)
                val edge = 12f
                val rowModifier = J5.h_2.K(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.j(companion, 0f, edge), 1.0f), scrollState)
                val gap = 6f
                val rowPolicy = n0_2.b(y2.l_2.g(gap), g3.b_2.j, composer, 6)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, rowModifier)
                if (!hasApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, rowPolicy, setPolicy)
                U2.e_2.F(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowKey) {
                    h0.f_2.r(rowKey, composer, rowKey, setCompoundKey)
                }
                U2.e_2.F(composer, rowMaterialized, setModifier)
                // A leading spacer of d_2.q(companion, 12f) precedes the chips, and a trailing
                // spacer of 6f follows them. An empty tabs list therefore still emits both
                // spacers.
                y2.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(companion, edge))
                composer.T(255342618)
                // Each TabChip gets a null modifier and dirty and 0x380, which carries
                // onTabClick's group into TabChip's onClick slot. The tab group stays zero, so
                // each chip compares its own tab.
                for (tab in tabs) {
                    TabChip(null, tab, onTabClick, composer, dirty and 0x380)
                }
                composer.q(false)
                y2.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(companion, gap))
                composer.q(true)
                composer.q(true)
                resolvedModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    TabBar(resolvedModifier, tabs, onTabClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun DeclineButton(modifier: Modifier, text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.V(1024881918)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
            } else {
                // The flags map DeclineButton's groups onto ActionPill's. Modifier (0xe) and text
                // (0x70) stay in place, and onClick moves from 0x380 to 0xe000 by shl 6. 0xd80
                // marks the two fixed color arguments as set.
                ActionPill(modifier, text, J_2.d(4294898418L), J_2.d(4292617766L), onClick, composer,
                    (dirty and 0xe) or 0xd80 or (dirty and 0x70) or ((dirty shl 6) and 0xe000))
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    DeclineButton(modifier, text, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun AcceptButton(modifier: Modifier, text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.V(587230146)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
            } else {
                // This uses the same flag mapping as DeclineButton. Only the colors differ:
                // J_2.d(4280471454L) for the background and t.d for the text.
                ActionPill(modifier, text, J_2.d(4280471454L), t.d, onClick, composer,
                    (dirty and 0xe) or 0xd80 or (dirty and 0x70) or ((dirty shl 6) and 0xe000))
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    AcceptButton(modifier, text, onClick, c, changed or 1)
                }
            }
        }

        @JvmStatic
        fun HeaderBar(modifier: Modifier?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
            composer.V(183099781)
            var dirty = changed or 6
            val onClickDefault = defaults and 2
            // Bit 2 of defaults means onClick was omitted. The onClick group is then forced with
            // changed or 0x36, and the body supplies a stored no-op lambda.
            if (onClickDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            var resolvedModifier = modifier
            var resolvedOnClick = onClick
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.N()
            } else {
                // modifier is not used in the body, which renders with g3.l_2.v and passes that
                // value back through the scope lambda.
                resolvedModifier = g3.l_2.v
                if (onClickDefault != 0) {
                    composer.T(-1948351013)
                    var remembered = composer.I()
                    // The no-op lambda is created only while nothing is stored yet, so the same
                    // instance is reused on later passes.
                    if (remembered === U2.n_2.a) {
                        remembered = {}
                        composer.d0(remembered)
                    }
                    resolvedOnClick = remembered as () -> Unit
                    composer.q(false)
                }
                // The onClick handler reaches the frame only through B.r_2(4, resolvedOnClick)
                // inside the content wrapper. The flag 0x30 marks that wrapper as set.
                Frames.HeaderFrame(resolvedModifier, c3.b_2.b(-583639158, B.r_2(4, resolvedOnClick), composer),
                    composer, (dirty and 0xe) or 0x30)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { c: Composer, _: Int ->
                    HeaderBar(resolvedModifier, resolvedOnClick, c, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun createDomException(domError: androidx.credentials.exceptions.domerrors.DomError, message: String?,
                exception: GetPublicKeyCredentialDomException?): Exception {
            // The exception parameter is ignored. A new GetPublicKeyCredentialDomException is
            // built from domError and message only.
            return GetPublicKeyCredentialDomException(domError, message)
        }

        /** Type info of the first type argument of the receiver's type. */
        @JvmStatic
        fun K9.a_2.elementTypeInfo(): K9.a_2 {
            // The !! on c throws a NullPointerException when c is null, and arguments[0] throws
            // when the type has no arguments. For a star projection the KTypeProjection's type is
            // null, so the second !! throws.
            val kotlinType = c!!
            val elementType = kotlinType.arguments[0].type!!
            // The cast fails with a ClassCastException when the argument is a type parameter
            // rather than a class. javaType needs the ExperimentalStdlibApi opt-in declared at the
            // top of the file.
            val elementClass = elementType.classifier as KClass<*>
            val type = elementType.javaType
            return K9.a_2(type, elementClass, elementType)
        }

        /** Scale factor that fills (ordinal 0) or fits (ordinal 1) the source size into the destination size. */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double {
            // For example, src 200x100 into dst 100x100 gives 0.5 and 1.0: ordinal 0 returns 1.0,
            // and ordinal 1 returns 0.5. These are double divisions, so a zero source side yields
            // Infinity, or NaN when the destination side is also zero, instead of throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> Math.max(widthPercent, heightPercent)
                1 -> Math.min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): okhttp3.TlsVersion {
            // Matching is exact and case-sensitive. Any other string, such as "TLSv1.4" or
            // "tlsv1.2", throws IllegalArgumentException.
            return when (javaName) {
                "SSLv3" -> okhttp3.TlsVersion.SSL_3_0
                "TLSv1" -> okhttp3.TlsVersion.TLS_1_0
                "TLSv1.1" -> okhttp3.TlsVersion.TLS_1_1
                "TLSv1.2" -> okhttp3.TlsVersion.TLS_1_2
                "TLSv1.3" -> okhttp3.TlsVersion.TLS_1_3
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /** SHA-1 digests of the app's signing certificates, Base64 encoded and joined with ':'. */
        @JvmStatic
        fun signatureHashes(ctx: Context): String {
            try {
                val signatures = ctx.packageManager.getPackageInfo(ctx.packageName, 64).signatures
                val sb = StringBuilder()
                // digest() resets the MessageDigest, so each signature is hashed on its own even
                // though one instance is reused in the loop.
                val digest = MessageDigest.getInstance("SHA1")
                for (signature in signatures!!) {
                    digest.update(signature.toByteArray())
                    // Each encoded hash is followed by ":". For two signatures the builder holds
                    // "h1:h2:" before the trim below.
                    sb.append(Base64.encodeToString(digest.digest(), 0))
                    sb.append(":")
                }
                // This removes the final separator. With no signatures the builder stays empty and
                // an empty string is returned.
                if (sb.length > 0) {
                    sb.setLength(sb.length - 1)
                }
                return sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        /** Whether an annotation of type androidx.compose.ui.text.LinkAnnotation intersects the whole text. */
        @JvmStatic
        fun hasSpanningAnnotation(text: androidx.compose.ui.text.AnnotatedString): Boolean {
            val length = text.v.length
            // When text.y is null, the result is false without a loop. An empty list also gives
            // false.
            val annotations = text.y ?: return false
            for (index in 0 until annotations.size) {
                val range = annotations[index] as O3.d_2
                // The loop returns true at the first entry whose a is a LinkAnnotation and for
                // which O3.g_2.c(0, length, range.b, range.c) holds. The cast to O3.d_2 throws for
                // entries of any other type.
                if (range.a is androidx.compose.ui.text.LinkAnnotation && O3.g_2.c(0, length, range.b, range.c)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun View.setViewOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: androidx.activity.OnBackPressedDispatcherOwner) {
            // View.setTag with an int key replaces any value stored earlier under that key, so
            // readers must use the same resource id.
            setTag(2131230981, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes satisfy 0 <= index < size. For index 3 and size 3 the check fails and
            // the "must be less than size" template is used.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index always gets the "must not be negative" message, even when size is
            // also negative. For example, index -1 with size -2 throws IndexOutOfBoundsException.
            // A non-negative index with a negative size throws IllegalArgumentException instead.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(n0.a_2.e(size, "negative size: "))
                }
                message = P5.l_2.l0("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = P5.l_2.l0("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The range is valid when 0 <= start <= end <= size. For start 2, end 1 and size 5,
            // both ends are in bounds, so the message names end 1 as less than start 2. End 7 with
            // size 5 reports the end index instead.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            P5.l_2.l0("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            positionIndexMessage("end index", end, size)
                        }
                    } else {
                        positionIndexMessage("start index", start, size)
                    })
            }
        }

        @JvmStatic
        fun positionIndexMessage(desc: String, index: Int, size: Int): String {
            // A negative index returns the negative message before size is examined. A
            // non-negative index with a negative size throws IllegalArgumentException instead of
            // returning a message.
            if (index < 0) {
                return P5.l_2.l0("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(n0.a_2.e(size, "negative size: "))
            }
            return P5.l_2.l0("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    /**
     * Float reads fail with the exception from failUntyped, so a subclass must override this to
     * decode Float values.
     */
    override fun A(): Float = failUntyped()

    override fun <T : Any> B(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<T?>, previousValue: T?): T? {
        // A null is returned only when deserializer.descriptor.p() is false and h() is false.
        // Since h() here returns true, the value is always decoded through x unless a subclass
        // overrides h. previousValue is ignored.
        return if (!deserializer.descriptor.p() && !h()) null else x(deserializer)
    }

    /**
     * This and the other element-indexed reads below ignore descriptor and index and forward to
     * the plain read of the same type. For example, this one calls y(), so a subclass's y()
     * decides the Short value.
     */
    override fun C(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Short = y()

    override fun D(): Double = failUntyped()

    override fun E(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): String = z()

    /**
     * Nested structures reuse this same decoder, and c does nothing when a structure ends. Any
     * position state must therefore live in the subclass's primitive reads.
     */
    override fun a(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Bb.a_2 = this

    override fun c(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
    }

    /** Fails for value kinds this decoder cannot produce. */
    open fun failUntyped(): Nothing {
        // The message includes this::class, so the error names the concrete subclass.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Float = A()

    /**
     * Long, Int, Byte and Short are the only reads left abstract. Every concrete subclass has to
     * implement e, t, v and y.
     */
    abstract override fun e(): Long

    override fun f(enumDescriptor: kotlinx.serialization.descriptors.SerialDescriptor): Int = failUntyped()

    override fun g(): Boolean = failUntyped()

    /**
     * This being true means B never returns null on its own account.
     */
    override fun h(): Boolean = true

    /**
     * previousValue is ignored, and every element is decoded fresh through x.
     */
    override fun <T> i(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<T>, previousValue: T?): T {
        return x(deserializer)
    }

    override fun j(): Char = failUntyped()

    override fun k(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Long = e()

    override fun l(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Char = j()

    /**
     * descriptor.r(index) is passed to w, which returns this unchanged.
     */
    override fun m(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Bb.c_2 = w(descriptor.r(index))

    override fun n(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Boolean = g()

    override fun o(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Byte = v()

    override fun p(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Int = t()

    override fun r(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int): Double = D()

    abstract override fun t(): Int

    abstract override fun v(): Byte

    override fun w(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Bb.c_2 = this

    /**
     * The deserializer reads from this same instance, so nested values use the typed reads of this
     * decoder.
     */
    override fun <T> x(deserializer: kotlinx.serialization.DeserializationStrategy<T>): T = deserializer.deserialize(this)

    abstract override fun y(): Short

    override fun z(): String = failUntyped()
}
