@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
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
import app.cards.CategoryResponse
import app.cards.ItemState
import app.category.CategorySelection
import app.category.ui2.CategoryItem
import app.common.UiState
import F0.RatingRange
import F0.SalaryRange
import app.forms.FormInputs
import app.gender.SelectionContent
import app.header.ComposeLambdaState
import app.header.ui.HeaderClickAction
import app.header.ui.HeaderController
import app.home.ListViewModel
import app.i18n.platform.I18nHelper
import app.images.IconHelper
import app.jobpost.state.JobPostCreationStateV2
import app.ui.compose.ComposableLambdaCache
import app.home.state.CategoryType
import app.jobs.JobFeed
import joblist.JobPostListState
import app.jobs2.SwitchedUiAction
import app.mapscreen.UiActionLambda
import app.profile.ProfileActions
import app.profile.ui.ProfileItemCallback
import app.services.ServiceOrderViews
import app.theme.AppColors
import app.ui3.TextStyles
import app.ui2.UiUtils
import app.ui.dialog.StatefulContent
import app.userservice.ServiceOrder
import app.util.ListMappers
import app.util3.AppHelpers

// Compose lambda adapters
class ModRule(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // JobCard content
    constructor(f: Function0<*>, s: ItemState) : this(2, s, f)

    /**
     * kind picks the body; first and second hold the captured values and are cast to the types
     * that kind expects, so a kind paired with the wrong values fails with ClassCastException. p1
     * is the layout scope, p2 the Composer and p3 the change flags as an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val m = Modifier
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it detects the first composition.
        val sentinel = Composer.Empty
        return when (kind) {
            0 -> { // FormSectionColumn content: job address section
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 0x10 (inputs unchanged) and
                // the composer allows skipping. Otherwise the whole body runs again.
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiUtils.SectionHeader(
                        null,
                        I18nHelper.translate("common.label.set_job_address", emptyArray(), null),
                        I18nHelper.translate("common.label.set_job_address_subtitle", emptyArray(), null),
                        ComposableIcons.sectionIcon,
                        composer,
                        3072,
                        1,
                    )
                    val st = first as JobPostCreationStateV2
                    FormInputs.OutlinedTextInput(
                        null,
                        st.address,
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
                Unit
            }

            1 -> { // job list item
                val sc = p1 as LazyItemScope
                val comp = p2 as Composer
                val flg = (p3 as Number).toInt()
                if ((flg and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val mx = m.fillMaxWidth(1f)
                    val jt = CategoryType.JOBS
                    val st = first as JobPostListState
                    val items = ListMappers.mapItems(st.jobPosts)
                    // The group key is fixed for this call site and must stay unique within the
                    // body, so the remembered handler keeps its slot across recompositions.
                    comp.startReplaceableGroup(-1407895060)
                    val cb = second as Function1<Any?, Unit>
                    val wrapped = comp.changed(cb)
                    var handler = comp.rememberedValue()
                    // A new wrapper is built only when cb changes or on first composition.
                    // Otherwise the same instance is reused, so JobFeed sees a stable callback.
                    if (wrapped || handler === sentinel) {
                        handler = { x: Any? -> cb.invoke(x) }
                        comp.updateRememberedValue(handler)
                    }
                    val lam1 = handler as Function1<Any?, Unit>
                    comp.endReplaceableGroup()
                    JobFeed.setNavGraph(mx, jt, items, st.categories, lam1, comp, 54)
                }
                Unit
            }

            2 -> { // JobCard content
                val bs = p1 as RowScope
                val cp = p2 as Composer
                val mk = (p3 as Number).toInt()
                // When bits 1-2 of mk are both zero, the scope's change state is unknown, so it is
                // asked: 0x4 means changed, 0x2 means same. For example, mk = 0x10 with an
                // unchanged scope becomes 0x12, which passes the skip check below.
                val default = ((mk and 6) == 0).let { absent -> if (absent) mk or (if (cp.changed(bs)) 0x4 else 0x2) else mk }
                if (default and 0x13 == 0x12 && cp.skipping) {
                    cp.skipToGroupEnd()
                } else {
                    // weight(1f, true) makes this column fill the row width left over after the
                    // action button, so the button stays at the end of the row.
                    val mod = with(bs) { m.fillMaxWidth(1f).weight(1f, true) }.padding(16.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, cp, 0)
                    val columnHash = cp.compoundKeyHash
                    val columnLocals = cp.currentCompositionLocalMap
                    val columnModifier = cp.materialize(mod)
                    val factory = ComposeUiNode.Constructor
                    // Checked once here and reused for the nested row below. invalidApplier throws
                    // if the applier is not an Applier.
                    val hasApplier = cp.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // Every startReusableNode must be closed by its own endNode. The row opened
                    // below closes first and this column closes last.
                    cp.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and only the setters below touch it.
                    if (cp.inserting) {
                        cp.createNode(factory)
                    } else {
                        cp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(cp).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(cp).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in a slot, so it is pushed to the node only on insert
                    // or when it differs from the stored value.
                    if (cp.inserting || cp.rememberedValue() != columnHash) {
                        cp.updateRememberedValue(columnHash)
                        cp.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is set after the measure policy, locals and key hash, in the
                    // same order for both nodes.
                    Updater<ComposeUiNode>(cp).set(columnModifier, setModifier)

                    // row holding the two small captions
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, cp, 0)
                    val rowHash = cp.compoundKeyHash
                    val rowLocals = cp.currentCompositionLocalMap
                    val rowModifier = cp.materialize(m)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    cp.startReusableNode()
                    if (cp.inserting) {
                        cp.createNode(factory)
                    } else {
                        cp.useNode()
                    }
                    Updater<ComposeUiNode>(cp).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(cp).set(rowLocals, setLocals)
                    if (cp.inserting || cp.rememberedValue() != rowHash) {
                        cp.updateRememberedValue(rowHash)
                        cp.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(cp).set(rowModifier, setModifier)
                    val rowScope = RowScopeInstance
                    // Title and subtitle both take weight 1f, so they split the row width evenly.
                    val titleModifier = with(rowScope) { m.weight(1f, true) }
                    val it0 = first as ItemState
                    val txt = it0.title
                    Text(txt, titleModifier, Color(4285295724L), 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 3456, 0, 131056)
                    val subtitleModifier = with(rowScope) { m.weight(1f, true) }
                    Text(it0.subtitle, subtitleModifier, Color(4285295724L), 12.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 3456, 0, 131056)
                    // Closes the caption row. The spacer and headline after this belong to the
                    // outer column.
                    cp.endNode()

                    Spacer(m.height(4.dp), cp, 0)
                    Text(it0.headline, m.fillMaxWidth(1f), Color(4281874488L), 18.sp, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cp, 200112, 0, 131024)
                    // Closes the column started above. Moving this call would put the following
                    // button inside the column.
                    cp.endNode()

                    val buttonModifier = m.padding(start = 8.dp, end = 8.dp)
                    // The click wrapper is remembered per arg, so the button receives the same
                    // lambda until arg changes.
                    cp.startReplaceableGroup(-366804925)
                    val arg = second as Function0<Unit>
                    val changed = cp.changed(arg)
                    var remembered = cp.rememberedValue()
                    if (changed || remembered === sentinel) {
                        remembered = { arg.invoke() }
                        cp.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    cp.endReplaceableGroup()
                    UiUtils.CardActionButton(buttonModifier, onClick, it0.actionLabel, cp, 6)
                }
                Unit
            }

            3 -> { // UserProfileHeaderListContainer content
                val bs = p1 as RowScope
                val cp = p2 as Composer
                val mk = (p3 as Number).toInt()
                if ((mk and 0x11) == 0x10 && cp.skipping) {
                    cp.skipToGroupEnd()
                } else {
                    // Reading the State value during composition means a change to it re-runs this
                    // body.
                    val st = (second as State<*>).value
                    val raw = (st as CategoryResponse).items
                    val mapped = ListMappers.mapToArrayList(raw)
                    cp.startReplaceableGroup(659209224)
                    val actions = first as ProfileActions
                    val changed1 = cp.changed(actions)
                    var handler = cp.rememberedValue()
                    if (changed1 || handler === sentinel) {
                        // The callback is rebuilt only when actions changes, keeping the
                        // FilterScreen input stable otherwise.
                        handler = ProfileItemCallback(actions, 21)
                        cp.updateRememberedValue(handler)
                    }
                    val h3 = handler as Function1<Any?, Unit>
                    cp.endReplaceableGroup()
                    UiUtils.FilterScreen(null, mapped, h3, cp, 0)
                }
                Unit
            }

            4 -> { // UserServiceListItemContainer content
                val col = p1 as BoxScope
                val crp = p2 as Composer
                val v = (p3 as Number).toInt()
                if ((v and 0x11) == 0x10 && crp.skipping) {
                    crp.skipToGroupEnd()
                } else {
                    val so = first as ServiceOrder
                    val t = so.title
                    val slot = ComposableLambdaCache.composableLambda(-557181357, SwitchedUiAction(3, so, second as Function1<Any?, Unit>), crp)
                    ServiceOrderViews.ProgressBar(null, 0, t, so.workerName, so.imageUrl, so.status, so.price, slot, crp, 12582912, 3)
                }
                Unit
            }

            5 -> { // dialog content
                val sc = p1 as BoxScope
                val comp = p2 as Composer
                val fl = (p3 as Number).toInt()
                if ((fl and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val sst = (first as State<*>).value
                    // A null text falls back to an empty header title.
                    val headerTitle = (sst as UiState).text ?: ""
                    // Three separate groups with distinct keys give each callback its own slot.
                    // All three are keyed on the same controller and are rebuilt together when it
                    // changes.
                    comp.startReplaceableGroup(-764123913)
                    val controller = second as DialogController
                    val c1 = comp.changed(controller)
                    var l1 = comp.rememberedValue()
                    if (c1 || l1 === sentinel) {
                        l1 = UnitThunk(controller, 1)
                        comp.updateRememberedValue(l1)
                    }
                    val f0 = l1 as Function1<Any?, Unit>
                    comp.endReplaceableGroup()
                    comp.startReplaceableGroup(-764119817)
                    val c2 = comp.changed(controller)
                    var l2 = comp.rememberedValue()
                    if (c2 || l2 === sentinel) {
                        l2 = StateUpdateLambda(controller, 3)
                        comp.updateRememberedValue(l2)
                    }
                    val f1 = l2 as Function0<Unit>
                    comp.endReplaceableGroup()
                    comp.startReplaceableGroup(-764115691)
                    val c3 = comp.changed(controller)
                    var l3 = comp.rememberedValue()
                    if (c3 || l3 === sentinel) {
                        l3 = StateUpdateLambda(controller, 4)
                        comp.updateRememberedValue(l3)
                    }
                    val f2 = l3 as Function0<Unit>
                    comp.endReplaceableGroup()
                    StatefulContent(null, headerTitle, f0, f1, f2, comp, 0)
                }
                Unit
            }

            6 -> { // PullToRefreshBox content
                val scope = p1 as BoxScope
                val comp = p2 as Composer
                val fl = (p3 as Number).toInt()
                if ((fl and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    var mod = m.fillMaxHeight(1f)
                    mod = mod.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    val arr = Arrangement.spacedBy(10.dp)
                    comp.startReplaceableGroup(965980853)
                    val mopt = first as State<*>
                    // The receiver must be a MutableState, not just a State, because of the cast
                    // below.
                    var c = comp.changed(mopt)
                    val t = second as ListViewModel
                    // Kotlin's Boolean `or` does not short-circuit, so changed(t) always runs.
                    // Every changed() call reads a slot and must run on every pass to keep slot
                    // positions aligned.
                    c = c or comp.changed(t)
                    var l = comp.rememberedValue()
                    if (c || l === sentinel) {
                        l = UiActionLambda(16, mopt as MutableState<*>, t)
                        comp.updateRememberedValue(l)
                    }
                    val h0fn = l as Function1<Any?, Unit>
                    comp.endReplaceableGroup()
                    UiUtils.InputField(mod, null, null, false, arr, null, null, false, h0fn, comp, 24576, 238)
                }
                Unit
            }

            7 -> { // FlowRow of categories
                val s = p1 as FlowRowScope
                val c = p2 as Composer
                val l = (p3 as Number).toInt()
                if ((l and 0x11) == 0x10 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val list = first as List<CategoryItem>
                    for (item in list) {
                        val pad = m.padding(horizontal = 4.dp, vertical = 2.dp)
                        AppHelpers.renderCategoryItem(48, c, pad, second as CategorySelection, item)
                    }
                }
                Unit
            }

            8 -> { // TopAppBar actions: menu icon or sign-in button
                val s = p1 as RowScope
                val c = p2 as Composer
                val l = (p3 as Number).toInt()
                if ((l and 0x11) == 0x10 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val sRaw = first as State<*>
                    val showMenu = (sRaw.value as ComposeLambdaState).showMenuIcon
                    val mm = m
                    val controller = second as HeaderController
                    // Each branch sits in its own replaceable group with a different key, so
                    // switching between the menu icon and sign-in text drops the other branch's
                    // slots instead of reusing them.
                    if (showMenu) {
                        c.startReplaceableGroup(-834037294)
                        // The end padding leaves a 40 × 40 area inside the 52 × 40 box (52 − 12 =
                        // 40). clip comes before background, so the background is drawn as a 40dp
                        // circle.
                        val mod = mm.height(40.dp)
                            .width(52.dp)
                            .padding(end = 12.dp)
                            .clip(CircleShape)
                            .background(AppColors.iconBackground, RectangleShape)
                        c.startReplaceableGroup(942936852)
                        val check = c.changed(controller)
                        var cached = c.rememberedValue()
                        if (check || cached === sentinel) {
                            cached = HeaderClickAction(controller, 0)
                            c.updateRememberedValue(cached)
                        }
                        val w0 = cached as Function0<Unit>
                        c.endReplaceableGroup()
                        val clkd = mod.clickable(onClick = w0)
                        // The icon is read again from the current state value rather than from the
                        // earlier read.
                        val icon = (sRaw.value as ComposeLambdaState).icon
                        IconHelper.Icon(icon, "Header Menu Icon", clkd, null, c, 48, 4088)
                        c.endReplaceableGroup()
                    } else {
                        c.startReplaceableGroup(-833471730)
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
                    // The options are always shown in this fixed order.
                    val genders = listOf(Gender.UNDISCLOSED, Gender.MALE, Gender.FEMALE)
                    for (gg in genders) {
                        // The same key is used on every loop pass, so each option's group is
                        // matched by position. Reordering the list rebinds remembered callbacks by
                        // position.
                        c.startReplaceableGroup(440387290)
                        val fn = first as Function1<Any?, Unit>
                        // Both changed() calls always run because `or` does not short-circuit. The
                        // callback is rebuilt when either fn or the option changes.
                        val changed = c.changed(fn) or c.changed(gg)
                        var v0 = c.rememberedValue()
                        if (changed || v0 === sentinel) {
                            v0 = { fn.invoke(gg) }
                            c.updateRememberedValue(v0)
                        }
                        val cb = v0 as Function0<Unit>
                        c.endReplaceableGroup()
                        // The whole row is clickable, so tapping the label selects the option too.
                        val chain = m.clickable(onClick = cb)
                        val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, c, 54)
                        val rowHash = c.compoundKeyHash
                        val rowLocals = c.currentCompositionLocalMap
                        val rowModifier = c.materialize(chain)
                        val factory = ComposeUiNode.Constructor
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
                        // Minimum touch size enforcement is turned off for the selection control,
                        // so it is not padded inside the row.
                        CompositionLocalProvider(
                            LocalMinimumInteractiveComponentEnforcement provides false,
                            ComposableLambdaCache.composableLambda(561566765, SelectionContent(gg, second as Gender, fn, 3), c),
                            c,
                            56,
                        )
                        // Each option maps to exactly one translated label.
                        val names = when (gg) {
                            Gender.UNDISCLOSED -> I18nHelper.translate("common.label.no_preference", emptyArray(), null)
                            Gender.MALE -> I18nHelper.translate("common.label.male", emptyArray(), null)
                            Gender.FEMALE -> I18nHelper.translate("common.label.female", emptyArray(), null)
                        }
                        Text(names, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyLargeBold, c, 0, 1572864, 65534)
                        // Closes this option's row on every pass, so each row node is balanced
                        // within its own iteration.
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
                    // Labels are chosen by ordinal. An entry with ordinal above 2 throws
                    // NoWhenBranchMatchedException, so a new RatingRange entry needs a label here.
                    for (rr in RatingRange.entries) {
                        val title = when (rr.ordinal) {
                            0 -> I18nHelper.translate("common.label.five_stars", emptyArray(), null)
                            1 -> I18nHelper.translate("common.label.four_stars_and_above", emptyArray(), null)
                            2 -> I18nHelper.translate("common.label.three_stars_and_above", emptyArray(), null)
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Selection is decided by equality with the currently selected range held
                        // in first.
                        val sel0 = rr == first as RatingRange
                        comp.startReplaceableGroup(-2115354467)
                        val cb = second as Function1<Any?, Unit>
                        val ch = comp.changed(cb)
                        val ch1 = comp.changed(rr)
                        var h = comp.rememberedValue()
                        // The click lambda captures rr and is rebuilt when either the callback or
                        // the range changes.
                        if (ch or ch1 || h === sentinel) {
                            h = { cb.invoke(rr) }
                            comp.updateRememberedValue(h)
                        }
                        val h0fn = h as Function0<Unit>
                        comp.endReplaceableGroup()
                        AppHelpers.renderLabelText(null, title, sel0, h0fn, comp, 0, 1)
                    }
                }
                Unit
            }

            else -> { // TagRow of salary ranges
                val s = p1 as FlowRowScope
                val comp = p2 as Composer
                val flg = (p3 as Number).toInt()
                if ((flg and 0x11) == 0x10 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Only ordinals 0-3 have labels. A fifth SalaryRange entry would throw
                    // NoWhenBranchMatchedException here.
                    for (sr in SalaryRange.entries) {
                        val lbl = when (sr.ordinal) {
                            // These labels are literal text and are not passed through I18nHelper.
                            0 -> "Rp0-Rp75rb"
                            1 -> "Rp75-Rp150rb"
                            2 -> "Rp150-Rp200rb"
                            3 -> ">Rp200rb"
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        // Exactly one range is marked selected: the one equal to first.
                        val selected = sr == first as SalaryRange
                        comp.startReplaceableGroup(-489711564)
                        val fun2 = second as Function1<Any?, Unit>
                        val cch = comp.changed(fun2)
                        val cch2 = comp.changed(sr)
                        var ocb = comp.rememberedValue()
                        // Both changed() calls run every pass. The lambda is rebuilt when the
                        // callback or the range changes.
                        if (cch or cch2 || ocb === sentinel) {
                            ocb = { fun2.invoke(sr) }
                            comp.updateRememberedValue(ocb)
                        }
                        val realCb = ocb as Function0<Unit>
                        comp.endReplaceableGroup()
                        AppHelpers.renderLabelText(null, lbl, selected, realCb, comp, 0, 1)
                    }
                }
                Unit
            }
        }
    }
}
