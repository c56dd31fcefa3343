@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core2

import actionsrow.ActionRowRestart
import android.icu.text.DateTimePatternGenerator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.LifecycleOwner
import animation.AnimationSpecs
import buttons.ClickForwarder
import camera.CameraHelpers
import cards.CardStyle
import channels.OverflowPolicy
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
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.Locale
import keyboard.KeyboardSettings
import kit.PainterLoader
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
import lazylist.ListScrollState
import lifecyclebinding.LifecycleBinding
import lifecyclelocal.LifecycleLocals
import listeners.BindingDisposer
import listing.LocationListContent
import maps.CameraState
import maps.IntRestart
import material.ColorPalette
import material.MaterialButton
import material.MaterialText
import material.ThemeLocals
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
import vmowner.OwnerLocals
import compute.endGroup
import compute.canSkip
import compute.currentLocalMap
import compute.changedBoolean
import compute.changedInt
import compute.changedLong
import compute.updateScope

/**
 * Turns the two abstract index lookups into IndexTraversal queries. A result of -1 from either
 * lookup means there is no neighbour on that side, and the chained variants depend on exactly that
 * value.
 */
abstract class UiHelpers : IndexTraversal {
    /**
     * Implementations must return -1 when index has no left neighbour; leftOfIfChained compares
     * against -1 only, so any other negative value would be taken as a real index.
     */
    abstract fun getLeftIndex(index: Int): Int
    /**
     * Same -1 contract as getLeftIndex, relied on by rightOfIfChained.
     */
    abstract fun getRightIndex(index: Int): Int

    /**
     * Plain delegation with no bounds check here, so valid indices are whatever getRightIndex
     * accepts.
     */
    override fun rightOf(index: Int): Int = getRightIndex(index)

    override fun leftOf(index: Int): Int = getLeftIndex(index)

    // Only returns the left neighbour when that neighbour has a left neighbour of its own.
    override fun leftOfIfChained(index: Int): Int {
        // Trace with left links 2 to 1 to 0 to -1: index 2 gives 1, and since 1 has the left
        // neighbour 0 the result is 1; index 1 gives 0, which has none, so the result is -1.
        val i2 = getLeftIndex(index)
        // Returning early means getLeftIndex is never asked about -1.
        if (i2 == -1) return -1
        return if (getLeftIndex(i2) == -1) -1 else i2
    }

    // Only returns the right neighbour when that neighbour has a right neighbour of its own.
    override fun rightOfIfChained(index: Int): Int {
        // Mirror of the left case: with right links 0 to 1 to 2 to -1, index 0 returns 1, while
        // index 1 returns -1 because 2 ends the chain.
        val i2 = getRightIndex(index)
        if (i2 == -1) return -1
        return if (getRightIndex(i2) == -1) -1 else i2
    }

    companion object {
        @JvmField
        var instance: SharedHolder? = null

        @JvmStatic
        fun copyChars(
            src: CharArray,
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
        ) {
            // endIndex is exclusive: start 2, end 5 and offset 0 copy src[2], src[3] and src[4]
            // into destination[0..2]. System.arraycopy throws IndexOutOfBoundsException when
            // either range leaves its array or endIndex is below startIndex. It still copies
            // correctly when src and destination are the same array and the ranges overlap.
            System.arraycopy(src, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        // Bits of mask mark the arguments that fall back to their defaults.
        @JvmStatic
        fun copyIntsOrDefaults(
            destinationOffset: Int,
            endIndex: Int,
            mask: Int,
            src: IntArray,
            destination: IntArray,
        ) {
            // Bit 2 resets the destination offset to 0 and bit 8 widens the end to the whole
            // source; the start is always 0 because there is no startIndex parameter. Example:
            // mask 10 sets both bits, so all of src lands at destination[0], while mask 0 copies
            // src[0 until endIndex] to destinationOffset.
            val dest = if ((mask and 2) != 0) 0 else destinationOffset
            val start = 0
            val end = if ((mask and 8) != 0) src.size else endIndex
            copyInts(dest, start, end, src, destination)
        }

        @JvmStatic
        fun copyInts(
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            src: IntArray,
            destination: IntArray,
        ) {
            // Same exclusive end and exceptions as copyChars, for ints.
            System.arraycopy(src, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        // Bits of mask mark the arguments that fall back to their defaults.
        @JvmStatic
        fun copyObjectsOrDefaults(
            startIndex: Int,
            endIndex: Int,
            mask: Int,
            src: Array<Any?>,
            destination: Array<Any?>,
        ) {
            // Only bit 4 is honoured, replacing startIndex with 0, and the destination offset is
            // always 0. Example: mask 4 with endIndex 3 copies src[0..2] to destination[0..2];
            // mask 0 with startIndex 1 and endIndex 3 copies src[1..2] to destination[0..1].
            val start0 = if ((mask and 4) != 0) 0 else startIndex
            copyObjectsRange(0, start0, endIndex, src, destination)
        }

        @JvmStatic
        fun copyObjectsRange(
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            src: Array<Any?>,
            destination: Array<Any?>,
        ) {
            // Exclusive endIndex as in copyChars; startIndex equal to endIndex copies nothing.
            System.arraycopy(src, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun fillWithNulls(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Nulls the indices from fromIndex up to, but not including, toIndex. Arrays.fill
            // throws IllegalArgumentException when fromIndex exceeds toIndex, and
            // ArrayIndexOutOfBoundsException when a bound leaves the array. Dropping the
            // references lets the old elements be collected.
            Arrays.fill(array, fromIndex, toIndex, null)
        }

        @JvmStatic
        fun fillUnspecified(array: LongArray) {
            // The same fixed long constant is written to every element; an empty array is left as
            // is.
            val fillValue = -9187201950435737472L
            Arrays.fill(array, 0, array.size, fillValue)
        }

        @JvmStatic
        fun clearObjects(array: Array<Any?>) {
            // Nulls every slot; a zero-length array is a no-op.
            fillWithNulls(array, 0, array.size)
        }

        @JvmStatic
        fun copyOfRangeBytes(src: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
            // Arrays.copyOfRange accepts a to-index past the end and pads the copy with zeros, so
            // this guard turns that case into an error. With size 4 and endIndex 6 it throws
            // "toIndex (6) is greater than size (4)." instead of returning two padding bytes. A
            // startIndex above endIndex still fails inside copyOfRange with
            // IllegalArgumentException.
            checkToIndex(endIndex, src.size)
            return Arrays.copyOfRange(src, startIndex, endIndex)
        }

        @JvmStatic
        fun copyOfRangeObjects(src: Array<Any?>, startIndex: Int, endIndex: Int): Array<Any?> {
            // Same guard as for bytes; without it the tail would be padded with nulls. The result
            // is a new array, so later writes to src do not appear in it.
            checkToIndex(endIndex, src.size)
            return Arrays.copyOfRange(src, startIndex, endIndex)
        }

        @JvmStatic
        fun copyBytesInto(
            src: ByteArray,
            destinationOffset: Int,
            destination: ByteArray,
            startIndex: Int,
            endIndex: Int,
        ) {
            // Same exclusive-end copy as copyChars, but the argument order differs: src first,
            // destinationOffset second, destination third.
            System.arraycopy(src, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size passes because the range
            // end is exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        @Throws(GoogleIdTokenParsingException::class)
        fun parseGoogleIdCredential(bundle: Bundle): GoogleIdCredential {
            // Any failure inside the block, including a missing id or token, surfaces as
            // GoogleIdTokenParsingException wrapping the original exception, so callers handle a
            // single type.
            return try {
                // id and token are required and are forced with !! below; the display, family,
                // given name and phone fields may be absent and stay null.
                val id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val token = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val display = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val family = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val given = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                val pictureUri: Uri?
                if (Build.VERSION.SDK_INT >= 33) {
                    pictureUri = BundleApi33.getProfilePictureUri(bundle) as Uri?
                } else {
                    @Suppress("DEPRECATION")
                    pictureUri = bundle.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phone = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")

                GoogleIdCredential(
                    id!!,
                    token!!,
                    display,
                    family,
                    given,
                    pictureUri,
                    phone
                )
            } catch (e: Exception) {
                // The original exception stays attached as the cause, so its stack trace is kept.
                throw GoogleIdTokenParsingException(e)
            }
        }

        @JvmStatic
        fun horizontalScrollable(modifier: UiModifier, position: ScrollPosition): UiModifier {
            // Chains the element produced by f_2 from position onto modifier through
            // ModifierFactory.composedWith, with no inspector info. It differs from
            // withRippleClickable only in the last boolean handed to f_2.
            return ModifierFactory.composedWith(
                modifier,
                InspectorDefaults.noInspector,
                androidx.compose.foundation.f_2(position, false, null, true, false)
            )
        }

        @JvmStatic
        fun withRippleClickable(modifier: UiModifier, position: ScrollPosition): UiModifier {
            // Same construction as horizontalScrollable except the final flag to f_2 is true;
            // finalizeDetailsForm wraps its sheet with this, passing the position from
            // rememberScrollPosition.
            return ModifierFactory.composedWith(
                modifier,
                InspectorDefaults.noInspector,
                androidx.compose.foundation.f_2(position, false, null, true, true)
            )
        }

        @JvmStatic
        fun rememberScrollPosition(composer: GroupComposer): ScrollPosition {
            // No inputs are given, so argument changes never reset the saved position.
            val inputs = arrayOf<Any?>()
            val saver = ScrollPosition.saver
            // The key is the constant 0, so it never forces a rebuild once stored; the
            // empty-marker check is what creates the factory on first use.
            val invalid = composer.changedInt(0)
            var factory = composer.rememberedValue()
            if (invalid || factory === ComposerMarkers.empty) {
                factory = InitialScrollPosition(0)
                composer.updateRememberedValue(factory)
            }
            // rememberSaveable restores the position through ScrollPosition.saver after recreation
            // and otherwise calls the factory, which starts the position at 0. The cast assumes
            // the saver and factory both yield a ScrollPosition.
            return SaveableRemember.rememberSaveable(inputs, saver, null, factory as Function0<Any?>, composer, 0, 4) as ScrollPosition
        }

        /**
         * Composes a row holding a weighted label and an expand or collapse icon, then composes
         * content after the row with the current expanded flag. The expanded state is owned here
         * and starts false.
         */
        @JvmStatic
        fun toggleRow(
            modifier: UiModifier?,
            labelFor: Function1<Boolean, Any?>?,
            enabled: Boolean,
            content: Function3<Boolean, GroupComposer, Int, Any?>?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            // The group key must stay fixed so the composer can match this call's slots across
            // recompositions.
            composer.startRestartGroup(1662015405)
            // The modifier slot 0x6 is forced to 6, so modifier never takes part in the change
            // check. Later parameters each own a 3-bit slot: label 0x30, enabled 0x180, content
            // 0xc00; within a slot, 4 means changed and 2 means unchanged.
            var dirty = changed or 6
            val labelDefault = defaults and 2
            var label: Function1<Boolean, Any?>?
            if (labelDefault != 0) {
                // An omitted label marks its slot 0x30 as if unchanged; 0x36 also keeps the forced
                // modifier bits.
                dirty = changed or 0x36
                label = labelFor
            } else if ((changed and 0x30) == 0) {
                label = labelFor
                // Records 32 when the composer reports a different label instance and 16
                // otherwise.
                dirty = dirty or (if (composer.changedInstance(labelFor)) 32 else 16)
            } else {
                label = labelFor
            }
            // The enabled slot is set to 0x180 unconditionally, so enabled alone never causes
            // recomposition.
            var dirtyAll = dirty or 0x180
            val contentDefault = defaults and 8
            var rowContent: Function3<Boolean, GroupComposer, Int, Any?>?
            if (contentDefault != 0) {
                // Omitted content marks its slot 0xc00 like an unchanged argument; 0xd80 also
                // carries the enabled bits.
                dirtyAll = dirty or 0xd80
                rowContent = content
            } else if ((changed and 0xc00) == 0) {
                rowContent = content
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 2048 else 1024)
            } else {
                rowContent = content
            }
            var flag = enabled
            val resultModifier: UiModifier?
            if ((dirtyAll and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
                // On skip the restart object receives the caller's raw arguments, so defaults are
                // resolved again when it reruns.
                resultModifier = modifier
            } else {
                val base = ModifierRoot.instance
                val empty = ComposerMarkers.empty
                // Defaults are resolved only on the composing path; the DefaultLabel is remembered
                // in its own replace group so it keeps one instance across passes.
                if (labelDefault != 0) {
                    composer.startReplaceGroup(929030952)
                    var defaultLabel = composer.rememberedValue()
                    if (defaultLabel === empty) {
                        defaultLabel = DefaultLabel(26)
                        composer.updateRememberedValue(defaultLabel)
                    }
                    label = defaultLabel as Function1<Boolean, Any?>
                    composer.endGroup(false)
                }
                // Omitted content falls back to PickerDefaults.content; otherwise the caller's
                // content is kept, and a null one fails at the !! further down.
                rowContent = if (contentDefault != 0) PickerDefaults.content as Function3<Boolean, GroupComposer, Int, Any?> else rowContent
                composer.startReplaceGroup(929035774)
                // expanded starts false on first composition and keeps its value across
                // recompositions; only the two remembered toggles below receive it.
                var expandedValue = composer.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = RuntimeHelpers.mutableStateOf(false, MarkerValue.structural)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableObservedState
                composer.endGroup(false)
                // The row node is emitted with the usual sequence of measure policy, local map,
                // key hash and modifier; startReusableNode must stay paired with the
                // endGroup(true) after the icons.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f).then(base)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                // Emitting layout nodes needs a NodeApplier; any other applier goes to
                // invalidApplier before a node is made.
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // When the composer is inserting there is no node at this position yet, so one is
                // created; otherwise the existing node is reused and only its properties are
                // updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, so an unchanged node is not touched on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                if (!(1.0f > 0.0)) {
                    val message = NodeUtils.formatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                // The weight element lets the label share the row's leftover width while the icon
                // keeps its own size.
                val element = LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true)
                val isExpanded = expanded.value as Boolean
                // label is called with the current expanded flag and its result is cast to String,
                // so a label function returning anything else throws ClassCastException; a null
                // label here throws NullPointerException.
                MaterialText.text(
                    label!!.invoke(isExpanded) as String, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.sectionTitle, composer, 0, 1572864, 65532
                )
                val expandedNow = expanded.value as Boolean
                val icons = AppIcons.instance
                // The two branches use distinct replace groups so their remembered toggles never
                // share a slot; flipping expanded swaps which group, and which icon, is composed.
                if (expandedNow) {
                    composer.startReplaceGroup(1208267503)
                    composer.startReplaceGroup(38979013)
                    var collapseValue = composer.rememberedValue()
                    if (collapseValue === empty) {
                        // Created once for this branch and reused; it wraps the same expanded
                        // state as the other branch's toggle.
                        collapseValue = StateToggle(expanded, 15)
                        composer.updateRememberedValue(collapseValue)
                    }
                    val onCollapse = collapseValue as Function0<Any?>
                    composer.endGroup(false)
                    icons.expandedIcon(androidx.compose.foundation.c_2.c(base, null, true, onCollapse, 6), composer, 48)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1208404430)
                    composer.startReplaceGroup(38983492)
                    var expandValue = composer.rememberedValue()
                    if (expandValue === empty) {
                        expandValue = StateToggle(expanded, 16)
                        composer.updateRememberedValue(expandValue)
                    }
                    val onExpand = expandValue as Function0<Any?>
                    composer.endGroup(false)
                    icons.collapsedIcon(androidx.compose.foundation.c_2.c(base, null, true, onExpand, 6), composer, 48)
                    composer.endGroup(false)
                }
                // Closes the row node, so content is composed after the row rather than inside it.
                composer.endGroup(true)
                val isExpandedNow = expanded.value as Boolean
                // Content gets the expanded flag read after the header, and its change bits move
                // from 0x1c00 down to 0x70: a content slot value of 2048 becomes 2048 >> 6 = 32.
                rowContent!!.invoke(isExpandedNow, composer, (dirtyAll shr 6) and 0x70)
                flag = false
                resultModifier = base
            }
            // When a scope comes back, the stored restart object is what reruns this function on
            // invalidation, so its argument list must match this signature.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ToggleRowRestart(resultModifier, label, flag, rowContent, changed, defaults)
            }
        }

        /**
         * Shows a titled section whose action reads the localized "view all" text and whose body
         * lists the locations, by delegating to section.
         */
        @JvmStatic
        fun locationsSection(
            title: String?,
            locations: List<*>,
            onLocationClick: Function1<Any?, Any?>,
            onViewAllButtonClick: Function0<Any?>,
            composer: GroupComposer,
            changed: Int,
        ) {
            // Four slots: title 0x6, compared with changed; locations 0x30, onLocationClick 0x180
            // and onViewAllButtonClick 0xc00, compared with changedInstance.
            composer.startRestartGroup(-1213573552)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(locations)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLocationClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onViewAllButtonClick)) 2048 else 1024)
            }
            // Skips only when all four slots read unchanged; a new locations list instance, for
            // example, puts 32 in its slot and forces the body to run.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val registry = Localization.registry
                // The list is drawn by a remembered LocationListContent lambda holding locations
                // and onLocationClick. Flags are re-mapped to section's slots: title moves from
                // 0x6 to 0x30 by shifting 3, content is declared static with 0x6000, and the click
                // slot 0x1c00 is copied as is because both functions take the action fourth.
                // defaults 1 goes with the null modifier.
                section(
                    null,
                    title,
                    Localization.string("common.button.view_all", arrayOf<Any?>(), null),
                    onViewAllButtonClick,
                    ComposableLambdas.rememberLambda(-256311206, LocationListContent(1, locations, onLocationClick), composer),
                    composer,
                    ((dirty shl 3) and 0x70) or 0x6000 or (dirty and 0x1c00),
                    1
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // FourArgRestart is shared with finalizeDetailsForm, which passes 9 where this
                // passes 17; the rest of the arguments are the caller's own.
                restartScope.updateScope = FourArgRestart(title, locations, onLocationClick, onViewAllButtonClick, changed, 17)
            }
        }

        /**
         * Lays out a row with an optional secondary button followed by a primary button; both
         * forward clicks through remembered ClickForwarder wrappers.
         */
        @JvmStatic
        fun actionButtons(
            modifier: UiModifier,
            positiveButtonText: String,
            onPositiveClick: Function0<Any?>,
            showNegative: Boolean,
            negativeButtonText: String?,
            onNegativeClick: Function0<Any?>,
            composer: GroupComposer,
            changed: Int,
        ) {
            // Six slots, one per argument before the composer: modifier 0x6, positive text 0x30,
            // positive click 0x180, showNegative 0xc00, negative text 0x6000, negative click
            // 0x30000.
            composer.startRestartGroup(-1627050669)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(positiveButtonText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPositiveClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showNegative)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(negativeButtonText)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNegativeClick)) 131072 else 65536)
            }
            // 74898 is 0x12492: bit 0 clear and the low bit of all six slots set. A changed
            // showNegative leaves 2048 in its slot, whose low bit 0x400 is clear, so the buttons
            // are rebuilt.
            if ((0x12493 and dirty) == 74898 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerMarkers.empty
                val base = ModifierRoot.instance
                // The caller's modifier is appended with then after the built-in parts of the
                // chain.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), 24f, 0.0f, 2
                ).then(modifier)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12f), Alignments.top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                val rowScope = RowScopeImpl.instance
                // This group wraps the optional negative button, so the positive button's
                // remembered values stay in the same slots whether or not the negative button is
                // shown.
                composer.startReplaceGroup(-1479785010)
                if (showNegative) {
                    // Both buttons get weight 1 with fill, so when both are shown they split the
                    // width equally; the negative one is emitted first.
                    val negativeModifier = rowScope.weight(base, 1.0f, true)
                    composer.startReplaceGroup(-1479780542)
                    // Only a slot value of exactly 4, which is 131072 at this position, rebuilds
                    // the forwarder; an unchanged 2 or static 6 keeps the remembered one. Example:
                    // a new onNegativeClick reported as changed gives 0x20000 and a fresh
                    // ClickForwarder.
                    val negativeChanged = (0x70000 and dirty) == 131072
                    var negativeValue = composer.rememberedValue()
                    if (negativeChanged || negativeValue === empty) {
                        negativeValue = ClickForwarder(1, onNegativeClick)
                        composer.updateRememberedValue(negativeValue)
                    }
                    val onNegative = negativeValue as Function0<Any?>
                    composer.endGroup(false)
                    // negativeButtonText goes into LabelContent even when null; the label lambda
                    // is remembered under its own key.
                    CommonWidgets.secondaryButton(
                        384,
                        composer,
                        ComposableLambdas.rememberLambda(-1313083395, LabelContent(negativeButtonText, 4), composer),
                        negativeModifier,
                        onNegative
                    )
                }
                composer.endGroup(false)
                val positiveModifier = rowScope.weight(base, 1.0f, true)
                composer.startReplaceGroup(-1479768230)
                // Same rule for the positive click: 256 means its slot reports changed.
                val positiveChanged = (dirty and 0x380) == 256
                var positiveValue = composer.rememberedValue()
                if (positiveChanged || positiveValue === empty) {
                    positiveValue = ClickForwarder(2, onPositiveClick)
                    composer.updateRememberedValue(positiveValue)
                }
                val onPositive = positiveValue as Function0<Any?>
                composer.endGroup(false)
                // primaryButton takes its arguments in a different order from secondaryButton,
                // with the click handler first.
                CommonWidgets.primaryButton(
                    onPositive,
                    positiveModifier,
                    false,
                    ComposableLambdas.rememberLambda(-1943563279, LabelContent(positiveButtonText, 5), composer),
                    composer,
                    3072,
                    4
                )
                // Closes the row node opened above.
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ActionRowRestart(
                    modifier, positiveButtonText, onPositiveClick, showNegative, negativeButtonText, onNegativeClick, changed
                )
            }
        }

        /**
         * Stacks an avatar over a text label in a centred column, styling the label by the
         * selected flag.
         */
        @JvmStatic
        fun avatarLabel(
            modifier: UiModifier,
            text: String,
            imageUrl: String?,
            color: Long,
            selected: Boolean,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Slots: modifier 0x6, text 0x30 and imageUrl 0x180 by changed, color 0xc00 by
            // changedLong, selected 0x6000 by changedBoolean unless omitted.
            composer.startRestartGroup(661263257)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(imageUrl)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 2048 else 1024)
            }
            // Bit 0x10 of defaults marks selected as omitted; its slot is then set to 0x6000 so it
            // never forces recomposition.
            val selectedDefault = defaults and 0x10
            if (selectedDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 16384 else 8192)
            }
            var isSelected = selected
            // 9362 is 0x2492 for five slots. Example: a new color reported changed puts 2048 in
            // 0xc00, whose low bit 0x400 is then 0, so the column is recomposed.
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                if (selectedDefault != 0) {
                    // An omitted selected is resolved to false only while composing, and the
                    // restart object then receives that false.
                    isSelected = false
                }
                val base = ModifierRoot.instance
                val centerHorizontally = Alignments.centerHorizontally
                // Children are spaced by 4 and centred horizontally.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4f), centerHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val factory = NodeSetters.factory
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                // The avatar is drawn over a modifier built from base with 48 and
                // ColorValues.circleColor on a rectangle shape.
                val circleModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(base, 48f), ColorValues.circleColor, GraphicsKit.rectangleShape
                )
                // shifted moves every slot one place down; it is used for both the avatar and the
                // text flags.
                val shifted = dirty shr 3
                // Avatar flags re-map this call's slots to the avatar's argument order: imageUrl
                // 0x180 >> 3 lands in 0x30, text 0x30 << 3 lands in 0x380, color stays in 0x1c00,
                // and 6 marks the modifier static. Example: a changed text, 32, becomes 256.
                CommonWidgets.avatar(
                    circleModifier, imageUrl, text, color, composer,
                    (shifted and 0x70) or 6 or ((dirty shl 3) and 0x380) or (dirty and 0x1c00)
                )
                // Only the style depends on selected; the colour stays ThemeColors.secondaryText
                // in both cases.
                val style = when (isSelected) {
                    true -> TextStyles.selectedLabel
                    false -> TextStyles.unselectedLabel
                }
                // The text's own slot comes from shifted: a changed text 32 >> 3 = 4 lands in 0xe.
                MaterialText.text(
                    text, null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, null, style, composer, (shifted and 0xe) or 0x180, 0, 65018
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ChipRestart(modifier, text, imageUrl, color, isSelected, changed, defaults)
            }
        }

        /**
         * Lays out items in a flow row, drawing each one with a ChipContent that holds the click
         * callback, style and color.
         */
        @JvmStatic
        fun chipFlow(
            modifier: UiModifier,
            style: CardStyle,
            items: List<*>,
            color: Long,
            onItemClick: Function1<Any?, Any?>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(654975860)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 16384 else 8192)
            }
            // 9362 is the all-unchanged pattern for the five slots, as in avatarLabel.
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The caller's modifier is appended after the built-in one.
                val flowModifier = androidx.compose.foundation.layout.d_2.d(ModifierRoot.instance, 1.0f).then(modifier)
                val f1 = 0f
                // The items slot 0x180 shifts left 9 bits into 0x30000, its place as the sixth
                // flowRow argument: 256 becomes 131072. The other bits in 0x180db0 are fixed
                // values for the constant arguments.
                FlowLayouts.flowRow(
                    flowModifier, 4f, EdgePadding(f1, f1, f1, f1), 8f, 0.0f, items,
                    ComposableLambdas.rememberLambda(-1347396111, ChipContent(onItemClick, style, color), composer),
                    composer, ((dirty shl 9) and 0x70000) or 0x180db0, 16
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart stores the caller's arguments, so a rerun rebuilds the whole flow.
                restartScope.updateScope = ChipGroupRestart(modifier, style, items, color, onItemClick, changed)
            }
        }

        /**
         * Shows a bottom sheet over an overlay with a title and close button, a map with a movable
         * marker, a salary field, a date picker and a submit button. Edits go into a local copy of
         * state that is handed to onSubmitClicked.
         */
        @JvmStatic
        fun finalizeDetailsForm(
            modifier: UiModifier,
            state: FinalizeDetails,
            onCancelClicked: Function0<Any?>,
            onSubmitClicked: Function1<Any?, Any?>,
            composer: GroupComposer,
            changed: Int,
        ) {
            // Slots: modifier 0x6, state 0x30, onCancelClicked 0x180, onSubmitClicked 0xc00.
            composer.startRestartGroup(-1685200384)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCancelClicked)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onSubmitClicked)) 2048 else 1024)
            } else {
                dirty
            }
            // 1170 is the all-unchanged pattern for the four slots.
            if ((dirtyAll and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // formState is seeded from state only on first composition; later calls with a
                // different state do not replace it, and edits made through the updaters below
                // collect in it until submit.
                composer.startReplaceGroup(1314346378)
                var formValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (formValue === empty) {
                    formValue = RuntimeHelpers.mutableStateOf(state, MarkerValue.structural)
                    composer.updateRememberedValue(formValue)
                }
                val formState = formValue as MutableObservedState
                composer.endGroup(false)
                // cameraState is rememberSaveable with no inputs, so it is built from state once
                // and afterwards restored by CameraState.saver, not rebuilt when state changes.
                val positionFactory = CameraPositionFactory(state, 0)
                composer.startReplaceGroup(-1911106014)
                val cameraSaver = CameraState.saver
                val cameraState = SaveableRemember.rememberSaveable(
                    arrayOf<Any?>(), cameraSaver, null, LazyFactory(1, positionFactory), composer, 0, 0
                ) as CameraState
                composer.endGroup(false)
                // Falls back to a fixed default position when the form has no coordinates.
                val markerState = CameraHelpers.rememberMarkerState(
                    LatLng(state.latitude?.toDouble() ?: -6.2088, state.longitude?.toDouble() ?: 106.8456),
                    composer,
                    1
                )
                val markerPosition = markerState.position
                composer.startReplaceGroup(1314366490)
                // The move effect is rebuilt when a different markerState instance arrives;
                // launchedEffect is handed markerPosition as its key, so each marker move restarts
                // it with the new position.
                val markerChanged = composer.changedInstance(markerState)
                var moveValue = composer.rememberedValue()
                if (markerChanged || moveValue === empty) {
                    moveValue = MarkerMoveEffect(markerState, null)
                    composer.updateRememberedValue(moveValue)
                }
                val onMarkerMoved = moveValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, markerPosition, onMarkerMoved)
                val base = ModifierRoot.instance
                val overlayModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                        GraphicsKit.colorOf(2281701376L),
                        GraphicsKit.rectangleShape
                    ),
                    0.0f, 100f, 0.0f, 0.0f, 13
                )
                // The outer box is the overlay behind the sheet, aligning its child to the top
                // start.
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierFactory.materialize(composer, overlayModifier)
                val factory = NodeSetters.factory
                // Computed once and reused for the three nested nodes, since the applier is the
                // same throughout one composition.
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeProperty(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeProperty(composer, boxLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeUtils.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeProperty(composer, boxMaterialized, setModifier)
                val sheetColor = ColorValues.sheetColor
                val f2 = 16f
                // The sheet modifier nests, from the inside out: the caller's modifier with
                // sheetColor and a rounded shape, the a_2.m padding call, withRippleClickable with
                // a remembered scroll position, then insets padding.
                val sheetModifier = LayoutExtras.insetsPadding(
                    withRippleClickable(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(modifier, sheetColor, RoundedShapes.roundedCorners(f2, f2, 0.0f, 12)),
                            f2, 0.0f, f2, 0.0f, 10
                        ),
                        rememberScrollPosition(composer)
                    )
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, sheetModifier)
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                // The column node opens inside the box, and the header row below opens inside the
                // column; each endGroup(true) closes the most recently opened node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierFactory.materialize(composer, headerModifier)
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    val message = NodeUtils.formatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                // The weight element lets the title take the header's spare width next to the
                // close button.
                val element = LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true)
                val registry = Localization.registry
                MaterialText.text(
                    Localization.string("common.chat.message.finalize_details_form.title", arrayOf<Any?>(), null), element,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                val icons = AppIcons.instance
                composer.startReplaceGroup(1752242458)
                // The cancel handler is rebuilt only when onCancelClicked's slot reads 256,
                // meaning changed.
                val cancelChanged = (dirtyAll and 0x380) == 256
                var cancelValue = composer.rememberedValue()
                if (cancelChanged || cancelValue === empty) {
                    cancelValue = ClickAction(21, onCancelClicked)
                    composer.updateRememberedValue(cancelValue)
                }
                val onCancel = cancelValue as Function0<Any?>
                composer.endGroup(false)
                icons.closeButton(onCancel, composer, 48)
                // Closes the header row; the widgets that follow go into the sheet column.
                composer.endGroup(true)
                MaterialText.text(
                    Localization.string("common.chat.message.finalize_details_form.location", arrayOf<Any?>(), null), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // The map is clipped to a rounded shape of 16 so its content follows the sheet's
                // rounded look.
                val mapModifier = ClipHelpers.clip(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(base, 200f), 1.0f),
                    RoundedShapes.roundedAll(f2)
                )
                // MapContent holds markerState, so the marker drawn on the map is the same state
                // the move effect watches.
                val mapContent = ComposableLambdas.rememberLambda(926100138, MapContent(markerState, 0), composer)
                val mapSaver = CameraState.saver
                CommonWidgets.mapView(
                    mapModifier, false, cameraState, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, mapContent, composer, 0, 12582912, 131066
                )
                LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.e(base, f2))
                val salaryLabel = Localization.string("common.chat.message.finalize_details_form.salary", arrayOf<Any?>(), null)
                // The field shows formState, not state, so edits appear immediately.
                val salary = (formState.value as FinalizeDetails).salary
                // A null or non-positive salary shows an empty field; positive values are
                // truncated, so 2500000.75 shows as "2500000". toInt clamps beyond the Int range,
                // so 3.0e10 shows as "2147483647".
                val salaryText: String = salary?.takeIf { it > 0.0 }?.let { it.toInt().toString() } ?: ""
                val keyboard = KeyboardSettings(null, 3, 6, 115)
                composer.startReplaceGroup(1280230997)
                var salaryUpdater = composer.rememberedValue()
                if (salaryUpdater === empty) {
                    // Remembered without keys; it stays valid because formState is itself
                    // remembered for the life of this call.
                    salaryUpdater = FormUpdater(formState, 1)
                    composer.updateRememberedValue(salaryUpdater)
                }
                val onSalaryChange = salaryUpdater as Function1<Any?, Any?>
                composer.endGroup(false)
                DialogWidgets.outlinedField(
                    null, salaryText, salaryLabel, null, null, null, null, onSalaryChange, keyboard, null, 0, null, false,
                    false, false, null, composer, 113246208, 0, 65145
                )
                LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.e(base, f2))
                val pickerMode = PickerMode.DATE
                val timeSlotLabel = Localization.string("common.chat.message.finalize_details.time_slot", arrayOf<Any?>(), null)
                val timeSlot = (formState.value as FinalizeDetails).timeslot
                // Only positive time slots are formatted; null, zero or negative ones give an
                // empty picker text.
                val positiveSlot = timeSlot?.takeIf { it.toDouble() > 0.0 }
                val timeSlotText: String
                if (positiveSlot != null) {
                    val timestamp = positiveSlot.toDouble()
                    // The default locale's DateTimePatternGenerator turns each skeleton into that
                    // locale's field order; only the LONG date pattern, from "MMMM d, yyyy", is
                    // used below.
                    val generator = DateTimePatternGenerator.getInstance(Locale.getDefault())
                    val datePatterns = hashMapOf(
                        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy"),
                        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy"),
                        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy"),
                    )
                    hashMapOf(
                        DateStyle.FULL to generator.getBestPattern("HH:mm:ss zzz"),
                        DateStyle.SHORT to generator.getBestPattern("HH:mm"),
                        DateStyle.LONG to generator.getBestPattern("HH:mm:ss"),
                    )
                    hashMapOf(
                        DateStyle.FULL to generator.getBestPattern("EEEE, MMMM d, yyyy HH:mm:ss zzz"),
                        DateStyle.SHORT to generator.getBestPattern("MM/dd/yy HH:mm"),
                        DateStyle.LONG to generator.getBestPattern("MMMM d, yyyy HH:mm:ss"),
                    )
                    // The timestamp goes through Double to Long, so any fractional part is
                    // dropped; the !! holds because LONG is always put in datePatterns just above.
                    timeSlotText = AppHelpers.formatTimestamp(datePatterns[DateStyle.LONG]!!, timestamp.toLong())
                } else {
                    timeSlotText = ""
                }
                composer.startReplaceGroup(1280258552)
                var timeSlotUpdater = composer.rememberedValue()
                if (timeSlotUpdater === empty) {
                    timeSlotUpdater = FormUpdater(formState, 2)
                    composer.updateRememberedValue(timeSlotUpdater)
                }
                val onTimeSlotChange = timeSlotUpdater as Function1<Any?, Any?>
                composer.endGroup(false)
                // The picker runs in DATE mode and writes picked values back through the
                // remembered updater for formState.
                LayoutWidgets.pickerField(
                    pickerMode, base, timeSlotText, timeSlotLabel, null, null, null, onTimeSlotChange, composer, 12779574, 80
                )
                LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.e(base, f2))
                composer.startReplaceGroup(1280267784)
                // The submit handler pairs onSubmitClicked with formState, so submit sees the
                // edited copy rather than the original state; it is rebuilt only when
                // onSubmitClicked's slot reads 2048.
                val submitChanged = (dirtyAll and 0x1c00) == 2048
                var submitValue = composer.rememberedValue()
                if (submitChanged || submitValue === empty) {
                    submitValue = StateAction(22, onSubmitClicked, formState)
                    composer.updateRememberedValue(submitValue)
                }
                val onSubmit = submitValue as Function0<Any?>
                composer.endGroup(false)
                MaterialButton.button(
                    onSubmit, androidx.compose.foundation.layout.d_2.d(base, 1.0f), false, null, null, null, null, null,
                    null, FinalizeLabels.submitLabel, composer, 805306416, 508
                )
                // Closes the sheet column, then the overlay box, the reverse of the order they
                // were opened.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // Uses 9 where locationsSection passes 17 to the same restart type.
                restartScope.updateScope = FourArgRestart(modifier, state, onCancelClicked, onSubmitClicked, changed, 9)
            }
        }

        /**
         * Composes a centred header with a round logo, a spacer and the localized registration
         * title.
         */
        @JvmStatic
        fun registerHeader(changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(2066778574)
            // With no arguments, the output is kept whenever changed is 0 and the composer allows
            // skipping.
            if (changed == 0 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val base = ModifierRoot.instance
                val fillModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val f1 = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(fillModifier, f1, 130f, f1, 0.0f, 8)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, paddedModifier)
                val factory = NodeSetters.factory
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeProperty(composer, columnLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeProperty(composer, columnMaterialized, setModifier)
                val logoClip = ClipHelpers.clip(androidx.compose.foundation.layout.d_2.m(base, 60f), RoundedShapes.circle)
                // The palette is read from the same composition local twice, once for the logo
                // background and once for the title colour, so both follow theme changes.
                val paletteLocal = ThemeLocals.palette
                val logoModifier = androidx.compose.foundation.a_2.b(
                    logoClip, (composer.consume(paletteLocal) as ColorPalette).primary, GraphicsKit.rectangleShape
                )
                // The logo box centres the image inside the clipped circle.
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierFactory.materialize(composer, logoModifier)
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, boxPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, boxLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeUtils.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, boxMaterialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.d_2.c(base, 0.5f)
                // PainterLoader loads a fixed drawable resource id for the logo image.
                ImageKit.image(PainterLoader.load(2131165336, composer), null, imageModifier, null, null, composer, 432, 120)
                // Closes the logo box; the spacer and title that follow belong to the column.
                composer.endGroup(true)
                LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.m(base, 40f))
                val registry = Localization.registry
                val title = Localization.string("common.login.register.initial.title", arrayOf<Any?>(), null)
                val titleStyle = TextStyles.screenTitle
                MaterialText.text(
                    title, null, (composer.consume(paletteLocal) as ColorPalette).primary, 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65018
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // IntRestart keeps the changed word so a rerun passes it back.
                restartScope.updateScope = IntRestart(changed, 1)
            }
        }

        /**
         * Composes a column with a header row, a weighted title and an optional text button, and
         * places content below the header inside the same column.
         */
        @JvmStatic
        fun section(
            modifier: UiModifier?,
            title: String?,
            actionText: String?,
            onActionClick: Function0<Any?>?,
            content: Function2<GroupComposer, Int, Any?>,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1864714881)
            // The modifier slot is fixed at 6, so only title, actionText, onActionClick and
            // content can trigger recomposition.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            // Bit 4 of defaults marks actionText as omitted and bit 8 marks onActionClick; omitted
            // ones get static slot values here and are resolved to null and a no-op further down.
            val actionTextDefault = defaults and 4
            var actionLabel: String?
            if (actionTextDefault != 0) {
                dirty = dirty or 0x180
                actionLabel = actionText
            } else if ((changed and 0x180) == 0) {
                actionLabel = actionText
                dirty = dirty or (if (composer.changed(actionText)) 256 else 128)
            } else {
                actionLabel = actionText
            }
            val actionDefault = defaults and 8
            var onAction: Function0<Any?>?
            if (actionDefault != 0) {
                dirty = dirty or 0xc00
                onAction = onActionClick
            } else if ((changed and 0xc00) == 0) {
                onAction = onActionClick
                dirty = dirty or (if (composer.changedInstance(onActionClick)) 2048 else 1024)
            } else {
                onAction = onActionClick
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val resultModifier: UiModifier?
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = ModifierRoot.instance
                // An omitted action text becomes null, which hides the action button below.
                if (actionTextDefault != 0) {
                    actionLabel = null
                }
                val empty = ComposerMarkers.empty
                if (actionDefault != 0) {
                    composer.startReplaceGroup(-956210586)
                    var defaultAction = composer.rememberedValue()
                    if (defaultAction === empty) {
                        // NoOpAction is remembered so the defaulted callback keeps one instance
                        // across passes.
                        defaultAction = NoOpAction(13)
                        composer.updateRememberedValue(defaultAction)
                    }
                    onAction = defaultAction as Function0<Any?>
                    composer.endGroup(false)
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f).then(base)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeProperty(composer, columnLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeProperty(composer, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.a_2.m(base, 0.0f, 0.0f, 0.0f, 12f, 7)
                // spaceBetween pushes the title and the action to opposite ends, both centred
                // vertically.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierFactory.materialize(composer, headerModifier)
                if (!hasNodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    val message = NodeUtils.formatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                // Title flags take the title slot from 0x30 down to 0xe: 32 >> 3 = 4.
                MaterialText.text(
                    title, LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.sectionTitle, composer,
                    (dirty shr 3) and 0xe, 1572864, 65532
                )
                // Wraps the optional action button so the group structure stays the same whether
                // or not it is shown.
                composer.startReplaceGroup(1322850542)
                if (actionLabel != null) {
                    composer.startReplaceGroup(1322853309)
                    // onAction's slot reading 2048 means the composer saw a new callback, so
                    // ClickAction is rebuilt; a defaulted action has 0xc00 and keeps the
                    // remembered one.
                    val actionChanged = (dirty and 0x1c00) == 2048
                    var clickValue = composer.rememberedValue()
                    if (actionChanged || clickValue === empty) {
                        clickValue = ClickAction(25, onAction)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as Function0<Any?>
                    composer.endGroup(false)
                    CommonWidgets.textButton(
                        onClick, null, null,
                        ComposableLambdas.rememberLambda(586189776, LabelContent(actionLabel, 3), composer),
                        composer, 3072
                    )
                }
                composer.endGroup(false)
                // Closes the header row before content runs, so content lands below the header
                // within the column.
                composer.endGroup(true)
                // Content's slot 0x6000 shifts into 0xe for its own flags: 16384 >> 12 = 4.
                content.invoke(composer, (dirty shr 12) and 0xe)
                composer.endGroup(true)
                resultModifier = base
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart gets the resolved actionLabel and onAction rather than the caller's
                // raw values.
                restartScope.updateScope = SectionRestart(resultModifier, title, actionLabel, onAction, content, changed, defaults)
            }
        }

        /**
         * Wraps content in a column with a sheetColor background and children spaced by 12.
         */
        @JvmStatic
        fun paddedColumn(modifier: UiModifier, content: ComposableLambda, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1808470075)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // 0x13 covers bit 0 and the low bits of the two slots; 18 means both read unchanged.
            if ((dirty and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The caller's modifier comes after the background and the a_2.j call with 24 and
                // 16.
                val columnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(ModifierRoot.instance, ColorValues.sheetColor, GraphicsKit.rectangleShape),
                    24f,
                    16f
                ).then(modifier)
                val spacing = Arrangements.spacedBy(12f)
                // Trace for a changed content: its slot value 32 shifted left 6 gives 2048, kept
                // by 0x1c00 and combined with 0x30 to 2096; at the call 2096 >> 6 & 0x70 gives 32
                // again, and 6 marks the scope static, so content sees 38.
                val contentFlags = ((dirty shl 6) and 0x1c00) or 0x30
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeProperty(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                // content runs with the shared ColumnScopeImpl instance as its receiver.
                content.invoke(ColumnScopeImpl.instance, composer, ((contentFlags shr 6) and 0x70) or 6)
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ScopeRestart(modifier, content, changed, 1)
            }
        }

        /**
         * Ties a listener to a lifecycle owner for as long as this call stays in the composition,
         * using a remembered LifecycleBinding and a disposable effect.
         */
        @JvmStatic
        fun lifecycleObserver(
            lifecycleOwner: LifecycleOwner,
            listener: EventListener,
            onEvent: Function1<Any?, Any?>?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-553265280)
            var dirty: Int
            // Slots: lifecycleOwner 0x6, listener 0x30, onEvent 0x180, all compared with
            // changedInstance.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(lifecycleOwner)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(listener)) 32 else 16)
            }
            // Bit 4 of defaults means onEvent was omitted; its slot is then marked static.
            val callbackDefault = defaults and 4
            if (callbackDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
            }
            val callback: Function1<Any?, Any?>?
            if ((dirty and 0x93) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
                callback = onEvent
            } else {
                val empty = ComposerMarkers.empty
                if (callbackDefault != 0) {
                    composer.startReplaceGroup(841926065)
                    var defaultCallback = composer.rememberedValue()
                    if (defaultCallback === empty) {
                        defaultCallback = NoOpCallback(24)
                        composer.updateRememberedValue(defaultCallback)
                    }
                    callback = defaultCallback as Function1<Any?, Any?>
                    composer.endGroup(false)
                } else {
                    callback = onEvent
                }
                composer.startReplaceGroup(841927001)
                // The binding is remembered without keys, so it keeps the first lifecycleOwner and
                // callback for as long as this call stays composed; a different owner passed later
                // does not rebind it.
                var bindingValue = composer.rememberedValue()
                if (bindingValue === empty) {
                    bindingValue = LifecycleBinding(lifecycleOwner, callback)
                    composer.updateRememberedValue(bindingValue)
                }
                val binding = bindingValue as LifecycleBinding
                composer.endGroup(false)
                composer.startReplaceGroup(841932405)
                // The disposer is rebuilt when the binding or listener instance changes; using or
                // instead of || makes both changed calls run, so each one's record is updated on
                // every pass.
                val invalid = composer.changedInstance(binding) or composer.changedInstance(listener)
                var disposerValue = composer.rememberedValue()
                if (invalid || disposerValue === empty) {
                    disposerValue = BindingDisposer(19, binding, listener)
                    composer.updateRememberedValue(disposerValue)
                }
                val disposer = disposerValue as Function1<Any?, Any?>
                composer.endGroup(false)
                // disposableEffect receives the binding together with BindingDisposer, which holds
                // binding and listener together.
                Effects.disposableEffect(binding, disposer, composer)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart stores the callback resolved in this pass together with the original
                // defaults word.
                restartScope.updateScope = ObserverRestart(lifecycleOwner, listener, callback, changed, defaults, 4)
            }
        }

        /**
         * Resolves a RefreshViewModel, collects its ui state and status, runs effects for
         * lifecycle, status and refresh changes, and draws the content inside a pull-to-refresh
         * box.
         */
        @JvmStatic
        fun refreshableScreen(modifier: UiModifier, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(1205087253)
            // Only modifier has a slot; the mask 3 with value 2 means it is unchanged and no
            // forced run was requested.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1614864554)
                // Throws IllegalStateException when the composition provides no view model store
                // owner.
                val owner = OwnerLocals.currentOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                val extras = ExtrasFactory.defaultExtras(owner)
                val diScope = ScopeLocals.currentScope(composer)
                // The resolver gets the owner's store, default extras and the current DI scope;
                // the result is cast to RefreshViewModel, so a different type throws
                // ClassCastException.
                val resolved = ViewModelResolver.resolve(
                    RefreshViewModel::class, owner.viewModelStore, null, extras, null, diScope, null
                )
                composer.endGroup(false)
                val viewModel = resolved as RefreshViewModel
                val store = viewModel.store
                // Both flows from the view model's store are collected into state, and their
                // values are read below.
                val uiState = RuntimeHelpers.collectAsState(store.uiState, composer)
                val statusState = RuntimeHelpers.collectAsState(store.status, composer)
                val ownerLocal = LifecycleLocals.owner
                // The lifecycle comes from the lifecycle-owner composition local, not from the
                // view model store owner, so the two may be different objects.
                val lifecycle = (composer.consume(ownerLocal) as LifecycleOwner).lifecycle
                val pullState = PullRefresh.rememberState(composer)
                composer.startReplaceGroup(808483118)
                var refreshingValue = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                if (refreshingValue === empty) {
                    // refreshing starts false and is shared by RefreshEffect, the pull-to-refresh
                    // action and the box's first argument.
                    refreshingValue = RuntimeHelpers.mutableStateOf(false, MarkerValue.structural)
                    composer.updateRememberedValue(refreshingValue)
                }
                val refreshing = refreshingValue as MutableObservedState
                composer.endGroup(false)
                composer.startReplaceGroup(808485816)
                // Each effect has its own replace group; or keeps every changed call running so
                // their records stay current.
                val lifecycleInvalid = composer.changedInstance(lifecycle) or composer.changed(viewModel)
                var lifecycleValue = composer.rememberedValue()
                if (lifecycleInvalid || lifecycleValue === empty) {
                    lifecycleValue = LifecycleEffect(lifecycle, viewModel, null)
                    composer.updateRememberedValue(lifecycleValue)
                }
                val onLifecycle = lifecycleValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                // The lifecycle effect is given the lifecycle as its key.
                Effects.launchedEffect(composer, lifecycle, onLifecycle)
                val status = statusState.value as DisplayState
                composer.startReplaceGroup(808506551)
                val statusInvalid = composer.changed(statusState) or composer.changed(viewModel)
                var statusValue = composer.rememberedValue()
                if (statusInvalid || statusValue === empty) {
                    statusValue = StatusEffect(viewModel, statusState, null)
                    composer.updateRememberedValue(statusValue)
                }
                val onStatus = statusValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                // The status effect is given the current DisplayState as its key, so each new
                // status restarts it.
                Effects.launchedEffect(composer, status, onStatus)
                // uiState must hold a chatmodel.ChatState; only its refresh field is passed as the
                // key, so other ui updates do not restart the refresh effect.
                val refreshStatus: RefreshStatus = (uiState.value as chatmodel.ChatState).refresh
                composer.startReplaceGroup(808523935)
                val uiInvalid = composer.changed(uiState)
                var refreshValue = composer.rememberedValue()
                if (uiInvalid || refreshValue === empty) {
                    refreshValue = RefreshEffect(uiState, refreshing, null)
                    composer.updateRememberedValue(refreshValue)
                }
                val onRefreshStatus = refreshValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                Effects.launchedEffect(composer, refreshStatus, onRefreshStatus)
                // The store doubles as the event listener; defaults 4 marks onEvent omitted, so
                // lifecycleObserver installs its no-op callback.
                lifecycleObserver(composer.consume(ownerLocal) as LifecycleOwner, viewModel.store, null, composer, 0, 4)
                val screenModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), ColorValues.sheetColor, GraphicsKit.rectangleShape
                )
                val isRefreshing = readBooleanState(refreshing)
                composer.startReplaceGroup(808561884)
                val viewModelChanged = composer.changed(viewModel)
                var refreshActionValue = composer.rememberedValue()
                if (viewModelChanged || refreshActionValue === empty) {
                    // StateAction pairs the view model with refreshing and is rebuilt only when
                    // the view model changes.
                    refreshActionValue = StateAction(17, viewModel, refreshing)
                    composer.updateRememberedValue(refreshActionValue)
                }
                val onRefresh = refreshActionValue as Function0<Any?>
                composer.endGroup(false)
                // Screen content is a remembered PairContent over uiState and viewModel, drawn
                // inside the box with screenModifier.
                PullRefresh.box(
                    isRefreshing, onRefresh, screenModifier, pullState, null, null,
                    ComposableLambdas.rememberLambda(-785994897, PairContent(6, uiState, viewModel), composer),
                    composer, 1572864
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope = ModifierRestart(modifier, changed, 7)
            }
        }

        @JvmStatic
        fun readBooleanState(state: MutableObservedState): Boolean = state.value as Boolean

        /**
         * Remembers a SnapFling that snaps the list to centred items, rebuilding it when the list
         * state, density or decay spec changes.
         */
        @JvmStatic
        fun rememberSwipeState(state: ListScrollState, composer: GroupComposer): SnapFling {
            val alignment = SnapAlignment.center
            val stateChanged = composer.changed(state)
            var providerValue = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            // The snap info provider is rebuilt only when the list state changes.
            if (stateChanged || providerValue === empty) {
                providerValue = ListSnapInfoProvider(state, alignment)
                composer.updateRememberedValue(providerValue)
            }
            val positionalThreshold = providerValue as SnapInfoProvider
            val threshold = SnapDefaults.threshold
            val localDensity = composer.consume(CompositionLocals.density) as ScreenDensity
            val decayAnimationSpec = DecayHelpers.rememberDecay(composer)
            // Computed with or so all three changed calls record their values on every pass; a
            // change to the provider, the decay spec or the density yields a new SnapFling.
            val providerChanged = composer.changed(positionalThreshold) or composer.changed(decayAnimationSpec)
            val invalid = composer.changed(localDensity) or providerChanged
            var result = composer.rememberedValue()
            if (invalid || result === empty) {
                // The spring is created only along with a new SnapFling, so its settings stay
                // fixed for the life of the remembered instance.
                val springSpec = AnimationSpecs.spring(400.0f, null, 5)
                result = SnapFling(positionalThreshold, decayAnimationSpec, springSpec)
                composer.updateRememberedValue(result)
            }
            return result as SnapFling
        }

        @JvmStatic
        fun asReadOnlyList(array: Array<Any?>): List<Any?> = array.asList()

        @JvmStatic
        fun requireNotNullWithMessage(value: Any?, message: String?) {
            // Unlike Kotlin's requireNotNull this throws NullPointerException rather than
            // IllegalArgumentException; a null message leaves the exception without one.
            if (value == null) {
                throw NullPointerException(message)
            }
        }
    }
}
