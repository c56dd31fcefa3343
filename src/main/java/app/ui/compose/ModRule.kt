/*
 * Draws one of several Compose content blocks, chosen by kind, with first and second holding that
 * block's data and callback. Each call receives a layout scope, a Composer and an int of change
 * flags. Every branch first tests the flags and composer.skipping, and may skip its whole group.
 * Otherwise it renders, either through shared helpers or by emitting layout nodes itself through
 * the Composer. Click handlers are cached in the composer's remembered slots and rebuilt only when
 * their inputs change. The caller must pass values whose types match the kind, because each one is
 * read with an as cast that throws ClassCastException on a mismatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose

import ai.ixrerio.common.enums.Gender
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.ItemState
import category.Kind
import app.category.ui2.CategoryItem
import app.common.UiState
import F0.RatingRange
import F0.SalaryRange
import app.jobpost.ui.AbstractTypedDecoder
import app.header.ComposeLambdaState
import app.header.ui.HeaderClickAction
import app.header.ui.HeaderController
import app.i18n.platform.I18nHelper
import app.images.IconHelper
import app.jobpost.state.JobPostCreationStateV2
import app.ui.compose.ComposableLambdaCache
import app.home.state.CategoryType
import joblist.JobPostListState
import app.jobs2.SwitchedUiAction
import app.mapscreen.UiActionLambda
import app.theme.AppColors
import app.ui3.TextStyles
import app.ui2.UiUtils
import app.userservice.ServiceOrder
import app.util3.AppHelpers
import app.util3.renderCategoryItem
import app.util3.renderClickableLabel

// Compose lambda adapters
class ModRule(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // JobCard content
    constructor(f: Function0<*>, s: ItemState) : this(2, s, f)

    /**
     * The arguments are the receiver scope, the Composer and the change-flag int. Every branch
     * returns Unit, so the Any? result carries nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch builds its modifier chains from this empty Modifier.
        val m = Modifier
        // A remembered slot that still holds Composer.Empty has never been written, so the handler
        // caches below treat it like a changed input.
        val sentinel = Composer.Empty
        // Roles per kind: 0 is JobPostCreationStateV2 plus a Function0, and 2 is ItemState plus a
        // Function0. 7 is a category list plus Kind, and 8 is a State plus HeaderController. 9 is
        // a Gender callback plus the selected Gender, and 10 is the selected RatingRange plus a
        // callback. Any other kind is read as the selected SalaryRange plus a callback.
        return when (kind) {
            0 -> { // FormSectionColumn content: job address section
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skipping is allowed only when the flags masked with 0x11 equal 0x10 and the
                // composer is skipping. For example, flags 0x10 give 0x10 and can skip, while
                // flags 0x11 give 0x11 and always render.
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Section heading: the translated title and subtitle, shown with the shared
                    // section icon.
                    AbstractTypedDecoder.IconTitle(
                        null,
                        I18nHelper.translate("common.label.set_job_address", emptyArray(), null),
                        I18nHelper.translate("common.label.set_job_address_subtitle", emptyArray(), null),
                        ComposableIcons.sectionIcon,
                        composer,
                        3072,
                        1,
                    )
                    // The address text and its error both come from this state object, so the
                    // field shows whatever the state holds at recomposition.
                    val st = first as JobPostCreationStateV2
                    // The callback in second is passed to the text field unchanged and is not
                    // wrapped or remembered here.
                    UiUtils.textField(
                        null,
                        st.addressValue,
                        I18nHelper.translate("common.label.add_address", emptyArray(), null),
                        I18nHelper.translate("common.label.add_address_placeholder", emptyArray(), null),
                        null,
                        ComposableIcons.addressIcon,
                        null,
                        null,
                        null,
                        null,
                        0,
                        st.addressError,
                        false,
                        false,
                        true,
                        second as Function0<Unit>,
                        composer,
                        196608,
                        24576,
                        14289,
                    )
                }
                // The address section emits no node of its own, so the heading and the field land
                // directly in the caller's ColumnScope.
                Unit
            }

            // This is the only kind the secondary constructor creates, with the ItemState as first
            // and the Function0 as second.
            2 -> { // JobCard content
                val bs = p1 as RowScope
                val cp = p2 as Composer
                val mk = (p3 as Number).toInt()
                // When bits 2 and 4 are both clear, the scope's change status is added: 4 if it
                // changed, 2 if not. Example: mk 0x10 with an unchanged scope gives 0x12.
                val default = ((mk and 6) == 0).let { absent -> if (absent) mk or (if (cp.changed(bs)) 0x4 else 0x2) else mk }
                // With the 0x12 from that example, masking with 0x13 keeps 0x12, so the card is
                // skipped while the composer is skipping. A changed scope gives 0x14, which masks
                // to 0x10 and forces rendering.
                if (default and 0x13 == 0x12 && cp.skipping) {
                    cp.skipToGroupEnd()
                } else {
                    // The weight comes from the outer RowScope, so the text column takes all the
                    // width left after the action button and then gets 16.dp of inner padding.
                    val mod = with(bs) { m.fillMaxWidth(1f).weight(1f, true) }.padding(16.dp)
                    // Measure policy, key hash, locals and the materialized modifier are all read
                    // before the node is started. They are then written into that node.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, cp, 0)
                    val columnHash = cp.compoundKeyHash
                    val columnLocals = cp.currentCompositionLocalMap
                    val columnModifier = cp.materialize(mod)
                    val factory = ComposeUiNode.Constructor
                    // The node can only be created when the composer's applier is an Applier.
                    // Otherwise invalidApplier is called before any node work.
                    val hasApplier = cp.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // A new node is created only during insertion. On recomposition the existing
                    // node at this position is reused and only its properties are updated.
                    cp.startReusableNode()
                    if (cp.inserting) {
                        cp.createNode(factory)
                    } else {
                        cp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes a property only when it differs from the stored one, so
                    // an unchanged policy or locals costs no node update.
                    Updater<ComposeUiNode>(cp).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(cp).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in a remembered slot and pushed to the node only on
                    // insertion or when it differs from the stored value.
                    if (cp.inserting || cp.rememberedValue() != columnHash) {
                        cp.updateRememberedValue(columnHash)
                        cp.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is written last, after the policy, locals and key hash, and
                    // this order is repeated for the inner row.
                    Updater<ComposeUiNode>(cp).set(columnModifier, setModifier)

                    // row holding the two small captions
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, cp, 0)
                    // The inner row is emitted as a child of the column node, because the column's
                    // endNode comes only after the headline.
                    val rowHash = cp.compoundKeyHash
                    val rowLocals = cp.currentCompositionLocalMap
                    // The row has the plain Modifier, so its width comes from the column and the
                    // weights below share it.
                    val rowModifier = cp.materialize(m)
                    // This reuses the applier check made for the column. The same composer cannot
                    // change its applier between the two nodes.
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    cp.startReusableNode()
                    if (cp.inserting) {
                        cp.createNode(factory)
                    } else {
                        cp.useNode()
                    }
                    // Same write order as the column: measure policy, then locals, then key hash,
                    // then modifier.
                    Updater<ComposeUiNode>(cp).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(cp).set(rowLocals, setLocals)
                    if (cp.inserting || cp.rememberedValue() != rowHash) {
                        cp.updateRememberedValue(rowHash)
                        cp.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(cp).set(rowModifier, setModifier)
                    val rowScope = RowScopeInstance
                    // Both captions get weight 1, so each takes half of the row's width.
                    val titleModifier = with(rowScope) { m.weight(1f, true) }
                    val it0 = first as ItemState
                    val txt = it0.title
                    // Title and subtitle use the same fixed colour and a 12.sp size and differ
                    // only in text.
                    Text(txt, titleModifier, Color(4285295724L), 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 3456, 0, 131056)
                    val subtitleModifier = with(rowScope) { m.weight(1f, true) }
                    Text(it0.subtitle, subtitleModifier, Color(4285295724L), 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 3456, 0, 131056)
                    // Closes the caption row, so the spacer and headline that follow become
                    // children of the column.
                    cp.endNode()

                    // A fixed 4.dp gap between the captions and the headline.
                    Spacer(m.height(4.dp), cp, 0)
                    // Headline: full column width at 18.sp SemiBold in a darker fixed colour. It
                    // is the column's last child.
                    Text(it0.headline, m.fillMaxWidth(1f), Color(4281874488L), 18.sp, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 200112, 0, 131024)
                    // Closes the column. The button below is its sibling in the outer RowScope.
                    cp.endNode()

                    val buttonModifier = m.padding(start = 8.dp, end = 8.dp)
                    // The click-handler cache sits in its own replaceable group, so its remembered
                    // slot stays at a fixed position.
                    cp.startReplaceableGroup(-366804925)
                    val arg = second as Function0<Unit>
                    // The wrapper is rebuilt when the Function0 instance changes or on first
                    // composition. Otherwise the stored wrapper is reused, so the button gets the
                    // same onClick across recompositions.
                    val changed = cp.changed(arg)
                    var remembered = cp.rememberedValue()
                    if (changed || remembered === sentinel) {
                        remembered = { arg.invoke() }
                        cp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    cp.endReplaceableGroup()
                    // The button's label comes from the same ItemState as the texts.
                    UiUtils.CardActionButton(buttonModifier, onClick, it0.actionLabel, cp, 6)
                }
                Unit
            }

            // No node is emitted around the items, so each one goes straight into the caller's
            // FlowRowScope.
            7 -> { // FlowRow of categories
                val s = p1 as FlowRowScope
                val c = p2 as Composer
                val l = (p3 as Number).toInt()
                if ((l and 0x11) == 0x10 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Items render in list order, and an empty list draws nothing.
                    val list = first as List<CategoryItem>
                    for (item in list) {
                        val pad = m.padding(horizontal = 4.dp, vertical = 2.dp)
                        // Every item gets the same Kind from second and the same 4.dp by 2.dp
                        // padding.
                        AppHelpers.renderCategoryItem(pad, item, second as Kind, c, 48)
                    }
                }
                Unit
            }

            // The branch shown depends on showMenuIcon inside the State in first. The State is
            // read during composition, so a new value recomposes this block.
            8 -> { // TopAppBar actions: menu icon or sign-in button
                val s = p1 as RowScope
                val c = p2 as Composer
                val l = (p3 as Number).toInt()
                if ((l and 0x11) == 0x10 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sRaw = first as State<*>
                    // Both the flag and, later, the icon come from the same State, read
                    // separately.
                    val showMenu = (sRaw.value as ComposeLambdaState).showMenuIcon
                    val mm = m
                    val controller = second as HeaderController
                    if (showMenu) {
                        // Each branch has its own replaceable group key, so switching branches
                        // drops the other branch's slots instead of reusing them.
                        c.startReplaceableGroup(-834037294)
                        // Width 52 minus the 12.dp end padding leaves 40, matching the 40.dp
                        // height. The circle clip and background therefore fill a 40 by 40 circle.
                        val mod = mm.height(40.dp)
                            .width(52.dp)
                            .padding(end = 12.dp)
                            .clip(CircleShape)
                            .background(AppColors.iconBackground, RectangleShape)
                        c.startReplaceableGroup(942936852)
                        // The handler depends only on the controller, so it is rebuilt when the
                        // controller changes or the slot is still empty.
                        val check = c.changed(controller)
                        var cached = c.rememberedValue()
                        if (check || cached === sentinel) {
                            // The menu branch and the sign-in branch build the same action type
                            // and differ only in its second argument.
                            cached = HeaderClickAction(controller, 0)
                            c.updateRememberedValue(cached)
                        }
                        val w0 = cached as Function0<Unit>
                        c.endReplaceableGroup()
                        // clickable is applied after clip, so its touch area is the clipped 40 by
                        // 40 circle.
                        val clkd = mod.clickable(onClick = w0)
                        val icon = (sRaw.value as ComposeLambdaState).icon
                        IconHelper.Icon(icon, "Header Menu Icon", clkd, null, c, 48, 4088)
                        c.endReplaceableGroup()
                    } else {
                        c.startReplaceableGroup(-833471730)
                        // The sign-in text keeps the same 12.dp end padding as the menu icon but
                        // has no fixed size or clip.
                        var mm2 = mm.padding(end = 12.dp)
                        c.startReplaceableGroup(942949454)
                        val eq = c.changed(controller)
                        var nn = c.rememberedValue()
                        if (eq || nn === sentinel) {
                            nn = HeaderClickAction(controller, 1)
                            c.updateRememberedValue(nn)
                        }
                        val f0f = nn as Function0<Unit>
                        c.endReplaceableGroup()
                        // The remembered handler makes the padded text itself the click target.
                        mm2 = mm2.clickable(onClick = f0f)
                        val res = I18nHelper.translate("common.button.sign_in", emptyArray(), null)
                        Text(res, mm2, AppColors.buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonLabel, c, 384, 1572864, 65528)
                        c.endReplaceableGroup()
                    }
                }
                Unit
            }

            9 -> { // FlowRow of gender options
                val s = p1 as FlowRowScope
                val c = p2 as Composer
                val l = (p3 as Number).toInt()
                if ((l and 0x11) == 0x10 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Options always appear in this fixed order, one row each.
                    val genders = listOf(Gender.UNDISCLOSED, Gender.MALE, Gender.FEMALE)
                    for (gg in genders) {
                        c.startReplaceableGroup(440387290)
                        val fn = first as Function1<Any?, Unit>
                        // The cached handler is rebuilt when the callback or the option changes.
                        // The option is captured, so a tap passes that Gender to the callback.
                        val changed = c.changed(fn) or c.changed(gg)
                        var v0 = c.rememberedValue()
                        if (changed || v0 === sentinel) {
                            v0 = { fn.invoke(gg) }
                            c.updateRememberedValue(v0)
                        }
                        val cb = v0 as Function0<Unit>
                        c.endReplaceableGroup()
                        val chain = m.clickable(onClick = cb)
                        // Each option is its own row with 8.dp between children, centred
                        // vertically, and the whole row is clickable.
                        val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, c, 54)
                        val rowHash = c.compoundKeyHash
                        val rowLocals = c.currentCompositionLocalMap
                        val rowModifier = c.materialize(chain)
                        val factory = ComposeUiNode.Constructor
                        // The same applier check and node steps as in kind 2 are repeated for
                        // every option's row node.
                        if (c.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        c.startReusableNode()
                        if (c.inserting) {
                            c.createNode(factory)
                        } else {
                            c.useNode()
                        }
                        Updater<ComposeUiNode>(c).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(c).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (c.inserting || c.rememberedValue() != rowHash) {
                            c.updateRememberedValue(rowHash)
                            c.apply(rowHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(c).set(rowModifier, ComposeUiNode.SetModifier)
                        // Minimum interactive size enforcement is turned off only inside this
                        // provider. It holds a lambda built from the option, the selected Gender
                        // in second and the callback.
                        CompositionLocalProvider(
                            LocalMinimumInteractiveComponentEnforcement provides false,
                            ComposableLambdaCache.composableLambda(561566765, SwitchedUiAction(gg, second as Gender?, fn, 3), c),
                            c,
                            56,
                        )
                        // The label for each option is translated separately, in the same row
                        // after the provided content.
                        val names = when (gg) {
                            Gender.UNDISCLOSED -> I18nHelper.translate("common.label.no_preference", emptyArray(), null)
                            Gender.MALE -> I18nHelper.translate("common.label.male", emptyArray(), null)
                            Gender.FEMALE -> I18nHelper.translate("common.label.female", emptyArray(), null)
                        }
                        Text(names, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyLargeBold, c, 0, 1572864, 65534)
                        // Closes this option's row before the next option starts its own.
                        c.endNode()
                    }
                }
                Unit
            }

            10 -> { // TagRow of rating filters
                val s = p1 as FlowRowScope
                val comp = p2 as Composer
                val flg = (p3 as Number).toInt()
                if ((flg and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Ranges are visited in declaration order and each becomes one clickable
                    // label.
                    for (rr in RatingRange.entries) {
                        // Titles are picked by ordinal. A fourth or later entry throws
                        // NoWhenBranchMatchedException while composing.
                        val title = when (rr.ordinal) {
                            0 -> I18nHelper.translate("common.label.five_stars", emptyArray(), null)
                            1 -> I18nHelper.translate("common.label.four_stars_and_above", emptyArray(), null)
                            2 -> I18nHelper.translate("common.label.three_stars_and_above", emptyArray(), null)
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // The label is selected only when this range equals first. A null first
                        // leaves every label unselected.
                        val sel0 = rr == first as RatingRange?
                        comp.startReplaceableGroup(-2115354467)
                        val cb = second as Function1<Any?, Unit>
                        val ch = comp.changed(cb)
                        val ch1 = comp.changed(rr)
                        var h = comp.rememberedValue()
                        // The per-range handler is rebuilt when the callback or the range changes.
                        // Each tap passes its own range to the callback.
                        if (ch or ch1 || h === sentinel) {
                            h = { cb.invoke(rr) }
                            comp.updateRememberedValue(h)
                        }
                        val h0fn = h as Function0<Unit>
                        comp.endReplaceableGroup()
                        // Every label is drawn with the same trailing flag arguments, so only
                        // title, selection and handler vary.
                        AppHelpers.renderClickableLabel(null, title, sel0, h0fn, comp, 0, 1)
                    }
                }
                Unit
            }

            else -> { // TagRow of salary ranges
                // Every kind not matched above lands here, so first and second must hold
                // SalaryRange? and a callback.
                val s = p1 as FlowRowScope
                val comp = p2 as Composer
                val flg = (p3 as Number).toInt()
                if ((flg and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    for (sr in SalaryRange.entries) {
                        // These labels are fixed strings, not translations, picked by ordinal 0 to
                        // 3. Any later entry throws NoWhenBranchMatchedException.
                        val lbl = when (sr.ordinal) {
                            0 -> "Rp0-Rp75rb"
                            1 -> "Rp75-Rp150rb"
                            2 -> "Rp150-Rp200rb"
                            3 -> ">Rp200rb"
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Selection follows the same rule as the rating branch: equality with
                        // first, and null selects nothing.
                        val selected = sr == first as SalaryRange?
                        comp.startReplaceableGroup(-489711564)
                        val fun2 = second as Function1<Any?, Unit>
                        val cch = comp.changed(fun2)
                        val cch2 = comp.changed(sr)
                        var ocb = comp.rememberedValue()
                        // The cache mirrors the rating branch, keyed on the callback and the range
                        // with its own group key.
                        if (cch or cch2 || ocb === sentinel) {
                            ocb = { fun2.invoke(sr) }
                            comp.updateRememberedValue(ocb)
                        }
                        val realCb = ocb as Function0<Unit>
                        comp.endReplaceableGroup()
                        // Drawn through the same label helper as the rating filters, so both rows
                        // look and behave alike.
                        AppHelpers.renderClickableLabel(null, lbl, selected, realCb, comp, 0, 1)
                    }
                }
                Unit
            }
        }
    }
}
