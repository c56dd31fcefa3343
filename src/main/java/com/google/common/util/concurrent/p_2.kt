/*
 * Holds an abstract one-dimensional barcode writer plus a companion of unrelated static helpers.
 * Subclasses supply the dark/light module pattern, and encode scales that pattern into a bit grid
 * 200 pixels high. The companion covers several areas: Firebase Messaging analytics logging and
 * intent checks; Compose builders for a help banner, a splash screen, and a service action sheet
 * with its menu rows; and text-layout and code-point tests. It also converts drawables to bitmaps
 * and matches recursive view-hierarchy paths. Every Compose builder follows one sequence: open a
 * restart group, fold parameter change checks into a dirty mask, skip when nothing changed,
 * otherwise emit nested nodes in open/close order, and finally hand a restart object its
 * arguments. Apart from the nullable field v, the companion keeps no shared state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.google.common.util.concurrent

import ai.ixrerio.common.enums.ServiceStatus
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
import click.TaggedAction
import com.google.firebase.messaging.FirebaseMessaging
import composeutil.ComposeSupport
import decor.Borders
import geometry.Bounds
import geometry.Points
import geometry.Radii
import geometry.RoundedBox
import gesture.TouchConfig
import graphics.ColorValue
import graphics.ShapePresets
import grid.BitGrid
import http.HttpResult
import i18n.Strings
import image.ScaleMode
import image.TargetSize
import imageutil.ImageUtils
import installations.InstallationsApi
import lambdas.ComposableLambdas
import matching.MatchedView
import material.ColorLocals
import material.ColorSet
import material.Dividers
import material.IconComposables
import material.TextComposables
import menu.MenuIcons
import menu.MenuItemRestart
import messaging.NotificationCheck
import node.NodeOps
import com.facebook.appevents.codeless.internal.PathComponent
import pathmatch.ViewHierarchyUtils
import resources.Painters
import runtime.ComposeChecks
import runtime.NodeApplier
import runtime.Sentinels
import runtime.UiComposer
import service.ServiceSheetRestart
import shapes.CornerShapes
import shared.SharedUtils
import splash.SplashRestart
import support.HelpBannerRestart
import support.SupportContent
import tasks.TaskAwait
import text.ParagraphBlock
import text.TextLayoutData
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
import vector.IconImage
import widgets.ScaleMath
import java.util.EnumMap
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt
import compute.endBlock
import compute.beginRestart
import compute.isSkipping
import compute.currentLocalMap
import compute.changedBoolean
import compute.changedLong
import compute.block
import geometry.bottomLeft
import geometry.bottomRight
import geometry.topLeft
import geometry.topRight
import gesture.slop
import http.code
import text.bidiDirection
import text.lineBottom
import text.lineEnd
import text.lineForOffset
import text.lineForY
import text.lineStart
import text.lineTop
import text.paragraphDirection

/**
 * Subclasses turn text into a row of module booleans through m, and encode stretches that row
 * across a fixed-height BitGrid. G and x form a character-scanning aid for subclasses; encode
 * itself calls neither of them.
 */
abstract class p_2 : CodeWriter {

    /**
     * Encode the contents to boolean array expression of white/black pixels
     */
    abstract fun m(contents: String): BooleanArray

    /**
     * Default margin added to the encoded width when no margin hint is given
     */
    open fun r(): Int = 10

    /**
     * @return true for a character at which [x] stops
     */
    abstract fun G(ch: Char): Boolean

    // Index of the first character from start for which G is true, or -1
    open fun x(start: Int, str: String): Int {
        var index = start
        val length: Int = str.length
        // The start index goes to SharedUtils.checkPosition against the length before any
        // character is tested.
        SharedUtils.checkPosition(index, length)
        // A start at or past the end skips the loop and yields -1, as does a string where G
        // rejects every character. For example, with a G that accepts digits, x(2, "ab3c") returns
        // 2 and x(3, "ab3c") returns -1.
        while (index < length) {
            if (G(str[index])) {
                return index
            }
            index++
        }
        return -1
    }

    override fun encode(
        contents: String,
        barcodeFormat: Int,
        hints: EnumMap<EncodeOption, *>
    ): BitGrid {
        // Empty contents are rejected before any width is computed, so m never receives an empty
        // string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            // r() supplies the margin (10 unless a subclass overrides it), and it is used only
            // when the hints carry no MARGIN entry.
            val codeWidth: Int = r()
            val marginKey = EncodeOption.MARGIN
            val margin = if (hints.containsKey(marginKey)) {
                // The hint goes through toString and parseInt, so both Integer and numeric-string
                // hints work; a non-numeric value throws NumberFormatException.
                Integer.parseInt(hints[marginKey]!!.toString())
            } else {
                codeWidth
            }
            val code: BooleanArray = m(contents)
            val inputWidth: Int = code.size
            // fullWidth is the module count plus the margin. The margin is never painted; it only
            // lowers the scale factor and so widens the centred border.
            val fullWidth: Int = margin + inputWidth
            // The grid is at least 200 pixels wide and exactly 200 high, because max(1, 200) is
            // always 200. A code wider than 200 keeps its own full width.
            val outputWidth = Math.max(200, fullWidth)
            val outputHeight = Math.max(1, 200)
            // multiple is the integer pixel width per module. With 95 modules and margin 10:
            // fullWidth 105, outputWidth 200, multiple 1, left (200-95)/2 = 52. With 40 modules
            // and margin 10: fullWidth 50, multiple 4, left (200-160)/2 = 20.
            val multiple: Int = outputWidth / fullWidth
            var left: Int = (outputWidth - inputWidth * multiple) / 2
            val output = BitGrid(outputWidth, outputHeight)
            var inputX = 0
            // Each true module paints a full-height stripe multiple pixels wide; false modules
            // leave the grid clear. left advances either way, so stripes stay at their module
            // positions.
            while (inputX < inputWidth) {
                if (code[inputX]) {
                    output.setRegion(left, 0, multiple, outputHeight)
                }
                inputX++
                left += multiple
            }

            return output
        }
    }

    companion object {
        @JvmField
        var v: IconImage? = null

        @JvmStatic
        fun A(response: HttpResult): kotlin.Boolean {
            val responseCode = response.code
            // Any 2xx status counts as success; redirects, client errors and server errors all
            // return false.
            return responseCode in 200..299
        }

        @JvmStatic
        fun B(value: Long): kotlin.Boolean {
            val unitKinds = UnitKinds.all
            // True only when bits 32 to 39 are all clear. For example, 0xFFFFFFFF gives true,
            // 0x1_0000_0000 gives false, and bits above 39 are ignored, so 0x100_0000_0000 gives
            // true.
            return (value and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun C(codePoint: Int): kotlin.Boolean {
            // Adds U+00A0, the no-break space, which Character.isWhitespace does not accept.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        @JvmStatic
        fun D(codePoint: Int): kotlin.Boolean {
            if (C(codePoint)) {
                val type: Int = Character.getType(codePoint)
                // Rejects line feed (10) and the Character types LINE_SEPARATOR (13) and
                // PARAGRAPH_SEPARATOR (14) even though C accepts them. So ' ' and U+00A0 pass
                // while '\n' and U+2028 do not.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Copies Firebase Messaging data extras into analytics parameters and logs them with
         * origin "fcm". Nothing is logged when the default app is not initialised or no
         * EventLogger is registered.
         */
        @JvmStatic
        fun F(event: String?, data: Bundle?) {
            try {
                // getInstance throws IllegalStateException when no default app exists; that case
                // logs an error and returns before any bundle is built.
                AppHost.getInstance()
            } catch (exception: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }

            var composableData = data
            // A null data bundle is treated as empty, so at most the _nmc category parameter can
            // still be added.
            if (composableData == null) {
                composableData = Bundle()
            }

            val bundle = Bundle()
            // Each message key is copied under its analytics name only when present. The id and
            // name keys accept empty strings, while label and channel skip empty values through
            // TextUtils.isEmpty.
            val composeId = composableData.getString("google.c.a.c_id")
            if (composeId != null) {
                bundle.putString("_nmid", composeId)
            }

            val composeLabel = composableData.getString("google.c.a.c_l")
            if (composeLabel != null) {
                bundle.putString("_nmn", composeLabel)
            }

            val messageLabel = composableData.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                bundle.putString("label", messageLabel)
            }

            val messageChannel = composableData.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                bundle.putString("message_channel", messageChannel)
            }

            var from = composableData.getString("from")
            var deviceTime: String? = null
            // Only topic senders are reported: a from value such as "/topics/news" is kept as _nt,
            // and any other sender is dropped.
            if (from == null || !from.startsWith("/topics/")) {
                from = null
            }

            if (from != null) {
                bundle.putString("_nt", from)
            }

            // Timestamps arrive as strings. A value that does not parse as an Int is logged and
            // left out, rather than failing the whole event.
            val timestamp = composableData.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    bundle.putInt("_nmt", Integer.parseInt(timestamp))
                } catch (exception: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", exception)
                }
            }

            // deviceTime is read only when its key exists; otherwise it stays null and the parse
            // block below is skipped.
            if (composableData.containsKey("google.c.a.udt")) {
                deviceTime = composableData.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    bundle.putInt("_ndt", Integer.parseInt(deviceTime))
                } catch (exception: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing use_device_time in GCM event",
                        exception
                    )
                }
            }

            // The display/data category is attached only for the _nr and _nf event names; other
            // events carry no _nmc parameter.
            val category = if (NotificationCheck.isNotification(composableData)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                bundle.putString("_nmc", category)
            }

            // Level 3 is Log.DEBUG, so the payload string is built only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=" + event + " scionPayload=" + bundle
                )
            }

            // The logger lookup may return null. On the logging path, event must be non-null,
            // because the !! assertion throws NullPointerException otherwise.
            val analytics = AppHost.getInstance().get(EventLogger::class.java) as EventLogger?
            if (analytics != null) {
                (analytics as EventLoggerImpl).logEvent("fcm", event!!, bundle)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        fun J(value: Float, packed: Long): Long {
            // The float's IEEE bits are ORed into the low 32 bits, which is exact only when
            // packed's low word is zero. The 0xffffffff mask keeps sign extension of negative bit
            // patterns out of the high word. For example, J(2.0f, 0x1_0000_0000) is 0x1_4000_0000.
            val result = packed or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
            val unitKinds = UnitKinds.all
            return result
        }

        @JvmStatic
        fun M(intent: Intent?): kotlin.Boolean {
            var isDEvent = false
            // A null intent, or one carrying the direct-boot receive action, always yields false.
            // Otherwise the result is true only when extra google.c.a.e equals the string "1".
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    isDEvent = "1" == extras.getString("google.c.a.e")
                }
            }
            return isDEvent
        }

        /**
         * Emits a help banner with this nesting: a root box; a card box clipped to 12-unit rounded
         * corners with a 1-unit Palette.border border; a column spaced by 12; a row spaced by 12,
         * holding a weighted text column beside an illustration; and finally the primary contact
         * button that calls onContact.
         */
        @JvmStatic
        fun a(modifier: UiModifier?, onContact: Function0<Unit>, composer: UiComposer, changed: Int) {
            // The integer is this group's key. Both the skip path and the emitting path reach
            // endRestartGroup below, so begin and end always pair.
            composer.beginRestart(554146633)
            // dirty packs three bits per parameter from bit 1 upward. ORing 6 fixes the modifier
            // slot (bits 1-3) as static. The onContact slot (bits 4-6) gets 32 when its instance
            // changed and 16 when it did not, unless the caller already supplied those bits.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContact)) 32 else 16)
            }
            val resultModifier: UiModifier?
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // On the skip path the restart object receives the caller's modifier; on the
                // emitting path it receives base.
                resultModifier = modifier
            } else {
                val base = BaseModifier.instance
                val fillWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val white = ColorValue.white
                val bannerRoot = androidx.compose.foundation.a_2.b(fillWidth, white, ShapePresets.rectangle).then(base)
                val topStart = Alignments.topStart
                // Every node below repeats one sequence: build the measure rule, read the compound
                // key and local map, materialize the modifier, start or reuse a node, then write
                // those four values onto it.
                val rootRule = BoxLayout.measureRule(topStart, false)
                val rootKey = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootModifier = Materializer.materialize(composer, bannerRoot)
                val create = NodeOps.create
                // The applier type is tested once and the result reused for every nested node.
                // invalidApplier is called whenever the applier is not a NodeApplier.
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new node is created; otherwise the node already at this
                // position is reused. Node order must therefore stay the same from one composition
                // to the next.
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasureRule = NodeOps.setMeasureRule
                ComposeChecks.set(composer, rootRule, setMeasureRule)
                val setLocals = NodeOps.setLocals
                ComposeChecks.set(composer, rootLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written on insert, or when the remembered key differs, which
                // avoids a redundant write on stable recompositions.
                if (composer.inserting || composer.rememberedValue() != rootKey) {
                    ComposeSupport.setKeyHash(rootKey, composer, rootKey, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeChecks.set(composer, rootModifier, setModifier)

                val cardWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val padding = 16f
                val paddedCard = androidx.compose.foundation.layout.a_2.l(cardWidth, padding, padding, padding, 64f)
                val corner = 12f
                val card = SharedUtils.clip(
                    Borders.border(
                        androidx.compose.foundation.a_2.b(paddedCard, white, CornerShapes.rounded(corner)), 1f,
                        Palette.border, CornerShapes.rounded(corner)
                    ), CornerShapes.rounded(corner)
                )
                val cardRule = BoxLayout.measureRule(topStart, false)
                val cardKey = composer.compoundKeyHash
                val cardLocals = composer.currentLocalMap()
                val cardModifier = Materializer.materialize(composer, card)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, cardRule, setMeasureRule)
                ComposeChecks.set(composer, cardLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != cardKey) {
                    ComposeSupport.setKeyHash(cardKey, composer, cardKey, setKeyHash)
                }
                ComposeChecks.set(composer, cardModifier, setModifier)

                val contentBox = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.i(base, padding),
                    1.0f
                )
                val spacing = Spacing.spacedBy(corner)
                val start = Alignments.start
                val columnRule = ColumnLayout.measureRule(spacing, start, composer, 6)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = Materializer.materialize(composer, contentBox)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, columnRule, setMeasureRule)
                ComposeChecks.set(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    ComposeSupport.setKeyHash(columnKey, composer, columnKey, setKeyHash)
                }
                ComposeChecks.set(composer, columnModifier, setModifier)

                val rowWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val rowRule = RowLayout.measureRule(Spacing.spacedBy(corner), Alignments.top, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = Materializer.materialize(composer, rowWidth)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, rowRule, setMeasureRule)
                ComposeChecks.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    ComposeSupport.setKeyHash(rowKey, composer, rowKey, setKeyHash)
                }
                ComposeChecks.set(composer, rowModifier, setModifier)

                if (!(1.0f > 0.0)) {
                    val message = ComposeSupport.describe("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                // The text column's modifier is a LayoutWeightElement with fill true, so the
                // column shares the row's leftover width with the illustration.
                val element = LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true)
                val textRule = ColumnLayout.measureRule(Spacing.spacedBy(4f), start, composer, 6)
                val textKey = composer.compoundKeyHash
                val textLocals = composer.currentLocalMap()
                val textModifier = Materializer.materialize(composer, element)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, textRule, setMeasureRule)
                ComposeChecks.set(composer, textLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != textKey) {
                    ComposeSupport.setKeyHash(textKey, composer, textKey, setKeyHash)
                }
                ComposeChecks.set(composer, textModifier, setModifier)
                val titleStyle = TextStyles.bannerTitle
                // The trailing integers are change and default masks whose bit positions follow
                // the text call's parameter order, so they must move with any reordered argument.
                TextComposables.text(
                    "Need help?", null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 390, 1572864, 65530
                )
                val bodyStyle = TextStyles.bannerBody
                TextComposables.text(
                    "Contact us now", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 390, 1572864, 65530
                )
                // Pairs with the text column's startReusableNode; the next endBlock pairs with the
                // row once the illustration is emitted.
                composer.endBlock(true)
                Illustrations.instance.helpArt(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.q(base, 80f), 67f),
                    composer,
                    54
                )
                composer.endBlock(true)
                val buttonWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val contactLabel = SupportContent.contactLabel
                resultModifier = base
                ActionButtons.primaryButton(
                    onContact, buttonWidth, false, contactLabel, composer,
                    ((dirty shr 3) and 0xe) or 0xc30, 4
                )
                // Closes the column, card and root nodes that are still open, in reverse order of
                // opening.
                ComposeSupport.endNodes(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object captures resultModifier, onContact and the original changed
                // bits, so a recomposition re-enters with the same inputs.
                scope.block = HelpBannerRestart(resultModifier, onContact, changed, 0)
            }
        }

        /**
         * Emits a splash screen: a column centred with Spacing.center and
         * Alignments.centerHorizontally, holding a box with a 2-unit white circle border around an
         * image, followed by a label text in the brand style.
         */
        @JvmStatic
        fun d(changed: Int, composer: UiComposer) {
            composer.beginRestart(-1825373174)
            // There are no parameters to compare, so the group skips whenever the caller passed no
            // change bits and the composer allows skipping.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier.instance
                // Reads the current ColorSet from ColorLocals, so the screen's background follows
                // whichever colour set is provided above this call.
                val screen = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    (composer.consume(ColorLocals.current) as ColorSet).background,
                    ShapePresets.rectangle
                )
                val columnRule = ColumnLayout.measureRule(Spacing.center, Alignments.centerHorizontally, composer, 54)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = Materializer.materialize(composer, screen)
                val create = NodeOps.create
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasureRule = NodeOps.setMeasureRule
                ComposeChecks.set(composer, columnRule, setMeasureRule)
                val setLocals = NodeOps.setLocals
                ComposeChecks.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    ComposeSupport.setKeyHash(columnKey, composer, columnKey, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeChecks.set(composer, columnModifier, setModifier)

                val logoSize = androidx.compose.foundation.layout.d_2.m(base, 100f)
                val white = ColorValue.white
                val logoFrame = Borders.border(logoSize, 2f, white, CornerShapes.circle)
                val boxRule = BoxLayout.measureRule(Alignments.center, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = Materializer.materialize(composer, logoFrame)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, boxRule, setMeasureRule)
                ComposeChecks.set(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    ComposeSupport.setKeyHash(boxKey, composer, boxKey, setKeyHash)
                }
                ComposeChecks.set(composer, boxModifier, setModifier)
                Images.image(Painters.painter(2131165336, composer), null, null, null, null, composer, 48, 124)
                // Closes the bordered image box; the label text that follows is a sibling of the
                // box inside the column.
                composer.endBlock(true)
                val labelPadding = androidx.compose.foundation.layout.a_2.m(base, 0.0f, 24f, 0.0f, 0.0f, 13)
                val registry = Strings.registry
                TextComposables.text(
                    Strings.get("common.label.fush_ai", arrayOf<Any>(), null), labelPadding, white, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.brand, composer, 432, 1572864, 65528
                )
                // Closes the outer column opened at the top of this method.
                composer.endBlock(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SplashRestart(changed, 2)
            }
        }

        /**
         * Emits a bottom action sheet over a scrim coloured black at 50% alpha. A header row holds
         * a close icon and the title, a divider follows, and then a menu column lists edit, one of
         * enable or disable, and delete. Every dismissal path calls onDismiss.
         */
        @JvmStatic
        fun e(
            modifier: UiModifier,
            title: String,
            status: ServiceStatus,
            onDismiss: Function0<Unit>,
            onEdit: Function0<Unit>,
            onEnable: Function0<Unit>,
            onDisable: Function0<Unit>,
            onDelete: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.beginRestart(-813724923)
            var dirty: Int
            // One three-bit slot per parameter in declaration order: within each slot, a value of
            // 4 or 2 times the slot's base bit marks changed or unchanged. A slot already non-zero
            // in changed is trusted as given.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(status)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEdit)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEnable)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDisable)) 1048576 else 524288)
            }
            val dirtyAll = if ((0xc00000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onDelete)) 8388608 else 4194304)
            } else {
                dirty
            }
            // 0x492492 is the unchanged bit of all eight slots. The group skips only when bit 0 is
            // clear and every slot reports unchanged or static, and the composer also allows
            // skipping.
            if ((0x492493 and dirtyAll) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = Sentinels.empty
                val base = BaseModifier.instance
                val fullSize = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val scrimColor = ColorValue.withAlpha(0.5f, ColorValue.black)
                val rectangle = ShapePresets.rectangle
                val scrim = androidx.compose.foundation.a_2.b(fullSize, scrimColor, rectangle)
                // The replace group gives the remembered click action a fixed slot. The action is
                // rebuilt only when onDismiss's slot reports changed (2048) or nothing is
                // remembered yet.
                composer.startReplaceGroup(1571693136)
                val dismissBits = dirtyAll and 0x1c00
                val scrimChanged = if (dismissBits == 2048) 1 else 0
                var scrimRemembered = composer.rememberedValue()
                if (scrimChanged != 0 || scrimRemembered === empty) {
                    scrimRemembered = TaggedAction(13, onDismiss)
                    composer.updateRememberedValue(scrimRemembered)
                }
                val scrimClick = scrimRemembered as Function0<*>
                composer.endBlock(false)
                // The remembered dismissal action is attached to the scrim before the caller's
                // modifier is appended with then.
                val rootBox = androidx.compose.foundation.c_2.c(scrim, null, false, scrimClick, 7).then(modifier)
                // The root box aligns content to bottom centre, so the sheet column sits at the
                // bottom of the scrim.
                val rootRule = BoxLayout.measureRule(Alignments.bottomCenter, false)
                val rootKey = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootModifier = Materializer.materialize(composer, rootBox)
                val create = NodeOps.create
                val hasNodeApplier = composer.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasureRule = NodeOps.setMeasureRule
                ComposeChecks.set(composer, rootRule, setMeasureRule)
                val setLocals = NodeOps.setLocals
                ComposeChecks.set(composer, rootLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rootKey) {
                    ComposeSupport.setKeyHash(rootKey, composer, rootKey, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeChecks.set(composer, rootModifier, setModifier)

                val sheet = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.b(base, ColorValue.white, rectangle),
                    1.0f
                )
                val top = Spacing.top
                val start = Alignments.start
                val sheetRule = ColumnLayout.measureRule(top, start, composer, 0)
                val sheetKey = composer.compoundKeyHash
                val sheetLocals = composer.currentLocalMap()
                val sheetModifier = Materializer.materialize(composer, sheet)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, sheetRule, setMeasureRule)
                ComposeChecks.set(composer, sheetLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != sheetKey) {
                    ComposeSupport.setKeyHash(sheetKey, composer, sheetKey, setKeyHash)
                }
                ComposeChecks.set(composer, sheetModifier, setModifier)

                val horizontalPadding = 24f
                val verticalPadding = 12f
                val header = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, verticalPadding),
                    1.0f
                )
                val headerRule = RowLayout.measureRule(
                    Spacing.spacedBy(verticalPadding),
                    Alignments.centerVertically,
                    composer,
                    54
                )
                val headerKey = composer.compoundKeyHash
                val headerLocals = composer.currentLocalMap()
                val headerModifier = Materializer.materialize(composer, header)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, headerRule, setMeasureRule)
                ComposeChecks.set(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKey) {
                    ComposeSupport.setKeyHash(headerKey, composer, headerKey, setKeyHash)
                }
                ComposeChecks.set(composer, headerModifier, setModifier)

                val closeSize = androidx.compose.foundation.layout.d_2.m(base, horizontalPadding)
                composer.startReplaceGroup(541427205)
                // Reuses dismissBits from the scrim, so the close icon's action is rebuilt under
                // the same condition, only in its own replace group.
                val closeChanged = if (dismissBits == 2048) 1 else 0
                var closeRemembered = composer.rememberedValue()
                if (closeChanged != 0 || closeRemembered === empty) {
                    closeRemembered = TaggedAction(14, onDismiss)
                    composer.updateRememberedValue(closeRemembered)
                }
                val closeClick = closeRemembered as Function0<*>
                composer.endBlock(false)
                val closeButton = androidx.compose.foundation.c_2.c(closeSize, null, false, closeClick, 7)
                val closeIcon = SheetIcons.close
                val iconTint = Palette.textPrimary
                val registry = Strings.registry
                IconComposables.icon(
                    closeIcon,
                    Strings.get("common.label.close", arrayOf<Any>(), null),
                    closeButton,
                    iconTint,
                    composer,
                    3078,
                    0
                )
                if (!(1.0f > 0.0)) {
                    val message = ComposeSupport.describe("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                val element = LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true)
                val titleStyle = TextStyles.sheetTitle
                // shifted moves title's slot (bits 4-6) into slot 0 of the text mask, since title
                // is the text call's first argument.
                val shifted = dirtyAll shr 3
                TextComposables.text(
                    title, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 1, null, titleStyle,
                    composer, shifted and 0xe, 1600560, 38908
                )
                // Closes the header row; the divider and the menu column are siblings of it inside
                // the sheet column.
                composer.endBlock(true)
                Dividers.divider(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 1f, Palette.divider, composer, 438, 0)

                val menu = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, verticalPadding),
                    1.0f
                )
                val menuRule = ColumnLayout.measureRule(Spacing.spacedBy(verticalPadding), start, composer, 6)
                val menuKey = composer.compoundKeyHash
                val menuLocals = composer.currentLocalMap()
                val menuModifier = Materializer.materialize(composer, menu)
                if (!hasNodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, menuRule, setMeasureRule)
                ComposeChecks.set(composer, menuLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != menuKey) {
                    ComposeSupport.setKeyHash(menuKey, composer, menuKey, setKeyHash)
                }
                ComposeChecks.set(composer, menuModifier, setModifier)
                // onEdit occupies slot 4 (0xe000) in both this method and f, so its bits pass
                // through unshifted. 0xc00 marks f's icon slot as static, and defaults 5 lets
                // modifier and color fall back.
                f(
                    null, Strings.get("common.label.edit_service", arrayOf<Any>(), null), 0L, MenuIcons.edit, onEdit,
                    composer, (dirtyAll and 0xe000) or 0xc00, 5
                )
                // Only one of the enable or disable rows is emitted. Each has its own
                // replace-group key, so when status flips, the groups are swapped rather than one
                // row reusing the other's slots.
                if (status == ServiceStatus.ACTIVE) {
                    composer.startReplaceGroup(-394138912)
                    // onDisable's slot (bits 19-21) shifted right by 6 lands on f's onClick slot
                    // (bits 13-15).
                    f(
                        null, Strings.get("common.label.disable_service", arrayOf<Any>(), null), 0L,
                        MenuIcons.disable, onDisable, composer, ((dirtyAll shr 6) and 0xe000) or 0xc00, 5
                    )
                    composer.endBlock(false)
                } else {
                    composer.startReplaceGroup(-393715297)
                    // onEnable's slot (bits 16-18) shifted right by 3 lands on f's onClick slot.
                    f(
                        null, Strings.get("common.label.enable_service", arrayOf<Any>(), null), 0L,
                        MenuIcons.enable, onEnable, composer, (shifted and 0xe000) or 0xc00, 5
                    )
                    composer.endBlock(false)
                }
                // onDelete's slot (bits 22-24) shifted right by 9 lands on f's onClick slot. 0xd80
                // also marks the colour slot static, and defaults 1 defaults only the modifier, so
                // the Palette.danger colour is kept.
                f(
                    null, Strings.get("common.label.delete_service", arrayOf<Any>(), null), Palette.danger.value.toLong(),
                    MenuIcons.delete, onDelete, composer, ((dirtyAll shr 9) and 0xe000) or 0xd80, 1
                )
                // Closes the menu column, the sheet column and the root box, which are still open
                // at this point.
                ComposeSupport.endNodes(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ServiceSheetRestart(
                    modifier, title, status, onDismiss, onEdit, onEnable, onDisable, onDelete, changed
                )
            }
        }

        /**
         * Emits one menu row: a clickable row spaced by 8 with its items centred vertically,
         * containing the icon lambda invoked with the row scope and tint, followed by the label
         * text.
         */
        @JvmStatic
        fun f(
            modifier: UiModifier?,
            label: String,
            color: Long,
            icon: Function4<Any?, Any?, Any?, Any?, *>,
            onClick: Function0<Unit>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.beginRestart(-169298365)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            // Bit 2 of defaults stands for the colour argument. When set, the colour slot is
            // marked static and no change check runs for color.
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }
            var tint = color
            val resultModifier: UiModifier?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = BaseModifier.instance
                // With the colour defaulted, the argument is ignored and tint becomes
                // Palette.textPrimary's value; on the skip path tint stays as the passed color.
                if (colorDefault != 0) {
                    tint = Palette.textPrimary.value.toLong()
                }
                val empty = Sentinels.empty
                composer.startReplaceGroup(-946323778)
                // 16384 is the changed bit of the onClick slot, so the remembered action is
                // rebuilt only when onClick changed or on first composition.
                val clickChanged = if ((0xe000 and dirty) == 16384) 1 else 0
                var remembered = composer.rememberedValue()
                if (clickChanged != 0 || remembered === empty) {
                    remembered = TaggedAction(15, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as Function0<*>
                composer.endBlock(false)
                val row = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.c_2.c(base, null, false, click, 7), 0f, 12f
                    ), 1.0f
                ).then(base)
                val rowRule = RowLayout.measureRule(Spacing.spacedBy(8f), Alignments.centerVertically, composer, 54)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = Materializer.materialize(composer, row)
                val create = NodeOps.create
                if (!(composer.applier is NodeApplier)) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                ComposeChecks.set(composer, rowRule, NodeOps.setMeasureRule)
                ComposeChecks.set(composer, rowLocals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    ComposeSupport.setKeyHash(rowKey, composer, rowKey, setKeyHash)
                }
                ComposeChecks.set(composer, rowModifier, NodeOps.setModifier)
                val rowScope = RowScopeObject.instance
                val tintColor = ColorValue(tint)
                val shifted = dirty shr 3
                // shifted and 0x70 moves the colour slot (bits 7-9) into slot 1, which matches
                // tintColor's position as the lambda's second argument. 6 marks the row scope as
                // static.
                icon.invoke(rowScope, tintColor, composer, (shifted and 0x70) or 6 or (shifted and 0x380))
                // The label's slot moves into slot 0 and 0x30 marks base as static. The colour
                // bits stay at 0x380, because tint is the text call's third argument.
                TextComposables.text(
                    label, base, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.menuItem, composer, (shifted and 0xe) or 0x30 or (dirty and 0x380), 1572864, 65528
                )
                composer.endBlock(true)
                resultModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Stores the resolved tint together with the original defaults, so a restarted
                // call keeps the same fallback behaviour.
                scope.block = MenuItemRestart(resultModifier, label, tint, icon, onClick, changed, defaults)
            }
        }

        /**
         * Reports a text-direction change at pos. Inside a line it compares pos with pos - 1; at a
         * line's start or end, where the previous offset may sit on another line, it compares pos
         * with the paragraph direction.
         */
        @JvmStatic
        fun h(layout: TextLayoutData, pos: Int): kotlin.Boolean {
            val line = layout.lineForOffset(pos)
            return if (pos != layout.lineStart(line) && pos != layout.lineEnd(line, false)) {
                layout.bidiDirection(pos) != layout.bidiDirection(pos - 1)
            } else {
                layout.paragraphDirection(pos) != layout.bidiDirection(pos)
            }
        }

        /**
         * Writes alternating runs into flags starting at idx, beginning with initial, and returns
         * the total length written. For example, dst [2, 3] with initial true sets two trues, then
         * three falses, and returns 5. Runs that pass the end of flags throw
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun i(flags: BooleanArray, idx: Int, dst: IntArray, initial: kotlin.Boolean): Int {
            var value = initial
            var index = idx
            var total = 0
            for (runLength in dst) {
                for (i in 0 until runLength) {
                    flags[index] = value
                    ++index
                }

                total += runLength
                value = !value
            }

            return total
        }

        /**
         * Produces a bitmap of drawable scaled for size and precision. A bitmap drawable is
         * returned as-is when its config already matches and either inexact sizes are allowed or
         * the computed multiplier is exactly 1.0.
         */
        @JvmStatic
        fun j(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: TargetSize,
            precision: ScaleMode,
            allowInexactSize: kotlin.Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // HARDWARE bitmaps cannot be the target of a software Canvas, so a null or
                // HARDWARE config is replaced by ARGB_8888 here and again at creation below.
                val destinationConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == destinationConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }

                    val width = bitmap.width
                    val height = bitmap.height
                    val original = TargetSize.original
                    // TargetSize.original keeps the bitmap's own dimensions, which gives a
                    // multiplier of 1.0 and returns the bitmap unchanged.
                    if (ScaleMath.computeMultiplier(
                            width,
                            height,
                            if (size == original) bitmap.width else ImageUtils.toPx(size.width, precision),
                            if (size == original) bitmap.height else ImageUtils.toPx(size.height, precision),
                            precision
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }

            // mutate keeps the bound changes below from affecting other users of the same drawable
            // state.
            val formattedDrawable = drawable.mutate()
            val configs = ImageUtils.configs
            val isBitmapDrawable = formattedDrawable is BitmapDrawable
            val widthSource: BitmapDrawable? = if (isBitmapDrawable) formattedDrawable as BitmapDrawable else null
            val widthBitmap = widthSource?.bitmap
            var originalWidth = if (widthBitmap != null) widthBitmap.width else formattedDrawable.intrinsicWidth
            var originalHeight = 512
            // A missing or non-positive intrinsic width falls back to 512, and the height
            // likewise. For example, a vector reporting 256 by -1 is treated as 256 by 512; a
            // multiplier of 2.0 then draws into a 512 by 1024 bitmap.
            if (originalWidth <= 0) {
                originalWidth = 512
            }

            val heightSource: BitmapDrawable? = if (isBitmapDrawable) formattedDrawable as BitmapDrawable else null
            val heightBitmap = heightSource?.bitmap
            val intrinsicHeight = if (heightBitmap != null) heightBitmap.height else formattedDrawable.intrinsicHeight
            if (intrinsicHeight > 0) {
                originalHeight = intrinsicHeight
            }

            val original = TargetSize.original
            val multiplier: Double = ScaleMath.computeMultiplier(
                originalWidth,
                originalHeight,
                if (size == original) originalWidth else ImageUtils.toPx(size.width, precision),
                if (size == original) originalHeight else ImageUtils.toPx(size.height, precision),
                precision
            )
            // Both dimensions are rounded independently, so the aspect ratio can differ from the
            // source by up to half a pixel per side.
            val scaledWidth = (originalWidth * multiplier).roundToInt()
            val scaledHeight = (multiplier * originalHeight).roundToInt()
            val bmp = Bitmap.createBitmap(
                scaledWidth,
                scaledHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The current bounds are saved so they can be restored after drawing; the drawable is
            // left with the bounds it had before the call.
            val bounds = formattedDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            formattedDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
            formattedDrawable.draw(Canvas(bmp))
            formattedDrawable.setBounds(left, top, right, bottom)
            return bmp
        }

        @JvmStatic
        fun n(first: Int, second: Int): kotlin.Boolean {
            return first == second
        }

        @JvmStatic
        fun o(first: Int, second: Int): kotlin.Boolean {
            return first == second
        }

        /**
         * Returns the views under rootView that match path from depthIndex on, each paired with
         * its dotted index path. For example, mapKey "root" with siblingIndex 2 yields "root.2",
         * and its first visible child yields "root.2.0".
         */
        @JvmStatic
        fun p(
            rootView: View?,
            path: List<PathComponent>,
            depthIndex: Int,
            siblingIndex: Int,
            mapKey: String
        ): ArrayList<MatchedView> {
            val currentPath = "$mapKey.$siblingIndex"
            val result = ArrayList<MatchedView>()
            // A null view matches nothing and ends that branch of the recursion.
            if (rootView == null) {
                return result
            }
            val size = path.size
            var childIndex = 0
            if (depthIndex < size) {
                val segment = path[depthIndex]
                // A ".." segment moves to the parent's visible children and matches the next
                // segment against each of them, with their positions as sibling indexes. Nothing
                // is recorded for rootView itself.
                if (segment.className == "..") {
                    val parent = rootView.parent
                    if (parent is ViewGroup) {
                        val siblings = q(parent)
                        val count = siblings.size
                        if (count > 0) {
                            while (true) {
                                val next = childIndex + 1
                                result.addAll(p(siblings[childIndex], path, depthIndex + 1, childIndex, currentPath))
                                if (next >= count) {
                                    return result
                                }
                                childIndex = next
                            }
                        }
                    }
                    return result
                }
                val className = segment.className
                // A "." segment matches the current view and stops without descending.
                if (className == ".") {
                    result.add(MatchedView(rootView, currentPath))
                    return result
                }
                val expectedIndex = segment.index
                // An index of -1 accepts any position; otherwise the view's position among its
                // parent's visible children must equal it.
                if (expectedIndex != -1 && siblingIndex != expectedIndex) {
                    return result
                }
                // When the canonical class name differs, the Regex .b test on className must pass.
                // After that, only the last dot-separated part of className is compared with the
                // view's simple class name.
                if (rootView.javaClass.canonicalName != className) {
                    if (!Regex(".*android\\..*").b(className)) {
                        return result
                    }
                    val parts = className.split(".")
                    if (parts.isEmpty()) {
                        return result
                    }
                    val simpleName = parts[parts.size - 1]
                    if (rootView.javaClass.simpleName != simpleName) {
                        return result
                    }
                }
                // Bitmask bits select extra checks: 1 id, 2 text, 8 content description, 16 hint
                // and 4 tag. Each textual check accepts either the raw value or TextUtil.digest of
                // TextUtil.clean applied to it.
                val matchBitmask = segment.matchBitmask
                if ((matchBitmask and 1) > 0) {
                    val id = rootView.id
                    if (segment.id != id) {
                        return result
                    }
                }
                if ((matchBitmask and 2) > 0) {
                    val text = ViewHierarchyUtils.textOf(rootView)
                    val escaped = TextUtil.digest(TextUtil.clean(text))
                    val expectedText = segment.text
                    if (expectedText != text && expectedText != escaped) {
                        return result
                    }
                }
                var tag = ""
                if ((matchBitmask and 8) > 0) {
                    // A null content description is compared as the empty string.
                    val contentDescription = if (rootView.contentDescription == null) {
                        ""
                    } else {
                        rootView.contentDescription.toString()
                    }
                    val escaped = TextUtil.digest(TextUtil.clean(contentDescription))
                    val expectedDescription = segment.description
                    if (expectedDescription != contentDescription && expectedDescription != escaped) {
                        return result
                    }
                }
                if ((matchBitmask and 0x10) > 0) {
                    val hint = ViewHierarchyUtils.hintOf(rootView)
                    val escaped = TextUtil.digest(TextUtil.clean(hint))
                    val expectedHint = segment.hint
                    if (expectedHint != hint && expectedHint != escaped) {
                        return result
                    }
                }
                if ((matchBitmask and 4) > 0) {
                    // A null tag is compared as the empty string.
                    if (rootView.tag != null) {
                        tag = rootView.tag.toString()
                    }
                    val escaped = TextUtil.digest(TextUtil.clean(tag))
                    val expectedTag = segment.tag
                    if (expectedTag != tag && expectedTag != escaped) {
                        return result
                    }
                }
                // A view matching an intermediate segment is not recorded itself; it only passes
                // the search on to its children.
                if (depthIndex == path.size - 1) {
                    result.add(MatchedView(rootView, currentPath))
                }
            } else {
                // Past the end of the path, every view reached is recorded. So once the last
                // segment matches, all visible descendants of that view are added too.
                result.add(MatchedView(rootView, currentPath))
            }

            // A failed check returns early before this point, so subtrees under a non-matching
            // view are never searched.
            if (rootView is ViewGroup) {
                val children = q(rootView)
                val count = children.size
                if (count > 0) {
                    while (true) {
                        val next = childIndex + 1
                        result.addAll(p(children[childIndex], path, depthIndex + 1, childIndex, currentPath))
                        if (next >= count) {
                            return result
                        }
                        childIndex = next
                    }
                }
            }
            return result
        }

        /**
         * Visibility 0 is View.VISIBLE, so invisible and gone children are left out. Sibling
         * indexes in p therefore count only visible views, and hiding a sibling shifts the indexes
         * of those after it.
         */
        @JvmStatic
        fun q(viewGroup: ViewGroup): ArrayList<View> {
            val children = ArrayList<View>()
            val childCount: Int = viewGroup.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child: View = viewGroup.getChildAt(i)
                    if (child.visibility == 0) {
                        children.add(child)
                    }
                }
            }
            return children
        }

        /**
         * Returns the line at the offset's y when the point lies inside that line's vertical span
         * and inside 0..width horizontally, each widened by the touch slop. Otherwise it returns
         * -1. A null touchConfig means zero tolerance.
         */
        @JvmStatic
        fun s(paragraph: ParagraphBlock, offset: Long, touchConfig: TouchConfig?): Int {
            val tolerance = if (touchConfig != null) {
                touchConfig.slop()
            } else {
                0.0f
            }
            val line = paragraph.lineForY(Points.y(offset))
            // For example, with a slop of 8 and a width of 300, x = -5 or x = 307 still hits the
            // line, while x = -9 returns -1.
            if (!(Points.y(offset) < paragraph.lineTop(line) - tolerance) &&
                !(Points.y(offset) > paragraph.lineBottom(line) + tolerance) &&
                !(Points.x(offset) < -tolerance) &&
                !(Points.x(offset) > paragraph.width + tolerance)
            ) {
                return line
            }
            return -1
        }

        @JvmStatic
        fun u(value: Double): Long {
            // Converts to Float first, so precision beyond Float is rounded. The bits are placed
            // under a high word of 1, so u(0.5) is 0x1_3F00_0000.
            return J(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun v(value: Int): Long {
            // Large Ints lose precision in the Float conversion; for example, 16777217 becomes
            // 16777216.0f. v(1) is 0x1_3F80_0000.
            return J(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun y(codePoint: Int): kotlin.Boolean {
            val type: Int = Character.getType(codePoint)
            // Accepts the Character punctuation types: dash (20), start (21), end (22), connector
            // (23), other (24), initial quote (29) and final quote (30). Symbols such as '+' or
            // '$' return false.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // True when all four corners share the same radius on both axes
        @JvmStatic
        fun z(box: RoundedBox): kotlin.Boolean {
            val topLeftX = Radii.x(box.topLeft)
            val topLeft = box.topLeft
            // Every comparison is against topLeft's x radius. So corners of (8, 8) everywhere give
            // true, while a topLeft of (8, 4) gives false even if the other three corners match
            // each other.
            if (topLeftX == Radii.y(topLeft)) {
                val firstX = Radii.x(topLeft)
                val topRight = box.topRight
                if (firstX == Radii.x(topRight) && Radii.x(topLeft) == Radii.y(topRight)) {
                    val secondX = Radii.x(topLeft)
                    val bottomRight = box.bottomRight
                    if (secondX == Radii.x(bottomRight) && Radii.x(topLeft) == Radii.y(bottomRight)) {
                        val thirdX = Radii.x(topLeft)
                        val bottomLeft = box.bottomLeft
                        if (thirdX == Radii.x(bottomLeft) && Radii.x(topLeft) == Radii.y(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
