/*
 * Gathers static helpers on the companion of an abstract base whose subclasses implement onFailure
 * and onEvent: locale and bitmap-size helpers, WebSocket close and Session-Id header helpers,
 * number and charset utilities, and Compose screens for a back handler, a gradient footer, a
 * location picker, a tab row and a pull-to-refresh feed. The four validators for
 * JobPostCreationStateV2 gather messages per field key into a map and throw a single
 * FushaiException with HttpStatus.validationFailed once all their checks have run. toFieldMap uses
 * the same field keys. Every Compose function follows one order: open a restart group, fold the
 * caller's changed bits and the composer's checks into a dirty mask, skip when every slot reads
 * unchanged, otherwise emit nodes and remembered callbacks, then store a restart block that calls
 * it again with the same arguments. appContext is shared mutable state that has to be set before
 * defaultPreferences is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

import events.Event

import feed.FeedContent
import feed.FeedDefaults
import feed.FeedRestart

import fields.AppTextFields

import footer.FooterRestart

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
import io.ktor.websocket.V
import io.ktor.websocket.z

import jobfields.FieldGetter
import jobfields.JobPostForm
import app.jobpost.ProfileActionCallback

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

import androidx.compose.foundation.pager.PagerState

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

import androidx.compose.ui.semantics.ScrollAxisRange
import semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import semantics.SemanticsProperties

import semanticsutil.SemanticsLookup

import session.ClientSessionProvider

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

/**
 * Subclasses choose behaviour through kind. Only the value 1 changes hashCode and toString; every
 * other value keeps the versions inherited from Any. equals is not overridden here.
 */
abstract class AppUtils(@JvmField val kind: Int) {

    override fun hashCode(): Int =
        when (kind) {
            // With kind 1 the hash follows the string from toString, so two kind-1 objects whose
            // toString strings match hash alike while equals stays the inherited one.
            1 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (kind) {
            // Built from Reflection.a and the runtime class, so the text depends on the subclass
            // and not on kind or any other instance state of this base.
            1 -> androidx.fragment.app.y_2.o(Reflection.a, javaClass)
            else -> super.toString()
        }

    abstract fun onFailure(p0: Throwable)

    abstract fun onEvent(p0: Event)

    companion object {

        @JvmField
        var cachedClassLoader: ClassLoader? = null

        @JvmField
        var loaderThread: Thread? = null

        // Must be set before defaultPreferences runs. That method dereferences it with !! and
        // throws NullPointerException while it is null.
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun buildLocale(
            language: String,
            script: String?,
            region: String?,
            variant: String?,
            extensions: Map<Char, String>?,
        ): Locale {
            // Each part is normalized before it reaches Locale.Builder, which still rejects
            // ill-formed values with IllformedLocaleException. Example: ("EN", "latn", "us", null,
            // null) sets language en, script Latn and region US, with no variant or extensions.
            val builder = Locale.Builder()
            builder.setLanguage(language.lowercase())
            script?.let {
                // Only the first character is title-cased and the rest stays as given, so "lATN"
                // becomes "LATN" and "Latn" is unchanged.
                builder.setScript(it.replaceFirstChar { ch -> if (ch.isLowerCase()) ch.titlecaseChar() else ch })
            }
            region?.let { builder.setRegion(it.uppercase()) }
            // Lowercasing happens before the value is handed to Truncation.truncate with 8.
            variant?.let { builder.setVariant(Truncation.truncate(8, it.lowercase())) }
            // Keys and values are both lowercased, so keys 'U' and 'u' land on the same extension
            // and the one set later in the map's iteration wins. In Locale.Builder an empty value
            // removes that extension.
            extensions?.forEach { (key, value) ->
                builder.setExtension(key.lowercaseChar(), value.lowercase())
            }
            return builder.build()
        }

        // Shorthand with no extensions. Omitted script, region and variant stay null and
        // buildLocale skips them, so localeOf("FR") yields a locale with only the language fr.
        @JvmStatic
        fun localeOf(
            language: String,
            script: String? = null,
            region: String? = null,
            variant: String? = null,
        ): Locale = buildLocale(language, script, region, variant, null)

        // Rejects a recycled bitmap first with IllegalStateException from error(). Otherwise it
        // reports allocationByteCount and falls back to an estimate only when reading that
        // property throws.
        @JvmStatic
        fun bitmapByteSize(bitmap: Bitmap): Int =
            if (bitmap.isRecycled) {
                error(
                    "Cannot obtain size for recycled bitmap: $bitmap " +
                        "[${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
                )
            } else {
                try {
                    // For a reused bitmap this can exceed width times height times bytes per
                    // pixel, because it counts the whole allocation.
                    bitmap.allocationByteCount
                } catch (_: Exception) {
                    // Bytes per pixel by config: 8 for RGBA_F16, 2 for RGB_565 and ARGB_4444, 1
                    // for ALPHA_8, and 4 for everything else, including ARGB_8888 and a null
                    // config.
                    val bytesPerPixel = when (bitmap.config) {
                        Bitmap.Config.RGBA_F16 -> 8
                        Bitmap.Config.RGB_565,
                        Bitmap.Config.ARGB_4444 -> 2
                        Bitmap.Config.ALPHA_8 -> 1
                        else -> 4
                    }
                    // Example: a 100 x 50 ARGB_8888 bitmap gives 100 * 50 * 4 = 20000 bytes.
                    bitmap.width * bitmap.height * bytesPerPixel
                }
            }

        // Failures while closing are ignored.
        @JvmStatic
        suspend fun sendCloseFrame(session: A_2, reason: io.ktor.websocket.b_2) {
            // The second call runs only when the first returns normally. The catch covers every
            // Throwable from either call, so this suspend function never passes an exception to
            // its caller.
            try {
                session.V(io.ktor.websocket.m_2(reason))
                session.z()
            } catch (_: Throwable) {
            }
        }

        @JvmStatic
        suspend fun sendNormalClose(session: A_2) {
            // Goes through sendCloseFrame, so any failure while closing is swallowed there too.
            // The reason is built from a_2.NORMAL.
            sendCloseFrame(session, io.ktor.websocket.b_2(io.ktor.websocket.a_2.NORMAL, ""))
        }

        // Sets the Session-Id header from clientSessionProvider.sessionId(). Whatever sessionId
        // throws, LoginRequiredException included, reaches the caller before the header is set.
        @JvmStatic
        fun addSessionHeader(builder: RequestBuilder, clientSessionProvider: ClientSessionProvider) {
            HeaderHelpers.header(builder, "Session-Id", clientSessionProvider.sessionId())
        }

        @JvmStatic
        fun addSessionHeaderSafely(builder: RequestBuilder, clientSessionProvider: ClientSessionProvider) {
            // Only LoginRequiredException is caught. Any other exception from sessionId or
            // HeaderHelpers.header still propagates.
            try {
                HeaderHelpers.header(builder, "Session-Id", clientSessionProvider.sessionId())
            } catch (e: LoginRequiredException) {
                // Without a logged-in session the header is left out.
            }
        }

        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            // Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. Both inputs are non-negative,
            // so a xor b >= 0, while a xor result is negative, and the method throws. Inputs of
            // opposite sign cannot overflow, and the first test leaves them out.
            val result = a + b
            // Check for overflow: if both inputs have the same sign but result has different sign
            if ((a xor b) >= 0 && (a xor result) < 0) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        // Runs every schedule check and throws only at the end, so one FushaiException carries the
        // messages for all fields together. With no messages it returns normally. This method
        // writes the keys startDatetime, startTime and estimatedDuration itself, next to whatever
        // the title's filler writes.
        @JvmStatic
        fun validateSchedule(
            data: JobPostCreationStateV2,
        ) {
            // Maps a field key to its list of messages and is shared by every filler below.
            val errors = HashMap<String, List<String>>()

            // The title is checked for every time constraint type, before the branch below.
            Validators.runIfEmpty(data.titleValue, FieldErrorFiller(errors, 1))

            // DATE checks start date and start time. ASAP and FLEXIBLE check only the optional
            // duration.
            when (data.timeConstraintType) {
                TimeConstraintType.DATE -> {
                    val startDateErrors = ArrayList<String>()
                    val startDate = data.date
                    // The emptiness check and the past-date check below share startDateErrors, so
                    // one key can carry messages of both kinds.
                    Validators.runIfEmpty(startDate, ErrorListFiller(0, startDateErrors))
                    if (startDate != null) {
                        // The instant comes from the UTC clock and is turned into a local date in
                        // the system default zone, so today follows the default zone and not UTC.
                        val now = KInstant(Clock.systemUTC().instant())
                        val today = Helpers.toLocalDateTime(now, TimeZones.currentSystemDefault()).date
                        // The start date may be today or later, judged in the system default time
                        // zone. An earlier date adds the past-datetime message to the same list as any
                        // emptiness error, under "startDatetime".
                        if (startDate.value.compareTo(today.value) < 0) {
                            // Example: when today is the 10th in that zone, a start date of the
                            // 9th adds the message and a start date of the 10th does not.
                            startDateErrors.add(
                                Translations.translate("common.validation.datetime.past", arrayOf<Any?>("startDatetime"), null)
                            )
                        }
                    }
                    // The key is put only when a message was found, so an absent key in the thrown
                    // map means the field passed.
                    if (startDateErrors.isNotEmpty()) {
                        errors["startDatetime"] = startDateErrors
                    }

                    val startTimeErrors = ArrayList<String>()
                    val startTime = data.startTime
                    // The time checks mirror the date checks but use their own list and filler,
                    // under the key startTime.
                    Validators.runIfEmpty(startTime, ErrorListFiller(1, startTimeErrors))
                    if (startTime != null) {
                        val now = KInstant(Clock.systemUTC().instant())
                        val current = Helpers.toLocalDateTime(now, TimeZones.currentSystemDefault())
                        val time = current.value.toLocalTime()
                        KLocalTime(time)
                        // A start today must not be before the current time of day, taken in the
                        // system default zone.
                        if (startDate == current.date && startTime.value.compareTo(time) < 0) {
                            // Example: a start today at 14:00 while the local time is 15:30 adds
                            // the message. The same time on tomorrow's date is not compared at
                            // all.
                            startTimeErrors.add(
                                Translations.translate("common.validation.datetime.past", arrayOf<Any?>("startTime"), null)
                            )
                        }
                    }
                    if (startTimeErrors.isNotEmpty()) {
                        errors["startTime"] = startTimeErrors
                    }
                }

                TimeConstraintType.ASAP, TimeConstraintType.FLEXIBLE -> {
                    // An empty duration counts as absent and passes. Only a non-empty value is
                    // parsed.
                    val duration = data.durationValue.takeIf { it.isNotEmpty() }
                    if (duration != null) {
                        val number = NumberParsing.parseNumber(duration)
                        // Example: "0" parses to 0.0, which is not above zero, so the min message
                        // with argument 1 is set. A value NumberParsing returns null for gets the
                        // same message. The negated comparison also flags NaN.
                        if (number == null || !(number.toDouble() > 0.0)) {
                            errors["estimatedDuration"] = Helpers.singletonList(
                                Translations.translate("common.validation.min", arrayOf<Any?>("estimatedDuration", "1"), null)
                            )
                        }
                    }
                }
            }

            // The map goes into the error through withValidationMap, keyed by field name exactly
            // as built above.
            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        // Checks only selectedService. Any entry that FieldErrorFiller with kind 0 writes makes it
        // throw the same validation exception as the other validators.
        @JvmStatic
        fun validateRequiredFields(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()
            Validators.runIfEmpty(data.selectedService, FieldErrorFiller(errors, 0))
            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        @JvmStatic
        fun validateImageIds(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()
            // Example: six images exceed the limit and set the max message with arguments
            // imageIdList and 5. Exactly five images pass, and so does an empty list.
            if (data.images.items.size > 5) errors["imageIdList"] = Helpers.singletonList(
                Translations.translate("common.validation.max", arrayOf<Any?>("imageIdList", "5"), null)
            )
            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        // Maps each form field key to a FieldGetter bound to this form and a kind number. The keys
        // match those the validators put into their error maps, such as startDatetime, startTime,
        // estimatedDuration, salary and imageIdList. The numbers do not follow key order.
        // getClearCacheMap repeats the same keys and numbers, so a change here needs the same
        // change there.
        @JvmStatic
        fun JobPostForm.toFieldMap(): HashMap<String, FieldGetter> = hashMapOf(
            "categoryId" to FieldGetter(this, 3),
            "title" to FieldGetter(this, 10),
            "description" to FieldGetter(this, 11),
            "estimatedDuration" to FieldGetter(this, 12),
            "startDatetime" to FieldGetter(this, 13),
            "startTime" to FieldGetter(this, 14),
            "durationValue" to FieldGetter(this, 15),
            "address" to FieldGetter(this, 4),
            "latitude" to FieldGetter(this, 5),
            "longitude" to FieldGetter(this, 6),
            "area" to FieldGetter(this, 7),
            "salary" to FieldGetter(this, 8),
            "imageIdList" to FieldGetter(this, 9),
        )

        /**
         * The publishing's field errors (ClearCacheAction), each to the ProfileActionCallback kind that writes it to
         * the state: toFieldMap's fields and kinds. The title's kind 10 is out of the build (README), so FieldGetter
         * writes the title's error.
         */
        @JvmStatic
        fun getClearCacheMap(owner: JobPostForm): HashMap<String, (List<String>) -> Unit> = hashMapOf(
            "categoryId" to ProfileActionCallback(owner, 3),
            "title" to FieldGetter(owner, 10),
            "description" to ProfileActionCallback(owner, 11),
            "estimatedDuration" to ProfileActionCallback(owner, 12),
            "startDatetime" to ProfileActionCallback(owner, 13),
            "startTime" to ProfileActionCallback(owner, 14),
            "durationValue" to ProfileActionCallback(owner, 15),
            "address" to ProfileActionCallback(owner, 4),
            "latitude" to ProfileActionCallback(owner, 5),
            "longitude" to ProfileActionCallback(owner, 6),
            "area" to ProfileActionCallback(owner, 7),
            "salary" to ProfileActionCallback(owner, 8),
            "imageIdList" to ProfileActionCallback(owner, 9),
        )

        // Validates the address block and, only for SalaryType.PROPOSED, the budget amount, then
        // throws one validation exception if any check produced a message.
        @JvmStatic
        fun validateProposedSalary(
            data: JobPostCreationStateV2,
        ) {
            val errors = HashMap<String, List<String>>()

            val address = data.address
            // A null address is handed to the kind-2 filler and its sub-fields are then skipped.
            Validators.runIfEmpty(address, FieldErrorFiller(errors, 2))
            if (address != null) {
                Validators.runIfEmpty(address.address, FieldErrorFiller(errors, 3))
                val coordinates = address.coordinates
                // coordinates?.lat passes null when coordinates is missing, so the latitude is
                // still handed to the check. The longitude check runs only when coordinates exist.
                Validators.runIfEmpty(coordinates?.lat, FieldErrorFiller(errors, 4))
                if (coordinates != null) {
                    Validators.runIfEmpty(coordinates.longitude, FieldErrorFiller(errors, 5))
                }
                // The area is checked whether or not coordinates are present.
                Validators.runIfEmpty(address.area, FieldErrorFiller(errors, 6))
            }

            // Other budget types skip the amount, so no salary key appears for them.
            if (data.budgetType == SalaryType.PROPOSED) {
                val list = ArrayList<String>()
                val amount = data.budgetAmountValue
                Validators.runIfEmpty(amount, ErrorListFiller(2, list))
                // The emptiness check and this parse run independently, so the salary list may
                // hold more than one message. Example: an amount that parses to 0 adds the min
                // message with argument 1.
                val number = NumberParsing.parseNumber(amount)
                if (number == null || !(number.toDouble() > 0.0)) {
                    list.add(Translations.translate("common.validation.min", arrayOf<Any?>("salary", "1"), null))
                }

                if (list.isNotEmpty()) errors["salary"] = list
            }

            if (errors.isNotEmpty()) throw FushaiException(
                HttpStatus.validationFailed,
                FushaiError.VALIDATION_EXCEPTION.withValidationMap(errors)
            )
        }

        @JvmStatic
        fun formatDecimal(value: Float): String {
            // NaN and the two infinities return fixed words before any arithmetic takes place.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1 here, so factor is 10 and the Float branch of the return is
            // taken.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Halves round up. Example: 2.36 scales to 23.6 and truncates to 23; the fraction 0.6
            // is at least 0.5, so 24 / 10 gives 2.4 and the text "2.4". An input of 2.0 gives
            // "2.0".
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun withCharsetIfText(contentType: ContentType, charset: Charset): ContentType {
            // Only the primary type is compared, so text/plain gets a charset parameter named by
            // CharsetNames.nameOf, while application/json is returned unchanged. Locale.ROOT keeps
            // the lowercasing independent of the default locale.
            val type = contentType.contentType.lowercase(Locale.ROOT)
            return if (type == "text") contentType.withParameter("charset", CharsetNames.nameOf(charset)) else contentType
        }

        /** BackPressHandler under the name its restart lambda (app.compose4.ContentLambda) calls. */
        fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
            BackPressHandler(enabled, onBack, composer, changed, defaults)

        // Hands a back callback, the dispatcher from BackDispatcherOwners.current and the
        // lifecycle owner to Effects.disposableEffect, and rebuilds the pieces when their inputs
        // change. Bit 1 of defaults means enabled was omitted, and it then becomes true.
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
            var isEnabled = enabled
            // The group keys here must stay the same between compositions, because the composer
            // matches groups and remembered values by key and position.
            composer.startRestartGroup(-361453782)
            val enabledDefault = defaults and 1
            // Bits 1-2 of dirty hold the enabled slot: 6 when the default is used, 4 or 2 when the
            // composer reports the value as changed or unchanged, and the caller's bits when the
            // caller already supplied them.
            val dirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changedBoolean(isEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            // onBack takes the next slot: 32 when changed and 16 when unchanged, compared by
            // equality.
            val dirtyWithBack =
                if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty
            // 0x13 selects bit 0 and the low bits of both slots. 18 is 16 + 2, so the body is
            // skipped only when both parameters read unchanged, bit 0 is clear and the composer
            // allows skipping.
            if ((dirtyWithBack and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // Wrapping onBack in updated state lets the BackCallback, which is remembered
                // once, still reach the newest onBack without being rebuilt.
                val currentOnBack = Updaters.rememberUpdatedState(onBack, composer)
                composer.startReplaceGroup(-971159753)
                var rememberedCallback = composer.rememberedValue()
                val empty = Composers.EMPTY
                // Composers.EMPTY marks a slot with nothing stored yet, so BackCallback is built
                // only on the first composition, with the enabled value of that moment. Later
                // values of isEnabled go into EnabledSync instead.
                if (rememberedCallback === empty) {
                    rememberedCallback = BackCallback(currentOnBack, isEnabled)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val backCallback = rememberedCallback as BackCallback
                composer.endGroup(false)
                composer.startReplaceGroup(-971159481)
                // The two checks are joined with or rather than ||, so both run and each records
                // its current value in the composer on every pass.
                val callbackChanged = composer.changed(backCallback) or composer.changedBoolean(isEnabled)
                var syncEffect = composer.rememberedValue()
                if (callbackChanged || syncEffect === empty) {
                    // A new EnabledSync holding the callback and the current flag is remembered
                    // whenever either of them changed.
                    syncEffect = EnabledSync(1, backCallback, isEnabled)
                    composer.updateRememberedValue(syncEffect)
                }
                composer.endGroup(false)
                // The side effect receives the remembered EnabledSync, which holds the callback
                // and the current enabled flag.
                Effects.sideEffect(syncEffect as Function0<*>, composer)
                // Composing this without an OnBackPressedDispatcherOwner in scope throws
                // IllegalStateException.
                val dispatcherOwner = BackDispatcherOwners.current(composer)
                    ?: throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                val dispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.v_2
                composer.startReplaceGroup(-971159120)
                val registrationChanged =
                    composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(backCallback)
                var registration = composer.rememberedValue()
                // A new BackRegistration is remembered whenever the dispatcher, the lifecycle
                // owner or the callback changed. disposableEffect is keyed on lifecycleOwner and
                // dispatcher, so a change of either key disposes the previous effect before the
                // new one starts.
                if (registrationChanged || registration === empty) {
                    registration = BackRegistration(dispatcher, lifecycleOwner, backCallback, 4)
                    composer.updateRememberedValue(registration)
                }
                composer.endGroup(false)
                Effects.disposableEffect(lifecycleOwner, dispatcher, registration as Function1<*, *>, composer)
            }
            // When a scope is returned, BackHandlerRestart is stored so that recomposition calls
            // this function again with isEnabled after defaulting, the same onBack, and the
            // original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestart(isEnabled, onBack, changed, defaults)
            }
        }

        // Lays out the content with bottom padding and draws a vertical gradient over the bottom area.
        @JvmStatic
        fun GradientFooterBox(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            // Slot 0 tracks modifier by equality and slot 1 tracks content with changedInstance,
            // so content counts as changed only when a different lambda object is passed.
            composer.startRestartGroup(1590846431)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodeSetters.factory
                // Emitting a layout node needs an Applier. Without one, Updaters.invalidApplier
                // runs and the method ends in NullPointerException.
                if (composer.applier !is Applier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                // A node is created from the factory only while the composer is inserting. On
                // later passes the existing node is used and the setters below write to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                Updaters.set(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The compound key hash is written only on insertion or when the stored one
                // differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, UiNodeSetters.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val zero = 0f
                // Content receives the box scope and a padding whose last value is 80, with the
                // other three zero. Its flags move content's slot bits up by three: a changed
                // content (32) becomes 256, and with 6 added the value is 262.
                content.invoke(boxScope, PaddingImpl(zero, zero, zero, 80f), composer, ((dirty shl 3) and 0x380) or 6)
                val gradientArea = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 255f),
                    1.0f
                )
                // The gradient runs from transparent at offset (0, 0) to white at (0, +infinity).
                // It is emitted after the content and aligned to bottomCenter through the box
                // scope.
                val colors = Lists.of(arrayOf(Color(Color.transparent), Color(Color.white)))
                val start = Checks.offset(0.0f, 0.0f)
                val end = Checks.offset(0.0f, Float.POSITIVE_INFINITY)
                Boxes.emptyBox(
                    boxScope.a(
                        androidx.compose.foundation.a_2.a(gradientArea, LinearGradient(colors, null, start, end, 0), null, 6),
                        Alignments.bottomCenter
                    ),
                    composer,
                    0
                )
                // Closes the box node. In this file node groups close with true, and replaceable
                // groups close with false.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // FooterRestart receives the original changed and 0, so a restart composes the
                // same modifier and content again.
                scope.block = FooterRestart(modifier, content, changed, 0)
            }
        }

        // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long =
            (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        @JvmStatic
        fun AddressSearchField(modifier: Modifier, value: String, onValueChange: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(829768661)
            // Three slots: modifier in bits 1-2 and value in bits 4-5 by equality, and
            // onValueChange in bits 7-8 by identity. 0x93 == 146 (2 + 16 + 128) means all three
            // read unchanged.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = Composers.EMPTY
                val base = EmptyModifier.INSTANCE
                // The caller's modifier is applied after d_2.d(base, 1.0f) on the column.
                val columnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f).then(modifier)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = UiNodeSetters.factory
                if (composer.applier !is Applier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                Updaters.set(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, UiNodeSetters.setModifier)
                val fieldModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val placeholder = Translations.translate("common.label.search_for_address", arrayOf<Any?>(), null)
                val leadingIcon = SearchLambdas.searchIcon
                composer.startReplaceableGroup(-970303171)
                // The ForwardingCallback is rebuilt only when onValueChange's slot reads 256
                // (changed). Otherwise the remembered one is reused, and the text field gets the
                // same callback object across recompositions.
                val callbackChanged = (dirty and 0x380) == 256
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = ForwardingCallback(7, onValueChange)
                    composer.updateRememberedValue(callback)
                }
                composer.endGroup(false)
                // value is the second argument here as in this function, so its slot bits (dirty
                // and 0x70) pass through unchanged. 0x6006 adds fixed flags for other slots.
                AppTextFields.textField(
                    fieldModifier, value, null, placeholder, leadingIcon, null, null, callback as Function1<*, *>,
                    null, null, 0, null, false, false, false, null, composer,
                    (dirty and 0x70) or 0x6006, 0, 65380
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ModifierRestart is shared with ResultRow and TabCell, whose last arguments are 5
                // and 21 where this one is 4. The restart reuses the caller's original changed
                // value.
                scope.block = ModifierRestart(modifier, value, onValueChange, changed, 4)
            }
        }

        @JvmStatic
        fun LocationPickerContent(
            changed: Int,
            composer: Composer,
            state: LocationPickerState,
            modifier: Modifier,
            onSearch: Function0<*>,
            onQueryChange: Function1<*, *>,
            onResultClick: Function1<*, *>
        ) {
            // changed and composer come first in the parameter list, but the slots follow this
            // order: modifier, state, onQueryChange, onSearch and onResultClick in bits 1-2, 4-5,
            // 7-8, 10-11 and 13-14. 0x2493 == 9362 (2 + 16 + 128 + 1024 + 8192) means all five
            // read unchanged.
            composer.startRestartGroup(-1992812179)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // state is compared by identity, so changes inside the same LocationPickerState
                // object do not set its slot here.
                dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onQueryChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSearch)) 2048 else 1024)
            }
            val dirty2 =
                if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onResultClick)) 16384 else 8192) else dirty
            if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = Composers.EMPTY
                val base = EmptyModifier.INSTANCE
                // The layout is nested. A root box holds a column spaced by 24. That column's
                // first child is a header column spaced by 8 holding the search field, the search
                // button and an optional error text. Its second child is the lazy result list.
                val rootModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f).then(modifier)
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rootModifier)
                val factory = UiNodeSetters.factory
                // hasApplier is read once and checked again before each of the three nodes opened
                // in this function.
                val hasApplier = composer.applier is Applier
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updaters.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                Updaters.set(composer, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updaters.set(composer, materialized, setModifier)
                val contentModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(contentModifier, spacing, spacing, spacing, 0f)
                val contentArrangement = Arrangements.spacedBy(24f)
                val start = Alignments.start
                val contentPolicy = Columns.columnMeasurePolicy(contentArrangement, start, composer, 6)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocalMap = composer.currentLocalMap()
                val contentMaterialized = ModifierMaterializer.materialize(composer, paddedModifier)
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, contentPolicy, setMeasurePolicy)
                Updaters.set(composer, contentLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    ComposeHelpers.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                Updaters.set(composer, contentMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val headerPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8f), start, composer, 6)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocalMap = composer.currentLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, headerPolicy, setMeasurePolicy)
                Updaters.set(composer, headerLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                Updaters.set(composer, headerMaterialized, setModifier)
                val searchModifier = androidx.compose.foundation.layout.a_2.m(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                composer.startReplaceableGroup(106672712)
                // 0x380 holds onQueryChange's slot, and 256 means it changed, which rebuilds the
                // ForwardingCallback.
                val queryCallbackChanged = (dirty2 and 0x380) == 256
                var queryCallback = composer.rememberedValue()
                if (queryCallbackChanged || queryCallback === empty) {
                    queryCallback = ForwardingCallback(6, onQueryChange)
                    composer.updateRememberedValue(queryCallback)
                }
                composer.endGroup(false)
                // Passing 6 for changed sets bits 1 and 2, so AddressSearchField does not ask the
                // composer about the modifier. 6 masked with its 0x93 still gives 2 in that slot,
                // as an unchanged value would.
                AddressSearchField(searchModifier, state.searchQuery, queryCallback as Function1<*, *>, composer, 6)
                composer.startReplaceableGroup(106677141)
                // 0x1c00 holds onSearch's slot, and 2048 means changed, in which case a new
                // CallbackAction is remembered.
                val searchChanged = (dirty2 and 0x1c00) == 2048
                var searchAction = composer.rememberedValue()
                if (searchChanged || searchAction === empty) {
                    searchAction = CallbackAction(7, onSearch)
                    composer.updateRememberedValue(searchAction)
                }
                composer.endGroup(false)
                SearchButton(null, searchAction as Function0<*>, composer, 0)
                // The error text sits in its own replaceable group, so the slots after it line up
                // the same whether or not an error is shown. A null bestLocationError leaves the
                // group empty.
                composer.startReplaceableGroup(106680658)
                val error = state.bestLocationError
                if (error != null) {
                    val errorModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                    val style = AppTypography.bodyMedium
                    Texts.text(
                        error, errorModifier, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 432, 1572864, 65528
                    )
                }
                composer.endGroup(false)
                // Closes the header column. The lazy list below becomes the second child of the
                // spaced column.
                composer.endGroup(true)
                val listModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val listArrangement = Arrangements.spacedBy(spacing)
                composer.startReplaceableGroup(1452262277)
                // Items are rebuilt when the state object itself or onResultClick changed.
                // changedInstance(state) is asked again here in addition to the slot bits.
                val itemsChanged = composer.changedInstance(state) or ((dirty2 and 0xe000) == 16384)
                var items = composer.rememberedValue()
                if (itemsChanged || items === empty) {
                    items = ResultItems(4, state, onResultClick)
                    composer.updateRememberedValue(items)
                }
                composer.endGroup(false)
                LazyLists.column(
                    listModifier, null, null, false, listArrangement, null, null, false, items as Function1<*, *>,
                    composer, 24582, 238
                )
                // These two node ends close the spaced column and then the root box, in the
                // reverse of their opening order.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // PickerRestart takes the arguments in its own order, with changed last.
                scope.block = PickerRestart(modifier, state, onQueryChange, onSearch, onResultClick, changed)
            }
        }

        @JvmStatic
        fun SearchButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
            var buttonModifier = modifier
            composer.startRestartGroup(-223711210)
            // OR-ing 6 into changed marks the modifier slot as known, so the composer is never
            // asked about it and only onClick decides whether the body runs.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                buttonModifier = EmptyModifier.INSTANCE
                val filled = androidx.compose.foundation.layout.d_2.d(buttonModifier, 1.0f).then(buttonModifier)
                // onClick's slot is shifted down by three into bits 1-3 for primaryButton. A
                // changed onClick (32) becomes 4, which gives 4 or 0x180 = 388.
                Helpers.primaryButton(((dirty shr 3) and 0xe) or 0x180, composer, SearchLambdas.buttonContent, filled, onClick)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRestart(buttonModifier, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun ResultRow(modifier: Modifier?, result: LocationQueryResult, onClick: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1760861231)
            // The modifier slot is forced to 6 here as in SearchButton. result and onClick are
            // compared by identity.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(result)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val rowModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                rowModifier = modifier
            } else {
                val base = EmptyModifier.INSTANCE
                val empty = Composers.EMPTY
                val style = AppTypography.bodyMedium
                val color = AppColors.textPrimary
                val filled = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                composer.startReplaceableGroup(1154637918)
                // The click is rebuilt when onClick changed or a different result object arrives,
                // so each row's PairedAction captures its own result.
                val clickChanged = ((dirty and 0x380) == 256) or composer.changedInstance(result)
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = PairedAction(9, onClick, result)
                    composer.updateRememberedValue(click)
                }
                composer.endGroup(false)
                val clickable = androidx.compose.foundation.c_2.c(filled, null, false, click as Function0<*>, 7).then(base)
                // The row's text is result.description, shown with bodyMedium and textPrimary.
                val label = result.description
                rowModifier = base
                Texts.text(
                    label, clickable, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 384, 1572864, 65528
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRestart(rowModifier, result, onClick, changed, 5)
            }
        }

        @JvmStatic
        fun defaultPreferences(): Preferences {
            val context = appContext!!
            // Mode 0 is Context.MODE_PRIVATE. For a package named a.b the file name is
            // a.b_preferences.
            val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
            // Each call builds a new Preferences over the SharedPreferences that Android returns
            // for that name.
            return Preferences(sharedPreferences!!)
        }

        @JvmStatic
        fun TabRow(modifier: Modifier, tabs: List<*>, onTabClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(304271441)
            // Bit 1 of defaults means the modifier was omitted. Its slot then becomes 6 without
            // asking the composer, and the body replaces it with EmptyModifier.INSTANCE. tabs and
            // onTabClick are compared by identity, so mutating the same list does not mark it as
            // changed.
            val modifierDefault = defaults and 1
            var rowModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(tabs)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTabClick)) 256 else 128)
            }
            // This is the negation of the usual skip test, so the body runs unless all three slots
            // read unchanged (0x93 == 146) and the composer allows skipping.
            if ((dirty and 0x93) != 146 || !composer.isSkipping()) {
                val base = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    rowModifier = base
                }
                val empty = Composers.EMPTY
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                // The outer column is materialized from the bare base modifier, and the caller's
                // modifier goes to the inner row.
                val materialized = ModifierMaterializer.materialize(composer, base)
                val factory = UiNodeSetters.factory
                val hasApplier = composer.applier is Applier
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                Updaters.set(composer, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updaters.set(composer, materialized, setModifier)
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, rowPolicy, setMeasurePolicy)
                Updaters.set(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updaters.set(composer, rowMaterialized, setModifier)
                // One replaceable group wraps the whole loop, and each tab adds its own group
                // inside it, matched by position. If a tab is inserted, later positions see a
                // different tab object, and changedInstance rebuilds their clicks.
                composer.startReplaceableGroup(-809030433)
                val iterator = tabs.iterator()
                while (true) {
                    val hasNext = iterator.hasNext()
                    var clickCallbackChanged = true
                    if (!hasNext) {
                        break
                    }
                    // Every element must be a TabItem. Anything else fails this cast with
                    // ClassCastException.
                    val tab = iterator.next() as TabItem
                    if (!(1.0f > 0.0)) {
                        val message = ComposeHelpers.formatFloatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message)
                    }
                    // Built from the same constant arguments for every tab, so all tabs get an
                    // equal element.
                    val element = LayoutWeightElement(kotlin.ranges.a_2.E(1.0f, Float.MAX_VALUE), true)
                    composer.startReplaceableGroup(-1938515430)
                    // clickCallbackChanged starts as true on each pass and stays true only when
                    // onTabClick's slot reads 256 (changed).
                    if ((dirty and 0x380) != 256) {
                        clickCallbackChanged = false
                    }
                    val clickChanged = composer.changedInstance(tab) or clickCallbackChanged
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        // PairedAction ties onTabClick to this tab, so TabCell receives a click
                        // with no arguments.
                        click = PairedAction(26, onTabClick, tab)
                        composer.updateRememberedValue(click)
                    }
                    composer.endGroup(false)
                    TabCell(element, tab, click as Function0<*>, composer, 0)
                }
                // Must close everything still open here, in order: the loop group, then the row
                // node, then the column node.
                ComposeHelpers.endNodes(composer, false, true, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // rowModifier is EmptyModifier.INSTANCE when the default bit was set and the body
                // ran, and otherwise the caller's modifier. It goes in with the original changed
                // and defaults.
                scope.block = ListRestart(rowModifier, tabs, onTabClick, changed, defaults, 5)
            }
        }

        @JvmStatic
        fun TabCell(modifier: Modifier, tab: TabItem, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(2020073620)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // For tab, bit 0x40 of changed picks the check. When the bit is clear
                // composer.changed compares by equality; when it is set changedInstance compares
                // by identity.
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.changed(tab) else composer.changedInstance(tab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = Composers.EMPTY
                val base = EmptyModifier.INSTANCE
                composer.startReplaceableGroup(-1139201459)
                // TabClick is rebuilt only when onClick's slot reads 256. The clickable modifier
                // built from it comes before the caller's modifier.
                val clickChanged = (dirty and 0x380) == 256
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = TabClick(29, onClick)
                    composer.updateRememberedValue(click)
                }
                composer.endGroup(false)
                val cellModifier = androidx.compose.foundation.c_2.c(base, null, false, click as Function0<*>, 7).then(modifier)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, cellModifier)
                val factory = UiNodeSetters.factory
                val hasApplier = composer.applier is Applier
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                Updaters.set(composer, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                Updaters.set(composer, materialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.k(base, 0.0f, 2f, 1),
                    1.0f
                )
                val selected = tab.selected
                // selected picks both style and colour: labelBold with primary, or label with
                // textSecondary.
                val style = when (selected) {
                    true -> AppTypography.labelBold
                    false -> AppTypography.label
                }
                val color = when (selected) {
                    true -> AppColors.primary
                    false -> AppColors.textSecondary
                }
                val textAlign = TextAlign(3)
                Texts.text(
                    tab.label, titleModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, style, composer, 48, 0, 65016
                )
                // The value 3 is used both for the indicator box and as the selected divider's
                // second argument.
                val indicatorHeight = 3f
                val indicatorModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.e(base, indicatorHeight),
                    1.0f
                )
                val transparent = Color.transparent
                val rectangle = Shapes.rectangle
                val indicatorBackground = androidx.compose.foundation.a_2.b(indicatorModifier, transparent, rectangle)
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, indicatorBackground)
                if (!hasApplier) {
                    Updaters.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, boxPolicy, setMeasurePolicy)
                Updaters.set(composer, boxLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Updaters.set(composer, boxMaterialized, setModifier)
                // The two branches use different group keys, so switching the selection replaces
                // the divider's group instead of reusing the other branch's slots.
                if (selected) {
                    composer.startReplaceableGroup(-1977142853)
                    Dividers.divider(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f), indicatorHeight, AppColors.primary,
                        composer, 438, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceableGroup(-1976905579)
                    // The unselected branch passes AppColors.divider and rectangle into the
                    // modifier chain, and gives the divider's own two following arguments as 0.0f
                    // and 0L.
                    Dividers.divider(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 1f),
                            AppColors.divider,
                            rectangle
                        ),
                        0.0f, 0L, composer, 6, 6
                    )
                    composer.endGroup(false)
                }
                // Closes the indicator box and then the cell column.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart passes the original changed, so bit 0x40 keeps choosing the same tab
                // comparison after a restart.
                scope.block = ModifierRestart(modifier, tab, onClick, changed, 21)
            }
        }

        @JvmStatic
        fun PullRefreshFeed(
            modifier: Modifier,
            pullRefreshState: PullRefreshState,
            topPadding: Float,
            bottomPadding: Float,
            listState: LazyListState?,
            onRefresh: Function0<*>,
            refreshing: Boolean,
            header: Function3<*, *, *, *>?,
            items: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isRefreshing = refreshing
            composer.startRestartGroup(656483947)
            // Nine slots of three bits each: modifier, pullRefreshState, topPadding,
            // bottomPadding, listState, onRefresh, refreshing, header and items, from bits 1-2 up
            // to bits 25-26. 0x2492493 == 38347922 means every slot reads its unchanged value.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(pullRefreshState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(topPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedFloat(bottomPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // When defaults bit 0x10 is set, the listState slot reads unchanged (8192) without
                // asking the composer, because the state then comes from rememberLazyListState.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(listState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRefresh)) 131072 else 65536)
            }
            val refreshingDefault = defaults and 0x40
            // An omitted refreshing or header sets both bits of its slot (0x180000 or 0xc00000),
            // so neither counts as changed.
            if (refreshingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isRefreshing)) 1048576 else 524288)
            }
            val headerDefault = defaults and 0x80
            var feedHeader = header
            if (headerDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(header)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 67108864 else 33554432)
            }
            val state: LazyListState?
            if ((dirty and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                state = listState
            } else {
                // Only default values are computed between startDefaults and endDefaults. When bit
                // 0 of changed is set and the defaults are still valid, the group is skipped and
                // the passed listState is used as given.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    state = listState
                    if ((defaults and 0x10) != 0) {
                        // Clearing 0xe000 wipes the listState slot whenever listState was
                        // defaulted.
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if ((defaults and 0x10) != 0) {
                        // The default state is remembered in this group, so it survives
                        // recomposition.
                        state = LazyStates.rememberLazyListState(0, composer, 3)
                        dirty = dirty and 0xe000.inv()
                    } else {
                        state = listState
                    }
                    if (refreshingDefault != 0) {
                        isRefreshing = false
                    }
                    if (headerDefault != 0) {
                        feedHeader = FeedDefaults.emptyHeader
                    }
                }
                composer.endDefaults()
                // Flags for PullRefreshBox. refreshing's slot shifted down by 18 lands in bits 1-3
                // (first argument), onRefresh's shifted down by 12 lands in 0x70 (second), and
                // pullRefreshState's shifted up by 6 lands in 0x1c00 (fourth). 0x180000 sets both
                // bits of the seventh slot, the lambda. Example: a changed refreshing (0x100000)
                // gives 4 in the first slot.
                PullRefreshBox.box(
                    isRefreshing,
                    onRefresh,
                    androidx.compose.foundation.a_2.b(EmptyModifier.INSTANCE, Color.white, Shapes.rectangle).then(modifier),
                    pullRefreshState,
                    null,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        1890390341,
                        FeedContent(state, topPadding, items, bottomPadding, feedHeader),
                        composer
                    ),
                    composer,
                    ((dirty shr 18) and 0xe) or 0x180000 or ((dirty shr 12) and 0x70) or ((dirty shl 6) and 0x1c00)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // FeedRestart receives the values after defaulting (state, isRefreshing,
                // feedHeader) but the original defaults, so the default bits still apply on
                // restart.
                scope.block = FeedRestart(
                    modifier, pullRefreshState, topPadding, bottomPadding, state, onRefresh, isRefreshing, feedHeader,
                    items, changed, defaults
                )
            }
        }

        @JvmStatic
        fun charsetOf(value: HeaderValue): Charset? {
            val name = value.parameter("charset")
            var charset: Charset? = null
            if (name != null) {
                // Charset.forName throws IllegalCharsetNameException or
                // UnsupportedCharsetException, both subclasses of IllegalArgumentException. A
                // malformed or unsupported name therefore yields null, as a missing parameter
                // does.
                try {
                    charset = Charset.forName(name)
                } catch (e: IllegalArgumentException) {
                }
            }
            return charset
        }

        // Rounds both packed float coordinates and packs them back as ints.
        @JvmStatic
        fun roundOffset(packed: Long): Long {
            // Example: if Offsets.x and Offsets.y read 1.6 and -2.4, they round to 2 and -2,
            // packed as 2 in the high half and 0xFFFFFFFE in the low half. Math.round rounds
            // halves up, so -2.5 becomes -2. The mask keeps the low value's sign out of the high
            // half, as in packInts.
            val x = Math.round(Offsets.x(packed))
            return (Math.round(Offsets.y(packed)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }
    }
}
