/*
 * Collects companion helpers that work on Firebase message intents, a Custom Tabs session, text
 * field layout, restartable sheet composables and value sinks. E checks through l whether delivery
 * metrics export is enabled, then reads a received message intent's extras to derive the TTL,
 * priority, recipient and project number, and schedules a MessagingEvent on a transport channel. K
 * opens a Custom Tabs session once and stores it in TabSessions under its lock, and H calls K
 * before asking that session to prefetch a URI. t maps a rectangle to a text range in a field's
 * laid-out paragraph, and g joins two such ranges. b and c wrap content in Sheets.sheet using a
 * changed bitmask to skip recomposition, while I, L and w each put Baseline.ZERO into one slot of
 * a ValueSink.
 */
package com.google.common.util.concurrent

import ai.ixrerio.common.enums.ServiceStatus
import actions.CardRestart
import analytics.EventLogger
import analytics.EventLoggerImpl
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import appcore.AppHost
import appcore.Images
import arrangement.BoxLayout
import arrangement.ColumnLayout
import arrangement.RowLayout
import arrangement.RowScopeObject
import arrangement.Spacing
import barcode.CodeWriter
import barcode.EncodeOption
import buttons.ActionButtons
import callbacks.TaggedCallback
import click.TaggedAction
import com.google.firebase.messaging.FirebaseMessaging
import composeutil.ComposeSupport
import content.TaggedContent
import customtabs.TabSessions
import decor.Borders
import geometry.Bounds
import geometry.Points
import geometry.Radii
import geometry.RoundedBox
import gesture.TouchConfig
import graphics.ColorValue
import graphics.ShapePresets
import grid.BitGrid
import app.holder.TaggedHolder
import http.HttpResult
import i18n.Strings
import image.ScaleMode
import image.TargetSize
import imageutil.ImageUtils
import installations.InstallationsApi
import installations.InstallationsService
import lambdas.ComposableLambdas
import listing.ListingItem
import matching.MatchedView
import material.ColorLocals
import material.ColorSet
import material.Dividers
import material.IconComposables
import material.TextComposables
import menu.MenuIcons
import menu.MenuItemRestart
import messaging.NotificationCheck
import metrics.EventEnvelope
import metrics.MessageKind
import metrics.MessagingEvent
import nav.SelectionRestart
import node.NodeOps
import com.facebook.appevents.codeless.internal.PathComponent
import pathmatch.ViewHierarchyUtils
import resources.Painters
import runtime.ComposeChecks
import runtime.NodeApplier
import runtime.Sentinels
import runtime.UiComposer
import select.SelectionContent
import service.ServiceSheetRestart
import shapes.CornerShapes
import shared.SharedUtils
import splash.SplashRestart
import support.HelpBannerRestart
import support.SupportContent
import tabcallback.CallbackStub
import tabs.TabsCallback
import tabs.TabsService
import tabs.TabsServiceProxy
import tasks.TaskAwait
import text.ParagraphBlock
import text.RangeRules
import text.TextLayoutData
import text.TextSpan
import textfield.FieldState
import textrange.RangePacking
import theme.Illustrations
import theme.Palette
import theme.SheetIcons
import app.ui3.TextStyles
import transport.EventPriority
import transport.PayloadFormat
import transport.ProductInfo
import transport.TrackedEvent
import transport.TransportSource
import transportruntime.RuntimeSource
import ui.Alignments
import ui.BaseModifier
import ui.Materializer
import ui.UiModifier
import units.UnitKinds
import util.TextUtil
import values.Baseline
import values.ValueSink
import vector.IconImage
import widgets.ScaleMath
import widgets.Sheets
import java.util.EnumMap
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.math.roundToInt
import compute.endBlock
import compute.beginRestart
import compute.isSkipping
import compute.currentLocalMap
import compute.changedBoolean
import compute.changedLong
import compute.block

/**
 * Members of p_2 (a class the shrinker merged) that stay out of the build, moved here unchanged: Firebase Messaging's
 * delivery metrics (E, l: FirebaseApp's private liveness check and Firebase Messaging's package-private transport
 * factory), Facebook's custom tab prefetch (H, K: its private session, lock and client), Compose foundation's text
 * field selection (g, t: TextLayoutState's internal layout and coordinates), three writers of a value sink (I, L, w)
 * and two sheets (b, c) whose types and contents (ListingItem, TaggedContent, SelectionContent, Sheets) nothing else
 * in the tree names.
 */
abstract class p_2LibraryInternals {

    companion object {
        @JvmStatic
        fun E(intent: Intent?) {
            // When M accepts the intent, F receives "_nr" and the intent's extras, which may be
            // null; this runs before the export checks and does not depend on them.
            if (M(intent)) {
                F("_nr", intent?.extras)
            }

            // This stays 0 unless the priority mapping below picks 5 or 10, and it is the priority
            // handed to MessagingEvent.
            var deliveryPriority = 0
            // Export needs a non-null intent whose action is not the direct-boot receive action,
            // and l() must return true; otherwise nothing more in E runs.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && l()) {
                // The transport factory may be unset, and a null one is logged and the export
                // skipped.
                val transportSource = FirebaseMessaging.l.get() as TransportSource?
                if (transportSource == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                    )
                } else {
                    var composableTopic: String? = null
                    var event: MessagingEvent? = null
                    var extras = intent.extras
                    if (extras == null) {
                        // Missing extras become Bundle.EMPTY, so every later lookup falls back to
                        // its default instead of dereferencing null.
                        extras = Bundle.EMPTY
                    }
                    // The TTL may arrive as an Int or a String: "3600" parses to 3600, "abc" logs
                    // a warning and gives 0, and any other type or a missing value gives 0.
                    val ttl = extras!!.get("google.ttl")
                    val ttlValue: Int
                    if (ttl is Int) {
                        ttlValue = ttl
                    } else if (ttl is String) {
                        ttlValue = try {
                            Integer.parseInt(ttl)
                        } catch (exception: NumberFormatException) {
                            Log.w("FirebaseMessaging", "Invalid TTL: $ttl")
                            0
                        }
                    } else {
                        ttlValue = 0
                    }

                    var recipient = extras.getString("google.to")
                    // When google.to is null or empty, the recipient becomes the installation ID
                    // fetched from InstallationsService and waited on through TaskAwait.await.
                    if (TextUtils.isEmpty(recipient)) {
                        try {
                            val app = AppHost.getInstance()
                            val installationsLock = InstallationsService.lock
                            recipient = TaskAwait.await(
                                (app.get(InstallationsApi::class.java) as InstallationsService).fetchId()
                            ) as String?
                        } catch (exception: ExecutionException) {
                            // A failed or interrupted fetch is rethrown as RuntimeException
                            // outside the try around scheduling, so it propagates out of E.
                            throw RuntimeException(exception)
                        } catch (exception: InterruptedException) {
                            throw RuntimeException(exception)
                        }
                    }

                    val app = AppHost.getInstance()
                    app.ensureAlive()
                    val packageName = app.context.packageName
                    // Extras that NotificationCheck.isNotification accepts are tagged
                    // DISPLAY_NOTIFICATION, and all others count as DATA_MESSAGE.
                    val messageType =
                        if (NotificationCheck.isNotification(extras)) MessageKind.DISPLAY_NOTIFICATION else MessageKind.DATA_MESSAGE
                    var priority = extras.getString("google.delivered_priority")
                    val deliveredPriority: Int
                    // With no delivered_priority and priority_reduced equal to "1", the code is 2.
                    // Otherwise delivered_priority, or else google.priority, decides: "high" gives
                    // 1, "normal" gives 2, and anything else, null included, gives 0.
                    if (priority == null && "1" == extras.getString("google.priority_reduced")) {
                        deliveredPriority = 2
                    } else {
                        if (priority == null) {
                            priority = extras.getString("google.priority")
                        }
                        deliveredPriority = if ("high" == priority) {
                            1
                        } else if ("normal" != priority) {
                            0
                        } else {
                            2
                        }
                    }

                    // Codes become event priorities: 2 becomes 5 and 1 becomes 10, while 0 leaves
                    // deliveryPriority at 0. For example, google.priority "normal" with no
                    // delivered_priority ends as 5.
                    if (deliveredPriority == 2) {
                        deliveryPriority = 5
                    } else if (deliveredPriority == 1) {
                        deliveryPriority = 10
                    }

                    // google.message_id is preferred over message_id, and if both are missing the
                    // ID is the empty string.
                    var messageId = extras.getString("google.message_id")
                    if (messageId == null) {
                        messageId = extras.getString("message_id")
                    }
                    val messageIdValue = messageId ?: ""

                    val topic = extras.getString("from")
                    // Only a from value starting with "/topics/" is kept as the topic, prefix
                    // included; any other sender leaves the topic empty.
                    if (topic != null && topic.startsWith("/topics/")) {
                        composableTopic = topic
                    }
                    val topicValue = composableTopic ?: ""

                    // A missing collapse key or either of the two analytics labels becomes an
                    // empty string rather than null.
                    val collapseKey = extras.getString("collapse_key") ?: ""
                    val composableLabel = extras.getString("google.c.a.m_l") ?: ""
                    val composeLabel = extras.getString("google.c.a.c_l") ?: ""

                    // The project number comes from the first source that parses: the
                    // google.c.sender.id extra, then the options' sender ID, then the app ID. Each
                    // failed parse logs a warning and moves on to the next source.
                    val parsedNumber: Long = run parse@{
                        if (extras.containsKey("google.c.sender.id")) {
                            try {
                                return@parse java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                            } catch (exception: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing project number", exception)
                            }
                        }

                        val firebaseApp = AppHost.getInstance()
                        firebaseApp.ensureAlive()
                        val options = firebaseApp.options
                        val senderId = options.senderId
                        if (senderId != null) {
                            try {
                                return@parse java.lang.Long.parseLong(senderId)
                            } catch (exception: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", exception)
                            }
                        }

                        firebaseApp.ensureAlive()
                        val applicationId = options.appId
                        // An app ID of the form "1:<number>:..." yields its second colon-separated
                        // part, so "1:1234:android:abc" gives 1234. Other app IDs are parsed
                        // whole, and an empty part or a failed parse gives 0.
                        if (!applicationId.startsWith("1:")) {
                            try {
                                java.lang.Long.parseLong(applicationId)
                            } catch (exception: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", exception)
                                0L
                            }
                        } else {
                            val parts = applicationId.split(":")
                            if (parts.size >= 2) {
                                val appId = parts[1]
                                if (!appId.isEmpty()) {
                                    try {
                                        java.lang.Long.parseLong(appId)
                                    } catch (exception: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", exception)
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }
                    // Negative results, such as a parsed "-5", are clamped to 0, so the event
                    // never carries a negative project number.
                    val projectNumber = if (parsedNumber > 0L) parsedNumber else 0L

                    // The arguments follow the MessagingEvent constructor order, and several are
                    // Strings, so swapping any two of them here would compile and silently mix up
                    // fields.
                    event = MessagingEvent(
                        projectNumber, messageIdValue, recipient, messageType, packageName,
                        collapseKey, deliveryPriority, ttlValue, topicValue, composableLabel, composeLabel
                    )

                    if (event != null) {
                        try {
                            // An intent without google.product_id uses the fixed default shown,
                            // and the value is wrapped in ProductInfo and attached to the tracked
                            // event.
                            val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                            val product = ProductInfo(productId)
                            val format = PayloadFormat("proto")
                            val transformer = TaggedCallback(22)
                            // The channel is named FCM_CLIENT_EVENT_LOGGING, uses the "proto"
                            // format and gets TaggedCallback(22) as its third argument. The event
                            // is scheduled at DEFAULT priority, with TaggedCallback(26) as the
                            // second argument to schedule.
                            val channel = (transportSource as RuntimeSource).getChannel(
                                "FCM_CLIENT_EVENT_LOGGING", format, transformer
                            )
                            val envelope = EventEnvelope(event)
                            channel.schedule(TrackedEvent(envelope, EventPriority.DEFAULT, product), TaggedCallback(26))
                        } catch (exception: RuntimeException) {
                            // A RuntimeException raised while building the channel or scheduling
                            // is logged and swallowed, so failures in this block do not reach E's
                            // caller.
                            Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", exception)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun H(uri: Uri) {
            // K runs first so that a session exists whenever a client is available; K takes and
            // releases TabSessions.lock itself before this method takes it again.
            K()
            TabSessions.lock.lock()
            val session = TabSessions.session
            // With no session, because there is no client or session creation failed, the prefetch
            // is skipped without any signal.
            if (session != null) {
                // A RemoteException from mayLaunchUrl is ignored, so an unreachable service only
                // loses the prefetch hint.
                try {
                    val service = session.first as TabsService
                    val callback = session.second as TabsCallback
                    (service as TabsServiceProxy).mayLaunchUrl(callback as CallbackStub, uri)
                } catch (ignored: RemoteException) {
                }
            }

            // The lock is released whether or not a session existed.
            TabSessions.lock.unlock()
        }

        @JvmStatic
        fun I(sink: ValueSink) {
            // Puts Baseline.ZERO into the sink's primary slot; L and w do the same for the
            // secondary and default slots.
            sink.putPrimary(Baseline.ZERO)
        }

        @JvmStatic
        fun K() {
            TabSessions.lock.lock()
            // A session is created only when none is stored and a client is set, so an existing
            // session is kept as it is.
            if (TabSessions.session == null) {
                val client = TabSessions.client
                if (client != null) {
                    val service = client.x as TabsService
                    val callback = CallbackStub()
                    // Registers the Binder stub under the Custom Tabs callback interface
                    // descriptor so that it answers for that interface.
                    callback.attachInterface(
                        callback,
                        "android.support.customtabs.ICustomTabsCallback"
                    )
                    Handler(Looper.getMainLooper())
                    var taggedHolder: TaggedHolder? = null
                    // If newSession returns false or throws RemoteException, taggedHolder stays
                    // null.
                    val created = try {
                        (service as TabsServiceProxy).newSession(callback)
                    } catch (exception: RemoteException) {
                        false
                    }
                    if (created) {
                        taggedHolder = TaggedHolder(service, callback, client.w as ComponentName, 27)
                    }

                    // Storing null on failure means the next K call, including the one inside H,
                    // tries to create the session again.
                    TabSessions.session = taggedHolder
                }
            }

            TabSessions.lock.unlock()
        }

        @JvmStatic
        fun L(sink: ValueSink) {
            sink.putSecondary(Baseline.ZERO)
        }

        @JvmStatic
        fun b(modifier: UiModifier?, item: ListingItem, onClick: Function0<Unit>, composer: UiComposer, changed: Int) {
            // Each parameter owns a bit pair in the changed mask: the modifier's slot is forced
            // with 6, item uses 0x30 and onClick uses 0x180.
            composer.beginRestart(167324372)
            var dirty = changed or 6
            // When the caller left a parameter's bits at 0, the composer compares the value: a
            // changed instance sets 32 (256 for onClick) and an unchanged one sets 16 (128).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            var currentModifier = modifier
            // Skipping needs item and onClick unchanged and bit 0 of changed clear. With changed
            // 0, dirty is 6|16|128 = 150, and 150 and 0x93 = 146, so a skipping composer jumps to
            // the group end.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // If bit 0 of changed is set and the defaults are valid, the caller's modifier is
                // kept; otherwise it is reset to BaseModifier.instance, so a passed modifier is
                // replaced on that path.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    currentModifier = BaseModifier.instance
                }
                composer.endDefaults()
                // Only bits 1 to 3 of dirty (0xe) pass through, with 0x30 added, and the content
                // lambda wrapping TaggedContent is remembered under a fixed key.
                Sheets.sheet(
                    currentModifier,
                    ComposableLambdas.rememberLambda(1943546713, TaggedContent(0, item, onClick), composer),
                    composer,
                    (dirty and 0xe) or 0x30,
                    0
                )
            }
            val resultModifier = currentModifier
            // When a restart scope exists, CardRestart stores the modifier actually used, together
            // with the original changed value, as the scope's block.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CardRestart(resultModifier, item, onClick, changed, 3)
            }
        }

        @JvmStatic
        fun c(
            modifier: UiModifier?,
            expanded: kotlin.Boolean,
            options: List<*>,
            onDismiss: Function0<Unit>,
            onSelect: Function1<Any?, Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.beginRestart(-763581927)
            var dirty = changed or 6
            // Uses the same scheme as b with four tracked parameters: expanded at 0x30, options at
            // 0x180, onDismiss at 0xc00 and onSelect at 0x6000. Each sets the higher bit of its
            // pair when changed.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(expanded)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
            }
            val resultModifier: UiModifier?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // The sheet always gets BaseModifier.instance, and the passed modifier only
                // reaches the restart block when the call is skipped.
                val base = BaseModifier.instance
                Sheets.sheet(
                    base,
                    ComposableLambdas.rememberLambda(
                        -391198882,
                        SelectionContent(expanded, options, onDismiss, onSelect),
                        composer
                    ),
                    composer,
                    (dirty and 0xe) or 0x30,
                    0
                )
                resultModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets whichever modifier was in effect, plus the original
                // changed value.
                scope.block = SelectionRestart(resultModifier, expanded, options, onDismiss, onSelect, changed)
            }
        }

        @JvmStatic
        fun g(state: FieldState, startBounds: Bounds, endBounds: Bounds, granularity: Int): Long {
            // Ranges are packed Longs with the start offset in the upper 32 bits and the end
            // offset in the lower 32 bits, as the shifts below read them.
            val startRange = t(state, startBounds, granularity)
            val result: Long
            // An empty range from either rectangle makes the whole result empty, and the end
            // rectangle is only queried when the start rectangle hit text.
            if (TextSpan.isEmpty(startRange)) {
                result = TextSpan.empty
            } else {
                val endRange = t(state, endBounds, granularity)
                if (TextSpan.isEmpty(endRange)) {
                    result = TextSpan.empty
                } else {
                    // The result spans from the start of the first range to the end of the second,
                    // so a start range (3, 7) and an end range (10, 15) give pack(3, 15).
                    val startOffset = (startRange shr 32).toInt()
                    val min = Math.min(startOffset, startOffset)
                    val endOffset = (endRange and 0xffffffffL).toInt()
                    result = RangePacking.pack(min, Math.max(endOffset, endOffset))
                }
            }
            return result
        }

        @JvmStatic
        fun l(): kotlin.Boolean {
            // If getInstance throws IllegalStateException, the app is not initialized and export
            // is reported as off.
            try {
                AppHost.getInstance()
            } catch (exception: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }

            val app = AppHost.getInstance()
            app.ensureAlive()
            val context: Context = app.context
            val prefs: SharedPreferences =
                context.getSharedPreferences("com.google.firebase.messaging", 0)
            // An explicit export_to_big_query preference overrides the manifest setting.
            if (prefs.contains("export_to_big_query")) {
                return prefs.getBoolean("export_to_big_query", false)
            }
            try {
                val pm: PackageManager? = context.packageManager
                if (pm != null) {
                    val applicationInfo: ApplicationInfo? =
                        pm.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        // The manifest key is read only when present; a missing key, a missing
                        // package or null metadata all end at the false below.
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            return false
        }

        @JvmStatic
        fun t(state: FieldState, bounds: Bounds, granularity: Int): Long {
            // If the layout result, its paragraph or the coordinates is null, the result is
            // TextSpan.empty.
            val fieldLayout = state.layoutResult()
            val textLayout = fieldLayout?.layout
            val paragraph = textLayout?.paragraph
            val coordinates = state.coordinates()
            val rule = RangeRules.anyOverlap
            return if (paragraph != null && coordinates != null) {
                // The bounds are offset by coordinates.mapToRoot(0L) before the paragraph searches
                // them, and the granularity and the anyOverlap rule are passed through unchanged.
                paragraph.rangeInRect(bounds.translate(coordinates.mapToRoot(0L)), granularity, rule)
            } else {
                TextSpan.empty
            }
        }

        @JvmStatic
        fun w(sink: ValueSink) {
            sink.putDefault(Baseline.ZERO)
        }
    }
}
