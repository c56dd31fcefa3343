/*
 * Mixed top-level helpers: byte-buffer slicing and copying, packing two floats into a Long, bounds
 * tests, binary searches over ParagraphInfo lists, several composable screens, Facebook token
 * parsing, and a job search query builder. The composable functions share one protocol: open a
 * restart group, fold the composer's per-parameter change checks into a dirty mask, skip when
 * every input is reported unchanged, otherwise emit content and remember callbacks, then register
 * a restart block with the original arguments. The token helpers read fixed Bundle keys and return
 * null when required values are missing. searchJobsWithFilter uses millisUntilInstant to turn a
 * filter's first time window into epoch millis before calling the repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package com.google.common.util.concurrent

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import shared.JobSearchFilter.Gender
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.PageSize
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import layout.SizeKt
import cards.ProfileCards
import app.ui.CarouselContent
import carousel.CategoryPickerRestart
import categories.CategoryChipItem
import com.facebook.FacebookException
import com.google.android.gms.maps.model.RuntimeRemoteException
import components.DeviceSessions
import components.TextFields
import composables.ComposableLambdas
import config.ConfigValue
import currency.CurrencyFieldContent
import currency.CurrencyFieldRestart
import datetime.DateTime
import datetime.Moment
import datetime.TimeOfDay
import datetime.Zone
import datetimeconv.DateTimeConversions
import defaults.NoOpLambda
import drawing.CachedDrawScope
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import drawscope.DrawScopeKt
import dynamic.ObjectWrappers
import facebook.AccessSource
import facebook.AuthToken
import facebook.GraphCall
import facebook.SdkContext
import facebook.Session
import fbutil.BundleUtils
import shared.JobSearchFilter as JobFilter
import F0.RatingRange
import geometry.Bounds
import gmscommon.Checks
import graph.GraphCalls
import graphics.AndroidImage
import graphics.GraphicsColors
import graphics.GraphicsFactory
import handles.HandleDimensions
import app.i18n.platform.I18nHelper
import indexing.IndexingCallback
import app.jobpost.state.JobPostCreationStateV2
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnKt
import mapsinternal.ParcelCodec
import material.Text
import nodes.NodeSetters
import offsets.OffsetPacking
import app.compose.wrappers.CategoryRowAction
import compute.ComposeApplier
import compute.ComposeRuntimeKt
import compute.ComposerDefaults
import compute.end
import compute.skipping
import compute.defaultsInvalid
import compute.currentLocalMap
import compute.changedBoolean
import runtime.ComposerState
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
 * Returns a view of bytes [offset, offset + length) that shares content with buffer while leaving
 * buffer's own position and limit untouched. Position is set before limit, so offset must not
 * exceed buffer's current limit and offset + length must not exceed capacity; otherwise the Buffer
 * setters throw IllegalArgumentException.
 */
fun sliceBuffer(buffer: ByteBuffer, offset: Int, length: Int): ByteBuffer {
    val dup = buffer.duplicate()
    dup.position(offset)
    dup.limit(offset + length)
    return dup.slice()
}

/**
 * Uses the runtime class's simple name, so two classes with the same simple name in different
 * packages yield equal tags.
 */
fun wrapSimpleClassName(service: Any): ClassTag {
    return ClassTag(service.javaClass.simpleName)
}

/**
 * Returns the epoch millis of today's UTC date at the given time of day.
 */
fun millisUntilInstant(target: TimeOfDay): Long {
    // The date is taken from UTC, not the device zone. The result can lie before now: at 15:00 UTC
    // with a target of 09:00 it returns 09:00 of the same day, six hours in the past.
    val instant = Clock.systemUTC().instant()
    val now = Moment(instant)
    val zone = Zone.utc
    val localDateTime = DateTimeConversions.toDateTime(now, zone)
    val localDate = localDateTime.date()
    val dateTimeValue = DateTime(localDate, target)
    val value = DateTimeConversions.toMoment(dateTimeValue, zone)
    return value.toEpochMillis()
}

/**
 * Maps categoryTabs to chip items, marking as selected the one whose id equals selectedCategory's
 * id, and shows them in a profile card with a translated title and view-all label. Each parameter
 * after modifier has a 3-bit slot in changed/dirty: categories uses 0x70, onCategoryClick 0x380,
 * and so on up to onViewAllClick at 0x1c00000.
 */
fun categoryPicker(
    modifier: UiModifier,
    categories: List<*>,
    onCategoryClick: Function1<*, *>,
    categoryTabs: List<CategoryResponse>,
    selectedCategory: CategoryResponse?,
    onCategorySelected: Function1<*, *>,
    onViewAllClick: Function0<*>,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(1400010182)
    // The modifier slot is forced to 6, so the composer is never asked about modifier. For each
    // other slot the composer is queried only when the caller left that slot zero; it then sets
    // the higher bit when the value changed and the lower bit when it stayed the same, for example
    // 32 or 16 for categories.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(categories)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onCategoryClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(categoryTabs)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(selectedCategory)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedInstance(onCategorySelected)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedInstance(onViewAllClick)) 1048576 else 524288
    }
    val currentModifier: UiModifier
    // The mask reads bit 0 and the low bit of each slot. Skipping needs bit 0 clear and every low
    // bit set. An unchanged categories list contributes 16, which passes; a changed one
    // contributes 32 and leaves bit 4 clear, which fails the test.
    if ((dirty and 0x92493) == 599186 && composer.skipping()) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val companion = EmptyModifier.instance
        val empty = ComposerDefaults.empty
        // Selection is matched by id, so a null selectedCategory leaves every chip unselected.
        val processedTabs = ArrayList<CategoryChipItem>(categoryTabs.size)
        for (parameter in categoryTabs) {
            val value1 = parameter.id
            val name = parameter.name
            val isSelected = selectedCategory != null && selectedCategory.id == parameter.id
            processedTabs.add(CategoryChipItem(value1, name, isSelected))
        }

        val modifiedModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(companion)
        val title = I18nHelper.translate("common.label.jobs", arrayOf(), null)
        val viewAllLabel = I18nHelper.translate("common.label.view_all", arrayOf(), null)

        composer.startReplaceGroup(-1380105512)
        // The chip callback is rebuilt when onCategorySelected's slot reads 131072 (changed), when
        // the categoryTabs instance changed, or on first composition, when the remembered slot
        // still holds the empty sentinel.
        val selectionChanged = ((dirty and 0x70000) == 131072) or composer.changedInstance(categoryTabs)
        var onChipSelected = composer.rememberedValue()
        if (selectionChanged || onChipSelected === empty) {
            onChipSelected = CategoryRowAction(1, categoryTabs, onCategorySelected as (Any?) -> Unit)
            composer.updateRememberedValue(onChipSelected)
        }
        composer.end(false)

        composer.startReplaceGroup(-1380100425)
        // The second remembered callback depends on onCategoryClick (slot value 256), categories,
        // and onViewAllClick (slot value 1048576); a change in any one of them rebuilds it.
        val filtersChanged = ((dirty and 0x380) == 256) or composer.changedInstance(categories) or
                ((dirty and 0x380000) == 1048576)
        var onOpenFilters = composer.rememberedValue()
        if (filtersChanged || onOpenFilters === empty) {
            onOpenFilters = CarouselContent(categories, onCategoryClick as (Any?) -> Unit, onViewAllClick as () -> Unit, 0)
            composer.updateRememberedValue(onOpenFilters)
        }
        composer.end(false)

        currentModifier = companion
        ProfileCards.profileCard(
            modifiedModifier,
            title,
            viewAllLabel,
            onViewAllClick,
            processedTabs,
            onChipSelected as Function1<*, *>,
            onOpenFilters as Function1<*, *>,
            composer,
            (dirty shr 9) and 0x1c00
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the caller's original changed value, so a recomposition that
        // starts in this scope re-runs the same dirty computation.
        scope.updateBlock = CategoryPickerRestart(
            currentModifier,
            categories,
            onCategoryClick,
            categoryTabs,
            selectedCategory,
            onCategorySelected,
            onViewAllClick,
            changed,
            0
        )
    }
}

/**
 * Builds a full-width column holding a labeled salary field and a small secondary-colored hint
 * line. Slots: label 0x70, subLabel 0x380, onPrimaryChange 0x1c00. Skipping requires all three to
 * be reported unchanged (0x493 masked to 1170).
 */
fun salaryInputSection(
    modifier: UiModifier,
    label: String,
    subLabel: String,
    onPrimaryChange: Function1<*, *>,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-1650633995)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(label)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(subLabel)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onPrimaryChange)) 2048 else 1024
    }
    val currentModifier: UiModifier
    if ((dirty and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val companion = EmptyModifier.instance
        val modifiedModifier = SizeKt.fillMaxWidth(companion, 1.0f).then(companion)
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = UiDefaults.materializeModifier(composer, modifiedModifier)
        val factory = NodeSetters.constructor
        // The column node can only be applied through a ComposeApplier, so any other applier is
        // rejected before a node is created.
        if (composer.applier !is ComposeApplier) {
            ComposeRuntimeKt.invalidApplier()
        }
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused. The setters that follow then update measure policy, locals, key hash and
        // modifier on whichever node is current.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.setValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposeRuntimeKt.setValue(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setCompoundKeyHash
        // The compound key hash is written only on insertion or when the stored value differs,
        // which avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeRuntimeKt.setValue(composer, materialized, NodeSetters.setModifier)

        val keyboardOptions = KeyboardOptions(null, 3, 0, 123)
        val enterSalary = I18nHelper.translate("common.label.enter_salary", arrayOf(), null)
        val placeholder = I18nHelper.translate("common.label.enter_salary_placeholder", arrayOf(), null)
        currentModifier = companion
        TextFields.labeledField(
            null, label, enterSalary, placeholder, null, null, null, onPrimaryChange, keyboardOptions, null, 0,
            subLabel, false, false, false, null, composer,
            (dirty and 0x70) or 0x6000000 or ((dirty shl 12) and 0x1c00000), (dirty shr 3) and 0x70, 63089
        )
        val averageRate = I18nHelper.translate("common.label.average_rate_for_gig_services", arrayOf(), null)
        val style = TextStyles.labelSmall
        Text.draw(
            averageRate, null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 384, 1572864, 65530
        )
        // Passing true closes the node group opened by startReusableNode above.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SalarySectionRestart(currentModifier, label, subLabel, onPrimaryChange, changed, 0)
    }
}

/**
 * Hosts BottomSheetContent, built from state and both callbacks, inside a sheet container. Its
 * change checks and skip mask follow the same three-slot pattern as salaryInputSection.
 */
fun bottomSheetContent(
    modifier: UiModifier,
    state: JobPostCreationStateV2,
    onStateChange: Function1<*, *>,
    onSuccess: Function1<*, *>,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(981901762)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onStateChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onSuccess)) 2048 else 1024
    }
    var currentModifier = modifier
    if ((dirty and 0x493) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // Bit 0 of changed together with valid defaults means the caller's defaults still stand,
        // so the defaults group is skipped and modifier is kept. Otherwise the defaults pass sets
        // the modifier to EmptyModifier.instance.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = EmptyModifier.instance
        }
        composer.endDefaults()
        ComposeUtils.sheetContainer(
            currentModifier,
            ComposableLambdas.rememberLambda(
                -2077322105,
                BottomSheetContent(state, onSuccess, onStateChange, 0),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x30,
            0
        )
    }
    val finalModifier = currentModifier
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BottomSheetRestart(finalModifier as Any, state, onStateChange, onSuccess, changed, 0)
    }
}

fun defaultConfig(): ConfigValue {
    return ConfigValue(8)
}

/**
 * The defaults mask marks parameters left to their defaults: 2 label, 4 headerText, 8 messageText,
 * 0x10 onChange, 0x20 currency, 0x40 onCurrencyChange, 0x80 onModeChange. A defaulted parameter
 * gets its dirty slot filled (for example 0x180 for headerText) instead of being compared.
 */
fun currencyTextField(
    modifier: UiModifier,
    label: String,
    headerText: String,
    messageText: String?,
    onChange: Function1<*, *>,
    currency: String?,
    onCurrencyChange: String?,
    onModeChange: Function1<*, *>,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-817086813)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(label)) 32 else 16
    }
    val headerDefault = defaults and 4
    if (headerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(headerText)) 256 else 128
    }
    val messageDefault = defaults and 8
    if (messageDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(messageText)) 2048 else 1024
    }
    val onChangeDefault = defaults and 0x10
    var currentOnChange = onChange
    if (onChangeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(onChange)) 16384 else 8192
    }
    val currencyDefault = defaults and 0x20
    var currentCurrency = currency
    if (currencyDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changed(currency)) 131072 else 65536
    }
    val onCurrencyChangeDefault = defaults and 0x40
    var currentOnCurrencyChange = onCurrencyChange
    if (onCurrencyChangeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changed(onCurrencyChange)) 1048576 else 524288
    }
    val onModeChangeDefault = defaults and 0x80
    var currentOnModeChange = onModeChange
    if (onModeChangeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.changedInstance(onModeChange)) 8388608 else 4194304
    }
    val currentModifier: UiModifier
    val currentLabel: String
    val currentHeader: String
    val currentMessage: String?
    if ((dirty and 0x492493) == 4793490 && composer.skipping()) {
        composer.skipToGroupEnd()
        currentModifier = modifier
        currentLabel = label
        currentHeader = headerText
        currentMessage = messageText
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Both branches clear the label slot from the dirty bits forwarded below.
            defaultsDirty = dirty and 0x70.inv()
            currentModifier = modifier
            currentHeader = headerText
            currentMessage = messageText
            currentLabel = label
        } else {
            currentModifier = EmptyModifier.instance
            defaultsDirty = dirty and 0x70.inv()
            // Defaulted values resolve to an empty header, a null message, a null currency and a
            // null onCurrencyChange.
            currentHeader = if (headerDefault != 0) "" else headerText
            currentMessage = if (messageDefault != 0) null else messageText
            val empty = ComposerDefaults.empty
            if (onChangeDefault != 0) {
                // The no-op callback is remembered rather than created each time, so onChange
                // keeps the same instance across recompositions and does not count as changed for
                // CurrencyFieldContent.
                composer.startReplaceGroup(1557234203)
                var noOp = composer.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpLambda(17)
                    composer.updateRememberedValue(noOp)
                }
                currentOnChange = noOp as Function1<*, *>
                composer.end(false)
            }
            if (currencyDefault != 0) {
                currentCurrency = null
            }
            if (onCurrencyChangeDefault != 0) {
                currentOnCurrencyChange = null
            }
            // The label falls back to IDR only when the caller leaves it to its default.
            currentLabel = if ((defaults and 2) != 0) "IDR" else label
            if (onModeChangeDefault != 0) {
                // Same remembered no-op pattern as for onChange, in its own replace group, so each
                // default keeps its own remembered slot.
                composer.startReplaceGroup(1557237787)
                var noOp = composer.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpLambda(18)
                    composer.updateRememberedValue(noOp)
                }
                currentOnModeChange = noOp as Function1<*, *>
                composer.end(false)
            }
        }
        composer.endDefaults()
        val lambda = ComposableLambdas.rememberLambda(
            1491225000,
            CurrencyFieldContent(
                currentHeader,
                currentOnChange,
                currentMessage,
                currentLabel,
                currentCurrency,
                currentOnModeChange,
                currentOnCurrencyChange
            ),
            composer
        )
        ComposeUtils.sheetContainer(currentModifier, lambda, composer, (defaultsDirty and 0xe) or 0x30, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The resolved values are stored along with the original defaults mask. On restart,
        // parameters that were defaulted are resolved again rather than kept from the stored
        // values.
        scope.updateBlock = CurrencyFieldRestart(
            currentModifier,
            currentLabel,
            currentHeader,
            currentMessage,
            currentOnChange,
            currentCurrency,
            currentOnCurrencyChange,
            currentOnModeChange,
            changed,
            defaults
        )
    }
}

/**
 * Puts v1's raw bits in the high 32 bits and v2's in the low 32. The 0xFFFFFFFF mask stops sign
 * extension: -0.0f has bits 0x80000000, which widens to 0xFFFFFFFF80000000 and would overwrite the
 * high half. With the mask, v1 = 1.0f and v2 = -0.0f pack to 0x3F80000080000000.
 */
fun packTwoFloats(v1: Float, v2: Float): Long {
    val hi = (floatToRawIntBits(v1).toLong() and 0xFFFFFFFFL) shl 32
    val lo = (floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL)
    return hi or lo
}

/**
 * Produces exactly the same packing as packTwoFloats.
 */
fun packTwoFloatsRaw(v1: Float, v2: Float): Long {
    val hi = (floatToRawIntBits(v1).toLong() and 0xFFFFFFFFL) shl 32
    val lo = (floatToRawIntBits(v2).toLong() and 0xFFFFFFFFL)
    return hi or lo
}

/**
 * Builds a POST to "<versionId>/app_indexing", for example "42/app_indexing", carrying the tree
 * plus app version, platform, request type and device session id. The request's existing parameter
 * Bundle is reused when present, and is written back at the end in case a new one was created.
 */
fun newAppIndexingRequest(tree: String, accessToken: Session?, versionId: String): GraphCall {
    val graphPath = String.format(Locale.US, "%s/app_indexing", *arrayOf<Any>(versionId))
    val req = GraphCalls.newPostRequest(accessToken, graphPath, null, null)

    var params = req.parameters
    if (params == null) {
        params = Bundle()
    }

    params.putString("tree", tree)
    val appContext = SdkContext.getApplicationContext()
    val packageName = appContext.packageName
    // An unresolvable package name gives an empty app_version instead of failing the request.
    val appVersion = try {
        val pi = appContext.packageManager.getPackageInfo(packageName, 0)
        pi.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
    params.putString("app_version", appVersion)
    params.putString("platform", "android")
    params.putString("request_type", "app_indexing")

    // The two literals are equal, so device_session_id is added on every call.
    val isAppIndexing = "app_indexing" == "app_indexing"
    if (isAppIndexing) {
        params.putString("device_session_id", DeviceSessions.sessionId())
    }

    req.parameters = params
    req.setCallback(IndexingCallback(1))
    return req
}

/**
 * Edges count as inside: with left 0 and right 10, px = 10 passes. The vertical check runs only
 * after the horizontal one succeeds.
 */
fun rectContains(a: Bounds, px: Float, py: Float): Boolean {
    val left = a.left
    val right = a.right
    if (left <= px && px <= right) {
        val top = a.top
        val bottom = a.bottom
        return top <= py && py <= bottom
    }
    return false
}

/**
 * Copies target.remaining() bytes from source, starting at absolute index sourceStart, into
 * target. Target's position advances by that count; source's position and limit are not changed.
 * Example: 8 bytes remaining and sourceStart 4 copy source bytes 4 through 11. If source is too
 * short, arraycopy throws IndexOutOfBoundsException, or the duplicate's limit call throws
 * IllegalArgumentException.
 */
fun copyBufferTo(source: ByteBuffer, target: ByteBuffer, sourceStart: Int) {
    val remaining = target.remaining()
    // The array path needs both buffers to expose writable backing arrays. arrayOffset is added so
    // that buffers which are themselves slices copy from the right place.
    if (source.hasArray() && !source.isReadOnly && target.hasArray() && !target.isReadOnly) {
        val targetArray = target.array()
        val sourceArray = source.array()
        val targetOffset = target.position()
        System.arraycopy(sourceArray, source.arrayOffset() + sourceStart, targetArray, target.arrayOffset() + targetOffset, remaining)
        target.position(targetOffset + remaining)
    } else {
        // The non-array path works on a duplicate so that narrowing the limit and position leaves
        // source untouched.
        val duplicate = source.duplicate()
        duplicate.limit(remaining + sourceStart)
        duplicate.position(sourceStart)
        target.put(duplicate)
    }
}

/**
 * Builds a Session only when both ACCESS_TOKEN and USER_ID are non-empty; otherwise it returns
 * null. str fills the same constructor position that accessTokenFromLoginResult gives to
 * applicationId. Missing expiry dates default to Date(0), the last-refresh time is now, declined
 * and expired permissions are null, and the source is always FACEBOOK_APPLICATION_SERVICE.
 */
fun accessTokenFromBundle(str: String, map: Bundle): Session? {
    val source = AccessSource.FACEBOOK_APPLICATION_SERVICE
    val o = BundleUtils.getDateFromBundle(map, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
    val stringArrayList = map.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val string = map.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val o2 = BundleUtils.getDateFromBundle(map, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
    return if (string != null && string.isNotEmpty()) {
        val string2 = map.getString("com.facebook.platform.extra.USER_ID")
        if (string2 != null && string2.isNotEmpty()) {
            val string3 = map.getString("graph_domain")
            Session(string, str, string2, stringArrayList, null, null, source, o, Date(), o2, string3)
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * A missing access_token returns null at once. Otherwise the method requires a signed_request
 * whose second dot-separated part base64-decodes to JSON containing user_id. A missing
 * signed_request, a wrong part count, or JSON without user_id raises FacebookException.
 */
fun accessTokenFromLoginResult(
    requestedPermissions: Collection<*>?,
    bundle: Bundle,
    source: AccessSource,
    applicationId: String
): Session? {
    // Without expires_in, the expiry defaults to the current time.
    val expiresInDate = BundleUtils.getDateFromBundle(bundle, "expires_in", Date())
    val token = bundle.getString("access_token") ?: return null
    val dataAccessExpiration = BundleUtils.getDateFromBundle(bundle, "data_access_expiration_time", Date(0L))
    var permissions = requestedPermissions as Collection<String?>?
    val grantedScopes = bundle.getString("granted_scopes")
    // A non-empty granted_scopes replaces the requested permissions: "email,public_profile"
    // becomes [email, public_profile]. denied_scopes and expired_scopes are split the same way;
    // when absent or empty they stay null.
    if (!grantedScopes.isNullOrEmpty()) {
        permissions = arrayListOf(*grantedScopes.split(",").toTypedArray())
    }
    var declinePermissions: ArrayList<String>? = null
    val deniedScopes = bundle.getString("denied_scopes")
    if (!deniedScopes.isNullOrEmpty()) {
        declinePermissions = arrayListOf(*deniedScopes.split(",").toTypedArray())
    }
    var expiredPermissions: ArrayList<String>? = null
    val expiredScopes = bundle.getString("expired_scopes")
    if (!expiredScopes.isNullOrEmpty()) {
        expiredPermissions = arrayListOf(*expiredScopes.split(",").toTypedArray())
    }
    if (BundleUtils.isNullOrEmpty(token)) {
        return null
    }
    val graphDomain = bundle.getString("graph_domain")
    val signedRequest = bundle.getString("signed_request")
    if (!signedRequest.isNullOrEmpty()) {
        val userId: String
        try {
            // "header.payload" splits into exactly two parts and passes this check; a value with
            // no dot, or with two dots, is rejected.
            val split = signedRequest.split(".").toTypedArray()
            if (split.size != 2) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }
            val bytes = Base64.decode(split[1], 0)
            userId = JSONObject(String(bytes, Charsets.UTF_8))
                .getString("user_id")
        } catch (e: UnsupportedEncodingException) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        } catch (e: JSONException) {
            throw FacebookException("Failed to retrieve user_id from signed_request")
        }
        return Session(token, applicationId, userId, permissions, declinePermissions, expiredPermissions, source, expiresInDate, Date(), dataAccessExpiration, graphDomain)
    } else {
        throw FacebookException("Authorization response does not contain the signed_request")
    }
}

/**
 * Returns null unless both id_token and nonce are non-empty. Any exception from building the
 * AuthToken is rethrown as FacebookException with the original as its cause.
 */
fun authenticationTokenFromBundle(nonce: String?, bundle: Bundle): AuthToken? {
    val string = bundle.getString("id_token")
    if (!string.isNullOrEmpty() && !nonce.isNullOrEmpty()) {
        try {
            return AuthToken(string, nonce)
        } catch (e: Exception) {
            throw FacebookException(e.message, e)
        }
    }
    return null
}

fun valuesEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Binary search for the paragraph containing the character [index];
 * returns -(insertionPoint + 1) when none does.
 */
fun findParagraphByIndex(paragraphs: ArrayList<*>, index: Int): Int {
    // Paragraphs must be sorted and non-overlapping, each covering the half-open range
    // [startIndex, endIndex). With [0,5) and [5,12), index 5 returns 1, index 12 returns -3, and
    // an empty list returns -1.
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as ParagraphInfo
        val comparison = if (paragraph.startIndex > index) {
            1
        } else if (paragraph.endIndex <= index) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * Binary search for the paragraph containing the line [lineIndex].
 */
fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<*>): Int {
    // Line ranges are half-open too. A lineIndex equal to one paragraph's endLineIndex belongs to
    // the next paragraph.
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as ParagraphInfo
        val comparison = if (paragraph.startLineIndex > lineIndex) {
            1
        } else if (paragraph.endLineIndex <= lineIndex) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * Finds the paragraph at the vertical position [y], clamped to the first and last paragraph.
 */
fun findParagraphByY(paragraphs: List<*>, y: Float): Int {
    // The clamps run before the search, so y values above the first paragraph or at or below the
    // last bottom never produce a negative result. A non-empty list is required whenever y > 0,
    // because last() throws on an empty list.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (paragraphs.last() as ParagraphInfo).bottom) {
        return paragraphs.lastIndex
    }
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as ParagraphInfo
        // Top is inclusive and bottom exclusive. With bottoms 20, 50 and 80, y = 20 maps to index
        // 1, and y = 80 is clamped to index 2.
        val comparison = if (paragraph.top > y) {
            1
        } else if (paragraph.bottom <= y) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * Calls [action] for every non-empty paragraph that overlaps the packed text [range].
 */
fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: (ParagraphInfo) -> Unit) {
    // The search starts at the paragraph containing the range's lower end and walks forward.
    // Example: range 3..10 over [0,5), [5,5), [5,12), [12,20) acts on [0,5), skips the empty
    // [5,5), acts on [5,12), then stops at 12 because 12 ≥ 10.
    var index = findParagraphByIndex(paragraphs, TextRanges.min(range))
    val size = paragraphs.size
    while (index < size) {
        val paragraph = paragraphs[index] as ParagraphInfo
        if (paragraph.startIndex >= TextRanges.max(range)) {
            break
        }
        if (paragraph.startIndex != paragraph.endIndex) {
            action(paragraph)
        }
        index++
    }
}

/**
 * Returns the center point of a packed size.
 */
fun halfSizeCenter(size: Long): Long {
    // The code treats this packed value as an unspecified size and refuses to halve it.
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    // Width is read from the high 32 bits and height from the low 32, the same layout as
    // packTwoFloats. A packed size of 100f by 40f yields a center of (50f, 20f).
    return OffsetPacking.pack(
        Float.fromBits((size shr 32).toInt()) / 2.0f,
        Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
    )
}

/**
 * A null filter sends every criterion as null, leaving only page and size. Only the first time
 * window is used, and its start and end become epoch millis on today's UTC date via
 * millisUntilInstant. Note that the repository receives startDate and endDate before startTime and
 * endTime.
 */
suspend fun searchJobsWithFilter(
    repository: JobRepository,
    page: Int,
    size: PageSize,
    filter: JobFilter?
): Any? {
    val categoryValues = filter?.categories?.mapTo(ArrayList()) { it.value }
    val jobTypeValues = filter?.jobTypes?.mapTo(ArrayList()) { it.value }
    val timeConstraint = filter?.timeConstraint
    val startDate = filter?.startDate?.toEpochMillis()
    val startTime = filter?.timeWindows?.firstOrNull()?.start?.let { millisUntilInstant(it) }
    val endDate = filter?.endDate?.toEpochMillis()
    val endTime = filter?.timeWindows?.firstOrNull()?.end?.let { millisUntilInstant(it) }
    val minRate = filter?.minRate
    val maxRate = filter?.maxRate
    // Gender.ANY maps to NO_PREFERENCE; a null gender stays null and is not treated as ANY.
    val genderPreference = when (filter?.gender) {
        null -> null
        Gender.ANY -> GenderPreference.NO_PREFERENCE
        Gender.MALE -> GenderPreference.MALE
        Gender.FEMALE -> GenderPreference.FEMALE
    }
    // Each rating option becomes its lowest accepted star value: FOUR_STARS_AND_UP gives 4.0f and
    // FIVE_STARS gives 5.0f.
    val minRating = when (filter?.rating) {
        null -> null
        RatingRange.FIVE_STARS -> 5.0f
        RatingRange.FOUR_STARS_AND_UP -> 4.0f
        RatingRange.THREE_STARS_AND_UP -> 3.0f
    }
    return repository.searchJobs(
        categoryValues,
        jobTypeValues,
        timeConstraint,
        startDate,
        endDate,
        startTime,
        endTime,
        minRate,
        maxRate,
        genderPreference,
        minRating,
        page,
        size
    )
}
