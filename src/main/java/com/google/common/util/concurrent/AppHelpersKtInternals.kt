// Members of AppHelpersKt (AppHelpersKt.kt) moved out unchanged: library internals the served libraries run themselves
// (see the README for each). Stays out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package com.google.common.util.concurrent

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import layout.SizeKt
import binder.BinderProxyBase
import builders.LoaderBuilder
import cache.SharedCache
import cards.ProfileCards
import app.ui.CarouselContent
import carousel.CategoryPickerRestart
import categories.CategoryChipItem
import com.facebook.FacebookException
import com.google.android.gms.maps.model.RuntimeRemoteException
import components.DeviceSessions
import components.TextFields
import composables.ComposableContent
import composables.ComposableLambdas
import config.ConfigValue
import currency.CurrencyFieldContent
import currency.CurrencyFieldRestart
import datetime.DateTime
import datetime.Moment
import datetime.TimeOfDay
import datetime.Zone
import datetimeconv.DateTimeConversions
import datetimeformat.FormatBuilder
import datetimeformat.ZeroDuration
import defaults.NoOpLambda
import direction.ResolvedDirection
import drawing.CachedDrawScope
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import drawscope.DrawScopeKt
import dynamic.ObjectWrappers
import facebook.AccessSource
import facebook.AuthToken
import facebook.GraphCall
import facebook.SdkContext
import facebook.Session
import factories.LazyCallFactory
import fbutil.BundleUtils
import F0.JobFilter
import F0.RatingRange
import geometry.Bounds
import gmscommon.Checks
import graph.GraphCalls
import graphics.AndroidImage
import graphics.GraphicsColors
import graphics.GraphicsFactory
import handles.HandleContent
import handles.HandleDimensions
import handles.HandleIconFactory
import handles.HandleIconRestart
import handles.HandlePositionProvider
import handles.HandleSemanticsBlock
import handles.OffsetProvider
import handles.SelectionHandleRestart
import app.i18n.platform.I18nHelper
import imagedefaults.ImageDefaults
import imagedefaults.ImageLoaderOptions
import imageloader.Components
import imageloader.ImageLoaderImpl
import imageloader.LazyComponentFactory
import imagerequest.RequestDefaults
import indexing.IndexingCallback
import app.jobpost.state.JobPostCreationStateV2
import lambdas.ActivityLauncher
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnKt
import mapmodel.BitmapDescriptor
import mapsinternal.BitmapDescriptorFactoryDelegate
import mapsinternal.BitmapDescriptorFactoryProxy
import mapsinternal.ParcelCodec
import mapsoptions.MarkerPin
import material.LoginRequest
import material.Text
import messaging.ProxyNotificationTask
import nodes.NodeSetters
import offsets.OffsetPacking
import app.compose.wrappers.CategoryRowAction
import popup.PopupHost
import popup.PopupOptions
import restart.PopupHandleRestart
import compute.ComposeApplier
import compute.ComposeRuntimeKt
import compute.ComposerDefaults
import compute.end
import compute.skipping
import compute.defaultsInvalid
import compute.currentLocalMap
import compute.changedBoolean
import runtime.ComposerState
import runtime.SlotCursor
import salary.BottomSheetContent
import salary.BottomSheetRestart
import salary.SalarySectionRestart
import semantics.SemanticsModifiers
import shared.ComposeNodeHelpers
import shared.JobRepository
import app.jobpost.ui.ComposeUtils
import tags.ClassTag
import com.google.android.gms.tasks.TaskCompletionSource
import textfield.KeyboardOptions
import textlayout.ParagraphInfo
import textlayout.TextRanges
import app.ui3.TextStyles
import theme.ThemeColors
import ui.AlignmentDefaults
import ui.EmptyModifier
import ui.Placement
import ui.UiDefaults
import ui.UiModifier
import uiplatform.InspectorDefaults
import uiplatform.PlatformLocals
import uiplatform.ViewConfig

import java.io.UnsupportedEncodingException
import java.lang.Float.floatToRawIntBits
import java.nio.ByteBuffer
import java.time.Clock
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared, mutable and null until something assigns it; bitmapDescriptorFromPin reads it on each
 * call and casts it to BitmapDescriptorFactoryProxy, so whatever is stored here must be that proxy
 * type.
 */
var bitmapDescriptorFactory: BitmapDescriptorFactoryDelegate? = null

/**
 * Runs at most once per stored preference: a true "proxy_notification_initialized" flag in the
 * messaging prefs returns at once, and nothing else in this function is done.
 */
fun initFcmNotificationDelegation(context: Context) {
    val prefs = SharedCache.getMessagingPrefs(context)
    if (prefs.getBoolean("proxy_notification_initialized", false)) {
        return
    }

    // Delegation defaults to true and is turned off only by an explicit false in the manifest's
    // "firebase_messaging_notification_delegation_enabled" meta-data. A missing package manager,
    // application info, meta-data bundle or key, or a NameNotFoundException, all give true.
    val shouldDelegate = try {
        val appContext = context.applicationContext
        val packageManager = appContext.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                appContext.packageName,
                PackageManager.GET_META_DATA
            )
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }

    // Only Android Q and later run ProxyNotificationTask with the decision and a fresh
    // TaskCompletionSource; older versions skip the work and get SharedCache's completed task with
    // a null result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val taskCompletionSource = TaskCompletionSource<Any?>()
        ProxyNotificationTask(context, shouldDelegate, taskCompletionSource).run()
    } else {
        SharedCache.completedTask(null)
    }
}

/**
 * f0 goes into a LoginRequest of kind 6, which becomes the ActivityLauncher's first callback (kind
 * 27); f1 is handed to the launcher unchanged.
 */
fun createLambdaWrapper(f0: Function2<*, *, *>, f1: Function1<*, *>): ActivityLauncher {
    return ActivityLauncher(27, LoginRequest(f0, 6), f1)
}

/**
 * Applies ZeroDuration.ZERO through applyPadding; resetToZero below does the same through
 * applySecondaryPadding.
 */
fun setToZero(x: FormatBuilder) {
    x.applyPadding(ZeroDuration.ZERO)
}

fun resetToZero(x: FormatBuilder) {
    x.applySecondaryPadding(ZeroDuration.ZERO)
}

/**
 * Closes groups in the slot table until [index] lies inside the current group,
 * moving the applier up for every node group that is left.
 */
fun drainUntilIndex(cursor: SlotCursor, applier: ComposeApplier, index: Int) {
    // Each pass closes one group, so the parent moves outward until index fits. For example, with
    // parent 5 and currentGroupEnd 12, index 8 returns at once; index 14 skips and ends that
    // group, then tests against the enclosing one. Index 0 stops only at the root, where parent is
    // 0.
    while (true) {
        val parent = cursor.parent
        if (index > parent && index < cursor.currentGroupEnd || parent == 0 && index == 0) {
            return
        }
        cursor.skipToGroupEnd()
        val parentAfterSkip = cursor.parent
        // applier.up() runs before endGroup, while the parent still names the group being closed,
        // so the applier leaves a node exactly when its group ends.
        if (ComposeRuntimeKt.isNode(cursor.groups, cursor.groupAddress(parentAfterSkip))) {
            applier.up()
        }
        cursor.endGroup()
    }
}

fun renderIconButton(
    offsetProvider: OffsetProvider,
    alignment: Placement,
    content: ComposableContent,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(476043083)
    // Each parameter has a three-bit slot in changed. If the caller's slot is empty (bits 6
    // clear), the composer compares the value: bit 8 asks for an instance comparison instead of an
    // equality one. The result stores 4 for changed and 2 for unchanged. The same pattern covers
    // alignment (32/16) and content (256/128).
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(alignment)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 256 else 128
    }
    // Skipping needs every slot to read "unchanged" (2, 16 and 128, so the masked value is 146)
    // and the composer to allow skipping; otherwise the popup is composed again.
    if ((dirty and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The remembered position provider is rebuilt only when alignment or offsetProvider reads
        // as changed, or on first composition when the slot still holds ComposerDefaults.empty.
        // Otherwise the same HandlePositionProvider instance is kept across recompositions.
        val invalid = ((dirty and 0x70) == 32) or
                ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(offsetProvider))
        var positionProvider = composer.rememberedValue()
        if (invalid || positionProvider === ComposerDefaults.empty) {
            positionProvider = HandlePositionProvider(alignment, offsetProvider)
            composer.updateRememberedValue(positionProvider)
        }
        // The shift moves content's flags from this function's third slot into popup's fourth,
        // where content sits in the popup's argument list.
        PopupHost.popup(
            positionProvider as HandlePositionProvider,
            null,
            PopupOptions(false, true, true, 1, true, false),
            content,
            composer,
            (dirty shl 3) and 0x1c00 or 0x180,
            2
        )
    }
    // The scope is null when nothing read inside the group can invalidate it. Otherwise the
    // restart block calls back with the original changed value, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PopupHandleRestart(offsetProvider, alignment, content, changed, 5)
    }
}

fun directionalRow(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    modifier: UiModifier,
    composer: ComposerState,
    changed: Int
) {
    var touchTargetSize = minTouchTargetSize
    composer.startRestartGroup(-843755800)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedBoolean(isStartHandle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(direction)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedBoolean(handlesCrossed)) 2048 else 1024
    }
    // minTouchTargetSize's slot is always marked unchanged without asking the composer; its bits
    // are cleared again after the defaults block.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 131072 else 65536
    }
    // All six slots must read unchanged for the skip; the masked pattern is 74898.
    if ((dirty and 0x12493) == 74898 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        // When recomposing with defaults still valid (bit 1 of changed set), the defaults group is
        // skipped and the earlier values stand. Both branches clear slot 5's bits.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe000.inv()
        } else {
            defaultsDirty = dirty and 0xe000.inv()
            // Unspecified size.
            touchTargetSize = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = ResolvedDirection.Rtl
        val ltr = ResolvedDirection.Ltr
        // A start handle points left when the layout is LTR and the handles are not crossed, or
        // RTL and crossed; an end handle is the opposite. For example, a start handle in Rtl, not
        // crossed, gives false, so the alignment below is topStart.
        val isLeft = if (isStartHandle) {
            direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
        } else {
            !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
        }
        val alignment = if (isLeft) UiDefaults.topEnd else UiDefaults.topStart
        val providerBits = defaultsDirty and 0xe
        // The non-short-circuit or makes changedBoolean(isLeft) run on every composition, keeping
        // the composer's calls in the same order each time. A flip of isLeft alone also rebuilds
        // the semantics block.
        val invalid = ((defaultsDirty and 0x70) == 32) or
                (providerBits == 4 || (defaultsDirty and 8) != 0 && composer.changedInstance(offsetProvider)) or
                composer.changedBoolean(isLeft)
        var semanticsBlock = composer.rememberedValue()
        if (invalid || semanticsBlock === ComposerDefaults.empty) {
            semanticsBlock = HandleSemanticsBlock(offsetProvider, isStartHandle, isLeft)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<*, *>)
        val viewConfig = composer.consume(PlatformLocals.localViewConfig) as ViewConfig
        // providerBits passes offsetProvider's change flags on unchanged, since it is
        // renderIconButton's first parameter too. The handle content lambda is remembered under
        // its key and captures the view config from the composition local, the touch target size,
        // the side and the semantics modifier.
        renderIconButton(
            offsetProvider,
            alignment,
            ComposableLambdas.rememberLambda(
                280174801,
                HandleContent(viewConfig, touchTargetSize, isLeft, semanticsModifier, offsetProvider),
                composer
            ),
            composer,
            providerBits or 0x180
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures touchTargetSize after the defaults step, together with the
        // caller's original changed value.
        scope.updateBlock = SelectionHandleRestart(
            offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, modifier, changed
        )
    }
}

fun clickOverlay(
    modifier: UiModifier,
    iconVisible: Function0<*>,
    isLeft: Boolean,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(2111672474)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(iconVisible)) 32 else 16
    }
    // isLeft fills the third slot (256/128). The skip below needs all three slots unchanged.
    val checkedDirty = if ((changed and 0x180) == 0) {
        dirty or if (composer.changedBoolean(isLeft)) 256 else 128
    } else {
        dirty
    }
    if ((checkedDirty and 0x93) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        // The handle's fixed width and height are applied before the composed modifier.
        // HandleIconFactory (kind 0) builds the icon from iconVisible and the side within each
        // composition that uses the modifier.
        val alignedModifier = SizeKt.size(modifier, HandleDimensions.width, HandleDimensions.height)
        val iconFactory = HandleIconFactory(0, iconVisible, isLeft)
        BoxLayouts.emptyBox(
            composer,
            UiDefaults.composed(alignedModifier, InspectorDefaults.noInspectorInfo, iconFactory)
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandleIconRestart(modifier, iconVisible, isLeft, changed)
    }
}

fun createImageLoader(context: Context): ImageLoaderImpl {
    val builder = LoaderBuilder()
    builder.context = context.applicationContext
    builder.defaults = ImageDefaults.standard
    builder.options = ImageLoaderOptions()

    // Fetchers and decoders are read from the builder only on first use, through
    // LazyComponentFactory kinds 0 and 1. Caches come from LazyCallFactory, also lazily.
    val fetchers = lazy(LazyComponentFactory(builder, 0))
    val decoders = lazy(LazyComponentFactory(builder, 1))
    val caches = lazy(LazyCallFactory(16))

    // The loader starts with no custom components: all five lists are empty.
    val components = Components(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    // The casts read back the values set a few lines above, so they cannot fail unless the builder
    // changes them in between.
    val options = builder.options as ImageLoaderOptions
    val appContext = builder.context as Context
    val defaults = builder.defaults as RequestDefaults
    return ImageLoaderImpl(appContext, defaults, fetchers, decoders, caches, components, options)
}

/**
 * Draws the handle shape (a square corner plus a circle of the given radius) into a
 * shared bitmap that is reused while it is large enough.
 */
fun renderPainterToBitmap(drawCache: CachedDrawScope, radius: Float): AndroidImage {
    // The side is twice the radius rounded up: radius 10.3 gives ceil 11 and a 22 by 22 bitmap.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var image = SharedCache.bitmap
    var canvas = SharedCache.canvas
    var drawScope = SharedCache.drawScope
    // The shared bitmap and its canvas are replaced only when missing or smaller than the needed
    // size in either dimension. A smaller request reuses the larger bitmap, so later draws cover
    // only its top-left part.
    if (image == null || canvas == null || size > image.bitmap.width || size > image.bitmap.height) {
        image = GraphicsFactory.createImageBitmap(size, size, 1)
        SharedCache.bitmap = image
        canvas = GraphicsFactory.canvasFor(image)
        SharedCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        SharedCache.drawScope = drawScope
    }
    val layoutDirection = drawCache.cacheParams.getLayoutDirection()
    val androidBitmap = image.bitmap
    val imageSize = packTwoFloats(androidBitmap.width.toFloat(), androidBitmap.height.toFloat())
    // The shared draw scope's density, direction, canvas and size are saved here and put back
    // after drawing, so the next user of SharedCache.drawScope finds them as they were.
    val drawParams = drawScope.drawParams
    val previousDensity = drawParams.density
    val previousDirection = drawParams.layoutDirection
    val previousCanvas = drawParams.canvas
    val previousSize = drawParams.size
    drawParams.density = drawCache
    drawParams.layoutDirection = layoutDirection
    drawParams.canvas = canvas
    drawParams.size = imageSize
    canvas.save()
    // The whole bitmap is first cleared to transparent, because leftover pixels from an earlier,
    // larger drawing would otherwise remain. Then a radius by radius square and a circle centred
    // at (radius, radius) are filled.
    DrawScopeKt.fillRect(drawScope, GraphicsColors.transparent, drawScope.size(), 0.0f, null, 58)
    DrawScopeKt.fillRect(drawScope, GraphicsFactory.color(4278190080L), packTwoFloats(radius, radius), 0.0f, null, 120)
    DrawScopeKt.fillCircle(drawScope, GraphicsFactory.color(4278190080L), radius, OffsetPacking.pack(radius, radius), null, 120)
    canvas.restore()
    drawParams.density = previousDensity
    drawParams.layoutDirection = previousDirection
    drawParams.canvas = previousCanvas
    drawParams.size = previousSize
    return image
}

fun bitmapDescriptorFromPin(pin: MarkerPin): BitmapDescriptor {
    try {
        val factory = bitmapDescriptorFactory
        // A null factory fails here, before the cast and the binder call.
        Checks.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized")
        val proxy: BinderProxyBase = factory as BitmapDescriptorFactoryProxy
        // The pin is written into a fresh parcel and sent with transaction code 8. The reply's
        // strong binder is wrapped before the reply is recycled, and the descriptor holds only
        // that wrapper.
        val data = proxy.obtainData()
        ParcelCodec.writeParcelable(data, pin)
        val reply = proxy.transact(data, 8)
        val wrapper = ObjectWrappers.asInterface(reply.readStrongBinder())
        reply.recycle()
        return BitmapDescriptor(wrapper)
    } catch (e: RemoteException) {
        // A RemoteException from the binder call is wrapped in RuntimeRemoteException and thrown
        // again.
        throw RuntimeRemoteException(e)
    }
}
