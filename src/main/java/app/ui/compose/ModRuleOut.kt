// Kinds 1, 3, 4, 5 and 6 of ModRule (app/ui/compose/ModRule.kt), moved out unchanged; see the README for why they
// stay out of the build.
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.CategoryResponse
import app.common.UiState
import app.home.ListViewModel
import app.home.state.CategoryType
import app.jobs.JobFeed
import app.jobs2.SwitchedUiAction
import app.mapscreen.UiActionLambda
import app.profile.ProfileActions
import app.profile.ui.ProfileItemCallback
import app.services.ServiceOrderViews
import app.ui.dialog.StatefulContent
import app.ui2.UiUtils
import app.userservice.ServiceOrder
import app.util.ListMappers
import joblist.JobPostListState

/**
 * Draws the body of a composable lambda chosen by kind: p1 is the lambda's scope, p2 the composer
 * and p3 its $changed flags, while first and second carry each kind's state and callback. Every
 * shown branch returns Unit, and any other kind draws nothing. A branch skips to its group end
 * only when bit 0x10 of the flags is set, bit 0x01 is clear and the composer is skipping: flags
 * 0x10 may skip, while flags 0x11 always redraw.
 */
internal fun ModRule.movedKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        val m = Modifier
        val sentinel = Composer.Empty
        return when (kind) {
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
                    // The job posts are mapped to list items each time this branch draws; the
                    // mapped list is not remembered.
                    val items = ListMappers.mapItems(st.jobPosts)
                    comp.startReplaceableGroup(-1407895060)
                    val cb = second as Function1<Any?, Unit>
                    val wrapped = comp.changed(cb)
                    var handler = comp.rememberedValue()
                    // The forwarding lambda is rebuilt when the callback in second has changed or
                    // the slot holds the empty marker of a first composition. Otherwise the stored
                    // lambda is reused, so the feed gets the same instance while the callback
                    // stays the same.
                    if (wrapped || handler === sentinel) {
                        handler = { x: Any? -> cb.invoke(x) }
                        comp.updateRememberedValue(handler)
                    }
                    val lam1 = handler as Function1<Any?, Unit>
                    comp.endReplaceableGroup()
                    // The feed always gets the jobs category and a full-width modifier.
                    JobFeed.setNavGraph(mx, jt, items, st.categories, lam1, comp, 54)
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
                    // Reading the state's value during composition makes this lambda recompose
                    // whenever that state changes.
                    val st = (second as State<*>).value
                    val raw = (st as CategoryResponse).items
                    val mapped = ListMappers.mapToArrayList(raw)
                    cp.startReplaceableGroup(659209224)
                    val actions = first as ProfileActions
                    val changed1 = cp.changed(actions)
                    var handler = cp.rememberedValue()
                    if (changed1 || handler === sentinel) {
                        handler = ProfileItemCallback(actions, 21)
                        cp.updateRememberedValue(handler)
                    }
                    val h3 = handler as Function1<Any?, Unit>
                    cp.endReplaceableGroup()
                    // The filter screen gets the mapped items and the remembered callback, which
                    // is rebuilt only when the profile actions change.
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
                    // The slot is a composable lambda remembered under this key that wraps the
                    // order and the callback in second. The progress bar draws it along with the
                    // order's title, worker name, image, status and price.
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
                    // A null text gives an empty title.
                    val headerTitle = (sst as UiState).text ?: ""
                    // The three callbacks sit in groups with keys of their own, so their
                    // remembered slots stay apart. Each is rebuilt only on first composition or
                    // when the controller has changed.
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
                    // The dialog content gets the title and the three remembered callbacks in this
                    // order: the one-argument callback first, then the two that take no argument.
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
                    // Padding is 16 dp on the start, top and end and none at the bottom; the
                    // field's items are spaced 10 dp apart.
                    mod = mod.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    val arr = Arrangement.spacedBy(10.dp)
                    comp.startReplaceableGroup(965980853)
                    val mopt = first as State<*>
                    var c = comp.changed(mopt)
                    val t = second as ListViewModel
                    // Both changed calls run on every composition because each one reads its own
                    // slot. The lambda is rebuilt when either the state or the view model has
                    // changed.
                    c = c or comp.changed(t)
                    var l = comp.rememberedValue()
                    if (c || l === sentinel) {
                        // The state is cast to MutableState here, so for this kind first must hold
                        // a mutable state.
                        l = UiActionLambda(16, mopt as MutableState<*>, t)
                        comp.updateRememberedValue(l)
                    }
                    val h0fn = l as Function1<Any?, Unit>
                    comp.endReplaceableGroup()
                    // The field gets the padded full-height modifier, the 10 dp spacing and the
                    // remembered handler.
                    UiUtils.InputField(mod, null, null, false, arr, null, null, false, h0fn, comp, 24576, 238)
                }
                Unit
            }


            else -> Unit
        }
}
