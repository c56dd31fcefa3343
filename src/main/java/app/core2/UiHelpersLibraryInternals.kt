/*
 * Keeps several helpers side by side: an event store saved as one serialized object in an
 * app-private file, a loader that turns a JSON object into match rules, a factory that picks a
 * queue type from a capacity and an overflow policy, a bring-into-view request passed up the node
 * tree, a byte copy from a read buffer into a write buffer, and lowered composables for a dialog
 * host and a lazy layout. loadPersistedEvents and savePersistedEvents use the same file name and
 * the same lock, and a load deletes the file, so saved events are read back once. dialogHost calls
 * populateVisibleList on each composition so that its list of visible entries follows the entries'
 * lifecycles, then shows one dialog per visible entry. All three composables follow the
 * restart-group pattern: they build a dirty mask from the $changed bits, skip when nothing changed
 * and the composer allows skipping, and attach a restart action to the scope at the end.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core2

import actions.PairAction
import actions.RestartAction
import actionsrow.ActionRowRestart
import android.icu.text.DateTimePatternGenerator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner
import animation.AnimationSpecs
import buffers.WriteBuffer
import bufferinput.ReadBuffer
import buttons.ClickForwarder
import camera.CameraHelpers
import cards.CardStyle
import channels.BufferedQueue
import channels.ChannelDefaults
import channels.OverflowPolicy
import channels.OverflowQueue
import clicks.ClickAction
import clip.ClipHelpers
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import composablelambda.ComposableLambda
import composablelambda.ComposableLambdas
import composables.FourArgRestart
import composables.ModifierRestart
import composables.PairContent
import decay.DecayHelpers
import defaults.NoOpAction
import density.ScreenDensity
import di.ScopeLocals
import dialognav.DialogDestination
import dialognav.DialogNavigator
import dialognav.DialogTransitionEffect
import dialogs.DialogWidgets
import events.EventListener
import factories.LazyFactory
import fieldhandlers.FormUpdater
import finalize.CameraPositionFactory
import finalize.FinalizeLabels
import finalize.MapContent
import finalize.MarkerMoveEffect
import flow.FlowLayouts
import formatters.NoOpCallback
import app.chat.session.DateStyle
import formatting.DisplayState
import forms.FinalizeDetails
import geometry.Bounds
import googleid.GoogleIdCredential
import graphics.ColorValues
import graphics.GraphicsKit
import helpers.AppHelpers
import images.ImageKit
import injection.ViewModelResolver
import iteration.ListCursor
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.Locale
import keyboard.KeyboardSettings
import kit.PainterLoader
import kit.TextSplit
import kotlin.reflect.KProperty0
import labelling.DefaultLabel
import labels.LabelContent
import labels.SectionRestart
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.EdgePadding
import layout.LayoutExtras
import layout.RowPolicies
import layout.RowScopeImpl
import lazylayout.LayoutRestart
import lazylayout.PopulateRestart
import lazylayout.PrefetchState
import lazylist.ListScrollState
import lifecyclebinding.LifecycleBinding
import lifecyclelocal.LifecycleLocals
import listeners.BindingDisposer
import listing.LocationListContent
import maps.CameraState
import maps.IntRestart
import material.ColorPalette
import material.DialogContentLambda
import material.MaterialButton
import material.MaterialText
import material.ThemeLocals
import memory.MemoryCopy
import navgraph.BackStackEntry
import navobserve.EntryObserverFactory
import nodes.AttachableNode
import nodes.NodeLookups
import nodes.NodeSetters
import nodes.NodeTraversal
import nodeutil.NodeUtils
import org.json.JSONObject
import pickers.PickerDefaults
import pickers.PickerMode
import platform.CompositionLocals
import platform.InspectionLocals
import platform.InspectorDefaults
import pullrefresh.PullRefresh
import refresh.RefreshStatus
import refreshscreen.LifecycleEffect
import refreshscreen.RefreshEffect
import refreshscreen.RefreshViewModel
import refreshscreen.StatusEffect
import rememberable.SaveableRemember
import restart.ChipContent
import restart.ChipGroupRestart
import restart.ChipRestart
import restart.ObserverRestart
import restart.StateAction
import rows.ToggleRowRestart
import rules.MatchRule
import runtime.ComposerMarkers
import runtime.Effects
import runtime.GroupComposer
import runtime.MarkerValue
import runtime.MutableObservedState
import runtime.NodeApplier
import runtime.RuntimeHelpers
import saver.BundleApi33
import scopes.ScopeRestart
import scroll.InitialScrollPosition
import scroll.ScrollPosition
import sdk.SdkContext
import shapes.RoundedShapes
import shared.SharedHolder
import snapping.ListSnapInfoProvider
import snapping.SnapAlignment
import snapping.SnapDefaults
import snapping.SnapFling
import snapping.SnapInfoProvider
import snapshotlists.ObservableList
import streams.StreamUtils
import strings.Localization
import textalign.TextAlignment
import app.ui3.AppIcons
import app.ui3.TextStyles
import theme.ThemeColors
import toggles.StateToggle
import traversal.IndexTraversal
import ui.Alignments
import ui.ModifierFactory
import ui.ModifierNode
import ui.ModifierRoot
import ui.UiModifier
import viewmodels.ExtrasFactory
import viewrequest.DefaultViewRequestParent
import viewrequest.ViewRequestKeys
import viewrequest.ViewRequestParent
import vmowner.OwnerLocals
import compute.endGroup
import compute.canSkip
import compute.currentLocalMap
import compute.changedBoolean
import compute.changedInt
import compute.changedLong
import compute.updateScope

// Members of UiHelpers (UiHelpers.kt) moved here unchanged: library internals that Kotlin can't reach in the served
// libraries (facebook-core's event store, its internal events class and metadata rules, kotlinx-coroutines' channel classes, Compose foundation's
// bring-into-view parent and lazy layout, Ktor's old buffers, navigation-compose's dialog host). Stays out of the build.
object UiHelpersLibraryInternals {
        /**
         * Returns the stored events and removes the file, so a second call with no save in between
         * gets an empty PersistedEvents. A missing file gives an empty store without logging. Any
         * other read failure is logged and also gives an empty store.
         */
        @JvmStatic
        @Synchronized
        @Suppress("DEPRECATION")
        fun loadPersistedEvents(): PersistedEvents {
            val context = SdkContext.applicationContext()
            var ois: ObjectInputStream? = null
            var inputStream: java.io.FileInputStream? = null
            try {
                // openFileInput throws FileNotFoundException when nothing has been saved yet,
                // which the first catch handles.
                inputStream = context.openFileInput("AppEventsLogger.persistedevents")
                ois = EventsObjectInputStream(BufferedInputStream(inputStream))
                // The object read must be a PersistedEvents. Any other type throws
                // ClassCastException, which the second catch logs.
                return ois.readObject() as PersistedEvents
            } catch (ex: FileNotFoundException) {
                // Normal, no need to log
            } catch (ex: Exception) {
                android.util.Log.w("J5.h", "Got unexpected exception while reading events: ", ex)
            } finally {
                // Both streams are closed and the file is deleted on every path, even after the
                // successful return above. A failed delete is only logged.
                StreamUtils.closeQuietly(ois)
                StreamUtils.closeQuietly(inputStream)
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ex: Exception) {
                    android.util.Log.w("J5.h", "Got unexpected exception when removing events file: ", ex)
                }
            }
            return PersistedEvents()
        }


        /**
         * For each key of obj whose value is a JSON object with a non-empty "k", builds a
         * MatchRule from the outer key, the "v" string and "k" split on commas, and adds it to the
         * set from MatchRule.all(). Keys whose value isn't an object are skipped. So are entries
         * whose "k" is missing, because optString then returns an empty string.
         */
        @JvmStatic
        fun loadCacheEntries(obj: JSONObject) {
            for (k in obj.keys()) {
                val entry = obj.optJSONObject(k) ?: continue
                val key = entry.optString("k")
                val value = entry.optString("v")
                if (key.isEmpty()) continue
                val set = MatchRule.all()
                val parts = TextSplit.split(key, arrayOf(","), 0, 6)
                set.add(MatchRule(k, value, parts))
            }
        }


        // Capacities -2 and -1 are the special "default" and "conflated" sizes; bits of mask mark defaulted arguments.
        @JvmStatic
        fun createChannel(
            capacity: Int,
            mask: Int,
            onBufferOverflow: OverflowPolicy?,
        ): BufferedQueue {
            // A set bit 0 of mask replaces capacity with 0, and a set bit 1 replaces the policy
            // with SUSPEND, whatever the caller passed.
            var size = capacity
            var overflow = onBufferOverflow
            if ((mask and 1) != 0) {
                size = 0
            }
            if ((mask and 2) != 0) {
                overflow = OverflowPolicy.SUSPEND
            }
            val channel: BufferedQueue
            // Traced cases: capacity 5 with SUSPEND gives BufferedQueue(5, null); capacity 5 with
            // another policy gives OverflowQueue(5, policy, null); Int.MAX_VALUE gives an
            // unbounded BufferedQueue whatever the policy; capacity 0 with SUSPEND gives
            // BufferedQueue(0, null).
            if (size != -2) {
                if (size != -1) {
                    channel = if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(size, null) else OverflowQueue(size, overflow, null)
                        } else {
                            BufferedQueue(Int.MAX_VALUE, null)
                        }
                    } else {
                        // With any policy other than SUSPEND, size 0 becomes a one-slot
                        // OverflowQueue under that policy.
                        if (overflow == OverflowPolicy.SUSPEND) BufferedQueue(0, null) else OverflowQueue(1, overflow, null)
                    }
                } else {
                    // Capacity -1 accepts only SUSPEND, passed in or forced by mask bit 1, and
                    // throws IllegalArgumentException otherwise. It always yields a one-slot queue
                    // that drops its oldest element.
                    require(overflow == OverflowPolicy.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    channel = OverflowQueue(1, OverflowPolicy.DROP_OLDEST, null)
                }
            } else if (overflow == OverflowPolicy.SUSPEND) {
                val sentinel = BufferedQueue.sentinel
                // Capacity -2 with SUSPEND takes its size from ChannelDefaults.defaultCapacity.
                channel = BufferedQueue(ChannelDefaults.defaultCapacity, null)
            } else {
                // Capacity -2 with any other policy gives a one-slot OverflowQueue under that
                // policy.
                channel = OverflowQueue(1, overflow, null)
            }
            return channel
        }

        /**
         * Returns at once while the node is detached. Otherwise it takes the node's coordinates
         * and finds the nearest ancestor registered under ViewRequestKeys.parentKey, falling back
         * to a DefaultViewRequestParent around the node. It then suspends in that parent's
         * bringChildIntoView, passing a PairAction of kind 3 that carries bounds and the
         * coordinates.
         */
        @JvmStatic
        suspend fun bringIntoView(node: AttachableNode, bounds: Bounds?) {
            if (!(node as ModifierNode).node.attached) {
                return
            }
            val coordinates = NodeLookups.requireCoordinates(node)
            val parent: ViewRequestParent?
            if (!(node as ModifierNode).node.attached) {
                parent = null
            } else {
                val found = NodeTraversal.findTraversableAncestor(node, ViewRequestKeys.parentKey) as ViewRequestParent?
                parent = found ?: DefaultViewRequestParent(node)
            }
            if (parent == null) {
                return
            }
            parent.bringChildIntoView(coordinates, PairAction(3, bounds, coordinates))
        }

        /**
         * Moves up to maxBytes unread bytes from source onto the end of destination and returns
         * the number moved. Example: source read 10, write 30, maxBytes 50 gives size 20. With
         * destination limit 100, write 90 and capacity 120, available is 10, and 120 - 100 + 10 =
         * 30 is enough room, so limit is raised to 120 and 20 bytes are copied.
         */
        @JvmStatic
        fun appendFromBuffer(destination: WriteBuffer, source: ReadBuffer, maxBytes: Int): Int {
            val size = Math.min(source.writePosition - source.readPosition, maxBytes)
            val limit = destination.limit
            val writePosition = destination.writePosition
            val available = limit - writePosition
            // When the room before limit isn't more than size, the space past limit up to capacity
            // also counts. If even that falls short, it throws before either buffer changes.
            if (available <= size) {
                val capacity = destination.capacity
                if (capacity - limit + available < size) {
                    throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                }
                // limit is raised only when the write would cross it; with size equal to available
                // this is 0 and limit stays.
                if (writePosition + size - limit > 0) {
                    destination.limit = capacity
                }
            }
            val readPosition = source.readPosition
            // Reads from source memory at readPosition and writes into destination memory at
            // writePosition. Only after that do discard and commitWritten move each side forward
            // by size.
            MemoryCopy.copyTo(source.memory, destination.memory, readPosition, size, writePosition)
            source.discard(size)
            destination.commitWritten(size)
            return size
        }


        /**
         * Shows one dialog per back-stack entry whose lifecycle state is at least STARTED, or per
         * entry in inspection mode. Each dialog gets a remembered dismiss action, a PairAction of
         * kind 21 holding navigator and entry, and content built by DialogContentLambda. A
         * transition effect keyed on the transition set and the transitioning list runs alongside.
         */
        @JvmStatic
        fun dialogHost(navigator: DialogNavigator, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(294589392)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Example: changed 0 with the same navigator gives dirty 2, so dirty and 3 is 2 and
            // the body is skipped when the composer can skip. A new navigator gives dirty 4, and 4
            // and 3 is 0, so the body runs.
            if ((dirty and 3) != 2 || !composer.canSkip()) {
                val stateHolder = AppHelpers.rememberStateHolder(composer)
                val backStackState = RuntimeHelpers.collectAsState(navigator.navigatorState().backStack, composer)
                val backStack = backStackState.value as List<*>
                val inspectionMode = composer.consume(InspectionLocals.inspectionMode) as Boolean
                val backStackChanged = composer.changed(backStack)
                // The visible list is rebuilt only when backStack differs from the last
                // composition or nothing is remembered yet. Otherwise the remembered list is
                // reused.
                var visibleValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (backStackChanged || visibleValue === empty) {
                    val visible = ObservableList()
                    visibleValue = visible
                    val filtered = ArrayList<Any?>()
                    for (item in backStack) {
                        val entry = item as BackStackEntry
                        // This filter runs only at rebuild time. populateVisibleList then
                        // registers, for each entry, an effect built by EntryObserverFactory with
                        // this same list.
                        if (inspectionMode || entry.lifecycleRegistry.d.compareTo(androidx.lifecycle.n_2.STARTED) >= 0) {
                            filtered.add(item)
                        }
                    }
                    visible.addAll(filtered)
                    composer.updateRememberedValue(visibleValue)
                }
                val visibleEntries = visibleValue as ObservableList
                val currentBackStack = backStackState.value as List<*>
                populateVisibleList(visibleEntries, currentBackStack, composer, 0)
                val transitionsState = RuntimeHelpers.collectAsState(navigator.navigatorState().transitions, composer)
                // Remembered once and shared by every dialog's content and by the transition
                // effect.
                var transitioningValue = composer.rememberedValue()
                if (transitioningValue === empty) {
                    transitioningValue = ObservableList()
                    composer.updateRememberedValue(transitioningValue)
                }
                val transitioning = transitioningValue as ObservableList
                // The replace group around the loop lets the number of dialogs differ from one
                // composition to the next.
                composer.startReplaceGroup(1361037007)
                val iterator = visibleEntries.listIterator()
                while (true) {
                    val cursor = iterator as ListCursor
                    if (!cursor.hasNext()) {
                        break
                    }
                    val entry = cursor.next() as BackStackEntry
                    val dialogDestination = entry.destination as DialogDestination
                    // (dirty and 0xe) == 4 means navigator was reported changed. That, or a new
                    // entry instance, rebuilds the remembered dismiss action.
                    val navigatorChanged = (dirty and 0xe) == 4
                    val invalid = composer.changedInstance(entry) or navigatorChanged
                    var dismissValue = composer.rememberedValue()
                    if (invalid || dismissValue === empty) {
                        dismissValue = PairAction(21, navigator, entry)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<Any?>
                    val content = ComposableLambdas.rememberLambda(
                        1129586364,
                        DialogContentLambda(entry, navigator, stateHolder, transitioning, dialogDestination, 1),
                        composer
                    )
                    DialogWidgets.dialog(onDismiss, dialogDestination.properties, content, composer, 384, 0)
                }
                composer.endGroup(false)
                val transitions = transitionsState.value as Set<*>
                // The effect object is recreated when the transitions state or navigator changes.
                // Otherwise the remembered one is reused.
                val effectInvalid = composer.changed(transitionsState) or ((dirty and 0xe) == 4)
                var effectValue = composer.rememberedValue()
                if (effectInvalid || effectValue === empty) {
                    effectValue = DialogTransitionEffect(transitionsState, navigator, transitioning, null)
                    composer.updateRememberedValue(effectValue)
                }
                Effects.launchedEffectPair(transitions, transitioning, effectValue as Function2<Any?, Any?, Any?>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // On recomposition the scope runs RestartAction with the original changed, kind 6
                // and navigator.
                restartScope.updateScope = RestartAction(changed, 6, navigator)
            }
        }


        /**
         * Tracks four arguments in dirty: itemProvider in the 2/4 bits, modifier in 16/32,
         * prefetchState in 128/256 and measurePolicy in 1024/2048. Unless all four are unchanged
         * and skipping is allowed, it remembers a state read through itemProvider. It then hands a
         * remembered lambda over prefetchState, modifier, measurePolicy and that state to
         * LayoutWidgets.stateHolderProvider.
         */
        @JvmStatic
        fun lazyLayout(
            itemProvider: KProperty0<*>,
            modifier: UiModifier,
            prefetchState: PrefetchState?,
            measurePolicy: Function2<Any?, Any?, Any?>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(2002163445)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(prefetchState)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(measurePolicy)) 2048 else 1024)
            } else {
                dirty
            }
            // 0x493 masks each argument's unchanged bit plus bit 0. 1170 is 1024 + 128 + 16 + 2,
            // so all four are unchanged and bit 0 is clear. Example: a new measurePolicy puts 2048
            // in place of 1024, the test fails and the layout is built.
            if ((dirtyAll and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val itemProviderState = RuntimeHelpers.rememberPropertyState(itemProvider, composer)
                LayoutWidgets.stateHolderProvider(
                    ComposableLambdas.rememberLambda(
                        -1488997347,
                        androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, itemProviderState),
                        composer
                    ),
                    composer,
                    6
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = LayoutRestart(itemProvider, modifier, prefetchState, measurePolicy, changed, 0)
            }
        }

        /**
         * For each back-stack entry, remembers an observer from EntryObserverFactory with the
         * entry, visibleEntries and the inspection mode, and installs it through
         * Effects.disposableEffect keyed on the entry's lifecycle. The observer is rebuilt when
         * the inspection mode, the list instance or the entry changes.
         */
        @JvmStatic
        fun populateVisibleList(
            visibleEntries: ObservableList,
            backStack: Collection<*>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1537894851)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(visibleEntries)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(backStack)) 32 else 16)
            } else {
                dirty
            }
            // 18 is 16 + 2: both arguments unchanged and bit 0 clear. Only then may it skip.
            if ((dirtyAll and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val inspectionMode = composer.consume(InspectionLocals.inspectionMode) as Boolean
                for (entry in backStack as Collection<BackStackEntry>) {
                    val lifecycle = entry.lifecycleRegistry
                    val invalid = composer.changedBoolean(inspectionMode) or composer.changedInstance(visibleEntries) or
                        composer.changedInstance(entry)
                    var observerValue = composer.rememberedValue()
                    if (invalid || observerValue === ComposerMarkers.empty) {
                        observerValue = EntryObserverFactory(entry, visibleEntries, inspectionMode)
                        composer.updateRememberedValue(observerValue)
                    }
                    Effects.disposableEffect(lifecycle, observerValue as Function1<Any?, Any?>, composer)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // PopulateRestart gets back both arguments, changed and kind 9.
                restartScope.updateScope = PopulateRestart(visibleEntries, changed, 9, backStack)
            }
        }


        /**
         * Writes events as one serialized object to the private file loadPersistedEvents reads,
         * replacing what was there. Both methods take the same lock, so a save and a load don't
         * run at once.
         */
        @JvmStatic
        @Synchronized
        fun savePersistedEvents(events: PersistedEvents) {
            val context = SdkContext.applicationContext()
            var oos: java.io.ObjectOutputStream? = null
            try {
                oos = java.io.ObjectOutputStream(
                    java.io.BufferedOutputStream(
                        context.openFileOutput("AppEventsLogger.persistedevents", android.content.Context.MODE_PRIVATE)
                    )
                )

                oos.writeObject(events)
                oos.close()
            } catch (ex: Throwable) {
                // Catches Throwable, so Errors during the write are logged here too.
                android.util.Log.w("J5.h", "Got unexpected exception while persisting events: ", ex)

                try {
                    // After a failed write the file is deleted, so the next load finds no file and
                    // returns an empty store. A failed delete is ignored.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ignored: Exception) {
                }
            } finally {
                // Runs on both paths; after a successful write the stream is already closed and
                // this does nothing more.
                StreamUtils.closeQuietly(oos)
            }
        }
}
