/*
 * Gathers standalone helpers that reach into library internals: appending a wrapped date-time
 * format to a builder, walking a Compose semantics tree for vertically scrollable nodes, finding
 * or starting the Play services dynamite loader thread to borrow its class loader, copying an HTTP
 * call with new response content, and a Compose pager entry point. The members don't call each
 * other. The only state kept across calls is the class loader and loader thread that
 * getDynamiteClassLoader stores under the object's lock. The pager takes the composer, change
 * masks and a defaults mask, resolves defaults, remembers its fling and nested-scroll objects, and
 * forwards everything to PagerLayout.pager.
 */
package app.util

import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.impl.LoginRequiredException
import ai.ixrerio.common.exception.withValidationMap

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.util.Log

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalLifecycleOwner

import actions.CallbackAction
import actions.ListRestart
import actions.ModifierRestart
import actions.PairedAction

import animation.AnimationSpecs

import back.BackCallback
import back.BackDispatcherOwners
import back.BackHandlerRestart

import call.DelegatedRequest
import call.HttpClientCall

import callbacks.ButtonRestart
import callbacks.ForwardingCallback

import charsets.CharsetNames

import checks.Validators

import collection.MutableVector

import common.Helpers

import containers.Arrangements
import containers.Boxes
import containers.Columns
import containers.Padding
import containers.PaddingImpl
import containers.Rows

import datetime.KInstant
import datetime.KLocalTime
import datetime.TimeZones

import decay.DecaySpecs

import delegate.DelegatedCall
import delegate.DelegatedResponse

import events.Event

import feed.FeedContent
import feed.FeedDefaults
import feed.FeedRestart

import fields.AppTextFields

import footer.FooterRestart

import format.Format
import format.FormatBuilder
import format.WrappedFormat

import geometry.Offsets

import graphics.Color
import graphics.LinearGradient
import graphics.Shapes

import headers.HeaderHelpers

import helpers.ComposeHelpers

import io.ktor.http.ContentType
import http.HttpStatus

import i18n.Translations

import io.ktor.websocket.A_2

import jobfields.FieldGetter
import jobfields.JobPostForm

import app.jobpost.state.JobPostCreationStateV2

import lambdas.ComposableLambda
import lambdas.ComposableLambdas

import layout.Coordinates

import androidx.compose.foundation.lazy.LazyListState
import lazy.LazyStates

import lazylist.LazyLists

import listing.Lists

import app.locationpicker.LocationPickerState
import app.locationpicker.LocationQueryResult

import material.Dividers
import material.EnabledSync
import material.Texts

import navigation.TabItem

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

import node.UiNodeSetters

import pager.PageSize
import pager.PagerNestedConnection
import pager.PagerRestart
import pager.PagerSnapPositions
import pager.PagerSnapProvider
import androidx.compose.foundation.pager.PagerState

import pagerimpl.PagerLayout

import picker.PickerRestart
import picker.SearchLambdas

import platform.HeaderValue
import platform.Locals

import prefs.Preferences

import refresh.PullRefreshBox
import refresh.PullRefreshState

import registration.BackRegistration

import request.RequestBuilder

import resultlist.ResultItems

import runtime.Applier
import compute.Composer
import compute.endGroup
import compute.isSkipping
import compute.isDefaultsInvalid
import compute.currentLocalMap
import compute.changedBoolean
import compute.changedFloat
import compute.block
import runtime.Composers
import runtime.Effects
import runtime.Updaters

import scroll.ScrollableNode
import scroll.ScrollableNodeCollector

import androidx.compose.ui.semantics.ScrollAxisRange
import semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import semantics.SemanticsProperties

import semanticsutil.SemanticsLookup

import session.ClientSessionProvider

import snapping.SnapFlingBehavior
import snapping.SnapLayout
import snapping.SnapPosition
import snapping.SnapPositions

import strings.NumberParsing
import strings.Truncation

import style.TextAlign

import support.Checks

import tabs.TabClick

import theme.AppColors
import theme.AppTypography

import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import ui.VerticalAlignment

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import validation.ErrorListFiller
import app.validation.FieldErrorFiller

import java.nio.charset.Charset
import java.time.Clock
import java.util.Locale

import androidx.fragment.app.Reflection

// Members of AppUtils (AppUtils.kt) moved here unchanged: library internals that Kotlin can't reach in the served
// libraries (kotlinx-datetime's format builders, Compose UI's semantics tree walk over private configuration,
// play-services' dynamite loader thread, Ktor's delegated call, Compose foundation's pager layout and snapping). Stays
// out of the build.
object AppUtilsLibraryInternals {
        /**
         * Appends the inner format only when format is a WrappedFormat. Any other Format leaves
         * encoder unchanged, and no error is raised for it.
         */
        @JvmStatic
        fun encodeFormat(encoder: FormatBuilder, format: Format) {
            if (format is WrappedFormat) {
                encoder.appendFormat(format.inner)
            }
        }

        // Reports every vertically scrollable node with visible bounds, then descends into it.
        @JvmStatic
        fun traverseSemantics(
            root: SemanticsNode,
            depth: Int,
            collector: ScrollableNodeCollector
        ) {
            // Work stack of nodes still to visit, with room for 16 before it grows. Each
            // scrollable node's subtree is walked by a recursive call with its own stack.
            val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
            var children = root.getChildren(false, false, false)
            // Each pass pushes the current children list onto the stack and drains it. A plain
            // visible container ends its iteration by making its children the next list to push.
            // This keeps the walk depth-first while its siblings still wait lower in the stack.
            outer@ while (true) {
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    // Popping from the end visits the last child pushed first.
                    val node = stack.removeAt(stack.size - 1) as SemanticsNode
                    val opt = node.findCoordinator()
                    // A node whose coordinator is transparent is dropped together with its whole
                    // subtree. A node with no coordinator passes this test and is checked again
                    // below.
                    if (if (opt != null) !opt.isTransparent() else true) {
                        val config = node.config
                        // Hidden nodes also fall through without their children being pushed, so
                        // nothing under them is reported.
                        if (!config.props.containsKey(SemanticsProperties.hidden)) {
                            val props = config.props
                            // Excluded nodes are skipped the same way, subtree included.
                            if (props.containsKey(SemanticsProperties.excluded)) {
                                continue
                            }
                            // This second lookup must find a coordinator, because the window
                            // bounds below are measured from it; without one the walk stops with
                            // an exception.
                            val coordinator = node.findCoordinator()
                            if (coordinator == null) {
                                Checks.throwIllegalState("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            // Bounds in window coordinates, rounded to whole pixels. A rect with
                            // left 10 and right 10 has no width, fails the next test and is
                            // dropped with its subtree.
                            val bounds = Checks.roundToIntRect(Coordinates.boundsInWindow(coordinator))
                            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                                val scrollAction = SemanticsLookup.getOrNull(config, SemanticsActions.scrollBy) as Function2<*, *, *>?
                                val range = props[SemanticsProperties.verticalScrollRange] as ScrollAxisRange?
                                if (scrollAction != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                                    // Depth counts nested scrollable containers, not tree levels.
                                    // Called with depth 0, a list is reported with depth 1, and a
                                    // list inside that one with depth 2.
                                    val nextDepth = depth + 1
                                    collector.invoke(ScrollableNode(node, nextDepth, bounds, coordinator))
                                    traverseSemantics(node, nextDepth, collector)
                                    // The recursive call has already walked this node's subtree,
                                    // so its children are not pushed here.
                                    continue
                                }
                                children = node.getChildren(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                // Reached once the stack is empty and no further children list was queued.
                return
            }
        }

        /**
         * Synchronized on the object, so concurrent callers share one lookup. A found class loader
         * is cached in cachedClassLoader and returned directly afterwards. While the cached value
         * is still null, each call repeats the read. The thread search runs only while
         * loaderThread is null.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (cachedClassLoader == null) {
                var dynamiteThread = loaderThread
                var loader: ClassLoader? = null
                if (dynamiteThread == null) {
                    // The loader thread is looked for in a group under the main thread's group. If
                    // the main thread has no group, no thread is found or created and the result
                    // stays null.
                    val mainGroup = Looper.getMainLooper().thread.threadGroup
                    if (mainGroup != null) {
                        // Enumeration and creation run under the lock of the Void class object, so
                        // they serialise with any other code holding that same lock.
                        synchronized(Void::class.java) {
                            try {
                                val groupCount = mainGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                mainGroup.enumerate(groups)

                                var tg: ThreadGroup? = null
                                for (i in 0 until groupCount) {
                                    if ("dynamiteLoader" == groups[i]!!.name) {
                                        tg = groups[i]
                                        break
                                    }
                                }

                                // The named group is reused when present and created under the
                                // main group otherwise, so repeated searches don't add groups.
                                if (tg == null) tg = ThreadGroup(mainGroup, "dynamiteLoader")

                                val threadCount = tg.activeCount()
                                val threads = arrayOfNulls<Thread>(threadCount)
                                tg.enumerate(threads)

                                for (i in 0 until threadCount) {
                                    if ("GmsDynamite" == threads[i]!!.name) {
                                        dynamiteThread = threads[i]
                                        break
                                    }
                                }

                                // A thread is created only when none of that name exists in the
                                // group, so an existing one is reused rather than duplicated.
                                if (dynamiteThread == null) {
                                    val created = DynamiteLoaderThread(tg, "GmsDynamite")
                                    dynamiteThread = created
                                    created.contextClassLoader = null
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                // A SecurityException during enumeration is logged and leaves
                                // dynamiteThread as found so far, possibly null.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                            }
                        }
                    }
                    // Stored even when null, in which case the search runs again on the next call.
                    loaderThread = dynamiteThread
                }
                val lockThread = dynamiteThread
                if (lockThread != null) {
                    // The context class loader is read under the thread's own lock. A
                    // SecurityException is logged and leaves loader null.
                    synchronized(lockThread) {
                        try {
                            loader = loaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                        }
                    }
                }
                // A null result is stored too, which keeps the outer check true and makes the next
                // call try again.
                cachedClassLoader = loader
            }
            return cachedClassLoader
        }

        /**
         * Builds a DelegatedCall on the same client. Its request wraps call's request, and its
         * response wraps call's response together with content. The copy must exist before both
         * wrappers, since each is constructed with a reference back to it.
         */
        @JvmStatic
        fun copyWithContent(call: HttpClientCall, content: io.ktor.utils.io.y_2): DelegatedCall {
            val client = call.client
            val copy = DelegatedCall(client)
            copy.request = DelegatedRequest(copy, call.request())
            copy.response = DelegatedResponse(copy, content, call.response())
            return copy
        }

        /**
         * Composable pager in the Compose runtime's calling convention. changed and changed1 carry
         * per-parameter change bits. defaults marks which parameters take defaults: bit 4 is
         * contentPadding, 0x20 pageSpacing and 0x40 verticalAlignment. The body collects change
         * bits into dirty masks and skips when allowed. Otherwise it resolves defaults and
         * remembered objects, calls PagerLayout.pager, then registers a restart block.
         */
        @JvmStatic
        fun Pager(
            state: PagerState,
            modifier: Modifier,
            contentPadding: Padding,
            pageSize: PageSize,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: VerticalAlignment,
            flingBehavior: SnapFlingBehavior,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: Function1<*, *>?,
            nestedScrollConnection: NestedScrollConnection,
            snapPosition: SnapPosition,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var beyondCount = beyondViewportPageCount
            var spacing = pageSpacing
            var scrollEnabled = userScrollEnabled
            var reverse = reverseLayout
            // Opens the restart group that endRestartGroup closes; the scope returned there is
            // what lets this call be re-run on its own.
            composer.startRestartGroup(1870896258)
            // Each parameter owns a slot of bits in the masks. When the state's slot in changed is
            // empty, the composer compares the value: changed = 0 with a different state gives
            // dirty = 4, an equal one gives dirty = 2. A filled slot is kept as passed.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var padding = contentPadding
            // A defaulted contentPadding has its slot set without a comparison, since its value is
            // chosen below.
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            var dirty2 = dirty or 0x6c00
            val spacingDefault = defaults and 0x20
            if (spacingDefault != 0) {
                dirty2 = 0x36c00 or dirty
            } else if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composer.changedFloat(spacing)) 131072 else 65536)
            }
            val alignmentDefault = defaults and 0x40
            var alignment = verticalAlignment
            if (alignmentDefault != 0) {
                dirty2 = dirty2 or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
            }
            // Further slots of dirty3 and dirty4 are filled with fixed bits. Of the changed1
            // parameters, only pageContent is compared, by instance.
            val dirty3 = (if ((changed and 0xc00000) == 0) dirty2 or 0x400000 else dirty2) or 0x36000000
            var dirty4 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirty4 = dirty4 or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            val fling: SnapFlingBehavior
            val pageKey: Function1<*, *>?
            val connection: NestedScrollConnection
            val position: SnapPosition
            val size: PageSize
            // The body is skipped only when both masks match their expected patterns and the
            // composer reports it may skip. The passed values are then kept so the restart block
            // re-sends them.
            if ((dirty3 and 0x12492493) == 306783378 && (dirty4 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                fling = flingBehavior
                pageKey = key
                connection = nestedScrollConnection
                position = snapPosition
                size = pageSize
            } else {
                // Between startDefaults and endDefaults the composer records how default values
                // were resolved.
                composer.startDefaults()
                val flags: Int
                val flags1: Int
                // With bit 0 of changed set and stored defaults still valid, the defaults group is
                // skipped and the passed arguments are used unchanged.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = 0xfe3fffff.toInt() and dirty3
                    flags1 = dirty4 and 0x70.inv()
                    size = pageSize
                    fling = flingBehavior
                    pageKey = key
                    connection = nestedScrollConnection
                    position = snapPosition
                } else {
                    // Otherwise defaulted parameters get their values here: zero padding, zero
                    // spacing and vertical centring. Page size, key, snap position,
                    // beyond-viewport count and the scroll and reverse flags take fixed values in
                    // this branch.
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = PaddingImpl(zero, zero, zero, zero)
                    }
                    size = PageSize.fill
                    spacing = if (spacingDefault != 0) 0f else spacing
                    if (alignmentDefault != 0) {
                        alignment = Alignments.centerVertically
                    }
                    val flingFlags = (dirty3 and 0xe) or 0x30000
                    val snapPositions = PagerSnapPositions()
                    val decay = DecaySpecs.rememberDecay(composer)
                    val spring = AnimationSpecs.spring(400.0f, 1f, 1)
                    val density = composer.consume(Locals.density) as Density
                    val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirection
                    // The fling behaviour is rebuilt when the state's slot reports a change, or is
                    // unknown and the composer finds one. It is also rebuilt when the decay,
                    // spring, snap positions, density or layout direction differ. Otherwise the
                    // remembered one is reused.
                    val stateChanged =
                        ((((flingFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (flingFlags and 6) == 4) or
                            composer.changed(decay) or composer.changed(spring) or composer.changed(snapPositions)
                    val flingChanged = composer.changed(density) or stateChanged or composer.changed(layoutDirection)
                    var rememberedFling = composer.rememberedValue()
                    val empty = Composers.EMPTY
                    // EMPTY from rememberedValue means nothing is stored yet, so the first
                    // composition always builds the object.
                    if (flingChanged || rememberedFling === empty) {
                        val snapProvider = PagerSnapProvider(state, layoutDirection, 0.5f)
                        val snapLayout = SnapLayout(state, snapProvider, snapPositions)
                        rememberedFling = SnapFlingBehavior(snapLayout, decay, spring)
                        composer.updateRememberedValue(rememberedFling)
                    }
                    fling = rememberedFling as SnapFlingBehavior
                    flags = 0xfe3fffff.toInt() and dirty3
                    val connectionFlags = (dirty3 and 0xe) or 0x1b0
                    // The nested-scroll connection is remembered keyed on state alone, using the
                    // same slot test.
                    val connectionChanged =
                        (((connectionFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionFlags and 6) == 4
                    var rememberedConnection = composer.rememberedValue()
                    if (connectionChanged || rememberedConnection === empty) {
                        rememberedConnection = PagerNestedConnection(state)
                        composer.updateRememberedValue(rememberedConnection)
                    }
                    connection = rememberedConnection as PagerNestedConnection
                    position = SnapPositions.start
                    flags1 = dirty4 and 0x70.inv()
                    pageKey = null
                    beyondCount = 0
                    scrollEnabled = true
                    reverse = false
                }
                composer.endDefaults()
                // The masks are rearranged so each parameter's bits land in the slot
                // PagerLayout.pager expects for its own parameter order, letting the callee skip
                // unchanged arguments.
                val flagsShifted = flags shl 9
                val flags1Shifted = flags1 shl 6
                PagerLayout.pager(
                    modifier, state, padding, reverse, fling, scrollEnabled, beyondCount, spacing, size, connection,
                    pageKey, alignment, position, pageContent, composer,
                    ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or
                        ((flags shr 18) and 0x1c00) or ((flags shr 6) and 0x380000) or (0x1c00000 and flagsShifted) or
                        (flagsShifted and 0xe000000) or ((flags shl 18) and 0x70000000),
                    ((flags shr 9) and 0x1c00) or (((flags1 shl 3) and 0x70) or 0x180) or
                        (0xe000 and flags1Shifted) or (flags1Shifted and 0x70000)
                )
            }
            // endRestartGroup returns null when this group cannot be invalidated. Otherwise
            // PagerRestart re-invokes Pager with the resolved values and the original changed and
            // defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PagerRestart(
                    state, modifier, padding, size, beyondCount, spacing, alignment, fling, scrollEnabled, reverse,
                    pageKey, connection, position, pageContent, changed, changed1, defaults
                )
            }
        }
}
