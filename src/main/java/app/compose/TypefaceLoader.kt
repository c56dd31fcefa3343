/*
 * Implements a typeface loader whose subclasses build typefaces from font entries, and collects
 * unrelated helpers in its companion object. The loader turns a raw font resource into a typeface
 * through a temporary file and picks the font entry nearest a requested bold/italic style. The
 * helpers cover several areas: parser trees for bounded, space-padded integers; HTTP header name
 * and value checks feeding headersOf; a locked, per-key cache of inflated ColorStateLists; Parcel
 * and SharedPreferences I/O; and reflective ViewModel creation. The composable-style functions
 * share one protocol: start a restart group, build a dirty bit set from the caller's flags and
 * composer.changed checks, and then either skip or emit layout nodes. Each then ends the group and
 * stores a block that re-invokes it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class)

package app.compose

import ai.ixrerio.android.R
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.ViewModel
import blocks.RestartBlock
import borders.Borders
import checks.Checks
import clicks.ClickHandler
import clip.Clipping
import collections.CollectionBuilders
import common.ChipRestart
import common.ClickLambda
import common.HomeViewModel
import composeview.ComposeHostView
import dispatch.ContentLambda
import dispatch.RestartLambda
import drawables.DrawableManager
import drawables.getDrawable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import fonts.FontEntry
import fontweights.FontStyleReader
import util.records.Combinator
import format.NumberSpanOperation
import format.ParserStructure
import format.Parsers
import format.PlainStringOperation
import format.UnsignedIntConsumer
import hosts.HostLayout
import okhttp3.Headers
import httputil.HttpUtil
import java.io.EOFException
import java.io.File
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
import lambdas.ComposableLambdas
import layouts.Arrangement
import layouts.BoxKt
import layouts.ColumnKt
import layouts.RowKt
import layouts.Spacer
import listeners.StateCallbacks
import material.Text
import material.TopBar
import material.TopBarDefaults
import material.Typography
import material.TypographyLocal
import material.body
import menus.ActionsLambda
import app.jobs2.SwitchedUiAction
import nodes.NodeOps
import nodeutil.NodeHelpers
import pagecount.CountLambda
import androidx.compose.foundation.pager.PagerState
import pager.PagerStates
import pagerview.Pagers
import palette.ColorSpec
import parcels.ParcelableData
import polymorphic.PolymorphicBase
import polymorphic.SerializerErrors
import polymorphic.baseClass
import polymorphic.findDecoder
import polymorphic.findEncoder
import rescompat.CachedColorEntry
import rescompat.ColorCacheKey
import rescompat.ColorStateListCache
import rescompat.ColorStateListInflater
import rescompat.FontFamilyEntry
import rescompat.FrameworkColors
import rescompat.configuration
import rescompat.resources
import rescompat.themeHash
import rescompat.value
import runtime.Applier
import compute.Composer
import runtime.ComposerImpl
import runtime.ComposerMarkers
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import compute.RecomposeScope
import compute.end
import compute.isSkipping
import compute.currentLocalMap
import compute.changedValue
import compute.mutableStateOf
import compute.setNodeValue
import compute.invalidApplier
import compute.updateBlock
import scopes.ScopeRestart
import sdk.LogBehavior
import sdk.SdkState
import serializers.DeserializationStrategy
import serializers.SerializationStrategy
import shapes.Shapes
import strings.Localizer
import textinput.KeyboardActions
import textinput.KeyboardOptions
import textstyle.TextAlign
import theme.AppColors
import app.ui3.AppIcons
import theme.AppTypography
import titles.TitleLambda
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.then
import app.ui2.UiUtils
import vectors.VectorIcon
import views.ComposeContainer
import views.DoneAction

/**
 * Base for font-to-typeface strategies: subclasses supply createFromFamilyEntry and
 * createFromFonts, while createFromResourceFile and findClosestFont are shared building blocks
 * that do not depend on the subclass.
 */
abstract class TypefaceLoader : TypeCheckingProcedureCallbacks, StateCallbacks {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(ignored: Int)

    abstract fun createFromFamilyEntry(context: Context?, font: FontFamilyEntry?, resources: Resources?, style: Int): Typeface?

    abstract fun createFromFonts(context: Context?, fonts: Array<FontEntry>?, style: Int): Typeface?

    fun createFromResourceFile(context: Context?, resources: Resources?, resourceId: Int, path: String?, style: Int): Typeface? {
        // The raw resource must be copied to a real file because the typeface is built from a
        // path; a null temp file means no typeface can be produced.
        val createTempFontFile: File? = UiUtils.createTempFontFile(context)
        if (createTempFontFile == null) {
            return null
        }
        // The temp file is deleted on every exit: after a failed copy, right after createFromFile
        // returns, on a RuntimeException, and before any other Throwable is rethrown.
        try {
            if (!UiUtils.copyRawResource(createTempFontFile, resources, resourceId)) {
                createTempFontFile.delete()
                return null
            }
            var tempTypeface: Typeface? = Typeface.createFromFile(createTempFontFile.getPath())
            createTempFontFile.delete()
            return tempTypeface
        } catch (ignored: RuntimeException) {
            createTempFontFile.delete()
            return null
        } catch (th: Throwable) {
            createTempFontFile.delete()
            throw th
        }
    }

    override fun c() {
    }

    override fun b() {
    }

    /**
     * Scores every entry and returns the lowest score; an empty array yields null. Example: style
     * 3 (bold italic) gives target weight 700 with italic wanted; an upright 700 entry scores
     * 0*2+1 = 1, an italic 600 entry scores 100*2+0 = 200, so the upright bold entry wins.
     */
    fun findClosestFont(fonts: Array<FontEntry>, style: Int): FontEntry? {
        val styleReader = FontStyleReader(0)
        // Bit 1 of style is the bold flag and bit 2 the italic flag, matching the Typeface.BOLD
        // and Typeface.ITALIC values.
        val targetWeight: Int = if ((style and 1) == 0) 400 else 700
        val italic: Boolean = (style and 2) != 0
        var smallest: FontEntry? = null
        var minimum: Int = Int.MAX_VALUE
        for (font in fonts) {
            // Doubling the weight distance means any nonzero weight difference (at least 2)
            // outweighs an italic mismatch (1), so italic only separates entries at the same
            // weight distance.
            val mismatch: Int =
                Math.abs(styleReader.weight(font) - targetWeight) * 2 + (if (styleReader.isItalic(font) == italic) 0 else 1)
            // The comparison is strict, so among equal scores the first entry in array order is
            // kept.
            if (smallest == null || minimum > mismatch) {
                smallest = font
                minimum = mismatch
            }
        }
        return smallest
    }

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var sharedInstance: VectorIcon? = null

        /**
         * Creates the model through its no-argument constructor; the three reflective failures are
         * rewrapped with the class in the message, while anything else (for example a cast failure
         * or an exception thrown by the constructor) propagates as is.
         */
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e)
            } catch (e2: InstantiationException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e2)
            } catch (e3: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of " + modelClass, e3)
            }
        }

        /**
         * Builds a parser for an integer whose digit count lies between the bounds, optionally
         * right-aligned with leading spaces to unknownRepetitionCount characters. Example with
         * lowerBound 1, upperBound 3, padding 2, allowZero false: the tree accepts "123" (length
         * 3), "12" (length 2) or " 1" (a space and one digit).
         */
        fun buildRangeTree(
            lowerBound: Int?,
            upperBound: Int?,
            unknownRepetitionCount: Int?,
            setter: Combinator,
            name: String,
            allowZero: Boolean
        ): ParserStructure {
            // With allowZero both bounds gain one because buildRangeNode puts a "-" literal in
            // front and subtracts that one again, so these bounds count the sign character as well
            // as the digits; a null lowerBound starts at 1, a null upperBound is unbounded.
            var effectiveLowerBound: Int = (lowerBound ?: 1) + (if (allowZero) 1 else 0)
            var effectiveUpperBound: Int
            if (upperBound != null) {
                effectiveUpperBound = upperBound
                if (allowZero) {
                    effectiveUpperBound++
                }
            } else {
                effectiveUpperBound = Int.MAX_VALUE
            }
            val padLength: Int = unknownRepetitionCount ?: 0
            // Only lengths up to this value can be shorter than the padded width, so only they
            // need alternatives that put spaces in front.
            val alreadyCheckedRepetitions: Int = Math.min(effectiveUpperBound, padLength)
            // When the minimum length already reaches the padded width (or there is no padding),
            // no space alternatives are needed and one node covering the whole range is enough.
            if (effectiveLowerBound >= alreadyCheckedRepetitions) {
                return buildRangeNode(
                    allowZero,
                    setter,
                    name,
                    effectiveLowerBound,
                    effectiveUpperBound
                )
            }
            // The tree is grown from the shortest length upward, starting with a node that accepts
            // exactly effectiveLowerBound characters.
            var tree: ParserStructure = buildRangeNode(
                allowZero,
                setter,
                name,
                effectiveLowerBound,
                effectiveLowerBound
            )
            while (effectiveLowerBound < alreadyCheckedRepetitions) {
                effectiveLowerBound++
                val next: ParserStructure = buildRangeNode(
                    allowZero,
                    setter,
                    name,
                    effectiveLowerBound,
                    effectiveLowerBound
                )
                val padded = ParserStructure(listOf(PlainStringOperation(" ")), emptyList())
                // Each round makes a choice between a number of exactly the new length and one
                // space followed by the previous tree, so a value k characters shorter than the
                // width is preceded by k spaces. For lower 1 and width 3: after the first round
                // the choice is "dd" or " d"; after the second it is "ddd", " dd" or "  d".
                tree = ParserStructure(emptyList(), listOf(next, Parsers.concat(listOf(padded, tree))))
            }
            // When the padded width exceeds the maximum length, the extra columns are always
            // spaces. Example: width 5 and upper 3 prefix the tree with two fixed spaces.
            if (padLength > effectiveUpperBound) {
                val spaces = ParserStructure(
                    listOf(PlainStringOperation(" ".repeat(padLength - effectiveUpperBound))),
                    emptyList()
                )
                tree = Parsers.concat(listOf(spaces, tree))
            } else if (padLength != effectiveUpperBound) {
                tree = ParserStructure(
                    emptyList(),
                    listOf(
                        buildRangeNode(
                            allowZero,
                            setter,
                            name,
                            padLength + 1,
                            effectiveUpperBound
                        ), tree
                    )
                )
            }
            return tree
        }

        fun buildRangeNode(
            allowZero: Boolean,
            setter: Combinator?,
            name: String?,
            lowerBound: Int,
            upperBound: Int
        ): ParserStructure {
            // The upper bound must leave room for at least one digit after the optional "-": 1
            // without allowZero, 2 with it; otherwise this throws IllegalStateException.
            if (upperBound < (if (allowZero) 1 else 0) + 1) {
                throw IllegalStateException("Check failed.".toString())
            }
            // The sign literal, when present, precedes a single number span whose consumer gets
            // bounds with the sign position removed again.
            val nestedContent = buildList {
                if (allowZero) {
                    add(PlainStringOperation("-"))
                }
                add(
                    NumberSpanOperation(
                        listOf(
                            UnsignedIntConsumer(
                                lowerBound - (if (allowZero) 1 else 0),
                                upperBound - (if (allowZero) 1 else 0),
                                setter,
                                name,
                                allowZero
                            )
                        )
                    )
                )
            }
            return ParserStructure(nestedContent, emptyList())
        }

        /**
         * Rejects an empty name and any character outside '!' through '~' (0x21 to 0x7E), which
         * excludes spaces, control characters and all non-ASCII; the message gives the character
         * in hex, its index and the name.
         */
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c: Char = name[i]
                val allowed: Boolean = '!' <= c && c < '\u007f'
                require(allowed) {
                    HttpUtil.format(
                        "Unexpected char %#04x at %d in header name: %s",
                        c.code,
                        i,
                        name
                    )
                }
            }
        }

        /**
         * Allows tab plus the printable range from space to '~'; an empty value passes because the
         * loop never runs. Failures throw IllegalArgumentException from require.
         */
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val charAt: Char = value[i]
                val allowed: Boolean = charAt == '\t' || (' ' <= charAt && charAt < '\u007f')
                require(allowed) {
                    val sb = StringBuilder()
                    sb.append(
                        HttpUtil.format(
                            "Unexpected char %#04x at %d in %s value",
                            charAt.code,
                            i,
                            name
                        )
                    )
                    // For headers that HttpUtil.isSensitiveHeader flags, the offending value is
                    // left out of the exception message.
                    sb.append(if (HttpUtil.isSensitiveHeader(name)) "" else ": ".plus(value))
                    sb.toString()
                }
            }
        }

        // 2 = visible, 4 = invisible (also for a fully transparent visible view), 3 = gone.
        fun effectiveVisibility(view: View): Int {
            // Android visibility constants are 0 (VISIBLE), 4 (INVISIBLE) and 8 (GONE); a visible
            // view with alpha exactly 0 skips the mapping below and is reported as 4.
            val visibility: Int = view.getVisibility()
            if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
                if (visibility == 0) {
                    return 2
                }
                if (visibility == 4) {
                    return 4
                }
                if (visibility == 8) {
                    return 3
                }
                // Any visibility value other than the three framework constants throws
                // IllegalArgumentException.
                throw IllegalArgumentException("Unknown visibility ".plus(visibility))
            }
            return 4
        }

        @JvmStatic
        fun <T> singletonSetOf(o: T): Set<T> {
            // Collections.singleton returns an immutable set, so callers cannot add to or remove
            // from the result.
            return Collections.singleton(o)
        }

        /**
         * Looks up an inflated list in the shared cache under the lock, and otherwise resolves the
         * resource outside the lock. XML lists it inflates are stored back under a second lock;
         * framework-loaded lists are not cached. Two threads can therefore both inflate the same
         * id; the second append simply adds another entry for that id.
         */
        fun loadColorStateList(context: Context, resId: Int): ColorStateList? {
            val resources: Resources = context.resources
            val theme: Resources.Theme? = context.theme
            // Cache entries are grouped per Resources/Theme pair, and within a group keyed by
            // resource id.
            val key = ColorCacheKey(resources, theme)
            var inflated: ColorStateList? = null
            var result: ColorStateList? = null
            synchronized(ColorStateListCache.lock) {
                @Suppress("UNCHECKED_CAST")
                val entries = ColorStateListCache.cache.get(key) as SparseArray<CachedColorEntry>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(resId)
                    if (entry != null) {
                        // An entry is reused only if it was stored under an equal configuration
                        // and the same theme hash, where hash 0 stands for a null theme; a stale
                        // entry is removed so the list is rebuilt below.
                        if (entry.configuration.equals(resources.configuration)
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                        ) {
                            result = entry.value
                        } else {
                            entries.remove(resId)
                        }
                    }
                }
            }
            if (result == null) {
                // A single TypedValue is kept in ColorStateListCache.typedValue and created on
                // first use, to avoid allocating one per lookup.
                val typedValues = ColorStateListCache.typedValue
                var value: TypedValue? = typedValues.get()
                if (value == null) {
                    value = TypedValue()
                    typedValues.set(value)
                }
                // Passing true resolves references, so an attribute or alias resource reports the
                // type of its final value.
                resources.getValue(resId, value, true)
                val type = value.type
                // Plain color values are left to the framework; anything else is inflated as XML.
                if (type < 28 || type > 31) {
                    val xml = resources.getXml(resId)
                    try {
                        inflated = ColorStateListInflater.inflate(resources, xml, theme)
                    } catch (e: Exception) {
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    }
                }
                if (inflated != null) {
                    synchronized(ColorStateListCache.lock) {
                        val cache = ColorStateListCache.cache
                        @Suppress("UNCHECKED_CAST")
                        var entries = cache.get(key) as SparseArray<CachedColorEntry>?
                        if (entries == null) {
                            entries = SparseArray()
                            cache.put(key, entries)
                        }
                        // The entry records the configuration and theme current at inflation,
                        // which the staleness check above compares against on later lookups.
                        entries.append(resId, CachedColorEntry(inflated, key.resources.configuration, theme))
                        result = inflated
                    }
                } else {
                    // Used both for plain color values and after a failed inflation; these results
                    // never enter the cache.
                    result = FrameworkColors.getColorStateList(resources, resId, theme)
                }
            }
            return result
        }

        /**
         * The set is sized by CollectionBuilders.capacityFor from the element count; duplicate
         * elements collapse, so the size can be smaller than the argument count.
         */
        fun <T> newHashSetOf(vararg elements: T): HashSet<T> {
            val hashSet = HashSet<T>(
                CollectionBuilders.capacityFor(elements.size)
            )
            elements.toCollection(hashSet)
            return hashSet
        }

        fun getDrawable(context: Context?, resId: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, resId)
        }

        /**
         * Takes names and values alternately, for example ("Accept", "text/html", "Host",
         * "example.org"); an odd count throws before anything is copied.
         */
        fun headersOf(vararg namesAndValues: String): Headers {
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values".toString())
            }
            @Suppress("UNCHECKED_CAST")
            val strArr = namesAndValues.clone() as Array<String>
            val length = strArr.size
            var i = 0
            while (i < length) {
                val str: String? = strArr[i]
                // The null check covers callers from Java, where a String vararg element can be
                // null despite the Kotlin type.
                if (str == null) {
                    throw IllegalArgumentException("Headers cannot be null".toString())
                }
                // Names and values are trimmed before validation, so " Host " becomes "Host" and
                // passes checkHeaderName.
                strArr[i] = str.trim()
                i++
            }
            // Even indexes hold names and odd indexes their values; validation uses the trimmed
            // strings, and the first invalid pair throws.
            for (i2 in strArr.indices step 2) {
                val str2 = strArr[i2]
                val str3 = strArr[i2 + 1]
                checkHeaderName(str2)
                checkHeaderValue(str3, str2)
            }
            return Headers(strArr)
        }

        /**
         * The bytes must have come from marshalling a Parcel whose layout the given creator reads;
         * the result is cast to ParcelableData, so any other type fails with ClassCastException.
         */
        fun unmarshallParcelable(blob: ByteArray, creator: Parcelable.Creator<*>): ParcelableData {
            Checks.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(blob, 0, blob.size)
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // the creator reads.
            parcel.setDataPosition(0)
            val data = creator.createFromParcel(parcel) as ParcelableData
            parcel.recycle()
            return data
        }

        /**
         * Stores the three values in a fixed preferences file, in private mode (0), as strings
         * produced by toString().
         */
        fun saveCloudCredentials(credentials: HashMap<String, Any?>) {
            val sharedPreferences: SharedPreferences? =
                SdkState.getApplicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
            if (sharedPreferences == null) {
                return
            }
            val obj: Any? = credentials["dataset_id"]
            val obj2: Any? = credentials["endpoint"]
            val obj3: Any? = credentials["access_key"]
            // Nothing is written unless all three keys are present and non-null, so the file never
            // holds only part of a set.
            if (obj != null && obj2 != null && obj3 != null) {
                val edit: SharedPreferences.Editor = sharedPreferences.edit()
                edit.putString("dataset_id", obj.toString())
                edit.putString("endpoint", obj2.toString())
                edit.putString("access_key", obj3.toString())
                // apply() commits to memory at once and writes to disk in the background, so this
                // method does not wait for I/O.
                edit.apply()
                SdkState.isLoggingEnabled(LogBehavior.APP_EVENTS)
            }
        }

        /**
         * Like newHashSetOf but keeps first-insertion order; a repeated element stays at its first
         * position.
         */
        fun newLinkedSetOf(vararg elements: Any?): Set<Any?> {
            val linkedSet: LinkedHashSet<Any?> = LinkedHashSet(
                CollectionBuilders.capacityFor(elements.size)
            )
            elements.toCollection(linkedSet)
            return linkedSet
        }

        fun createUnitState(): MutableState<Unit> {
            // The value is always Unit, so any effect of triggerUpdate depends on the policy
            // passed here reporting each write as a change.
            return Composer.mutableStateOf(Unit, RecomposeScope.neverEqualPolicy)
        }

        fun triggerUpdate(state: MutableState<Unit>) {
            // Writes the same Unit again; whether readers are invalidated depends on the policy
            // the state was created with.
            state.value = Unit
        }

        /**
         * Builds a message naming a parameter and method of the type-checker callbacks class from
         * the type code and throws it. Example: type 5 selects "subtype" and "assertSubtype";
         * codes without a case fall back to "a" and "assertEqualTypes".
         */
        fun throwIllegalArgument(type: Int) {
            val objArr = arrayOfNulls<Any>(3)
            objArr[0] = when (type) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            objArr[2] = when (type) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            val format: String = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *objArr)
            throw IllegalArgumentException(format)
        }

        /**
         * The container is found by a fixed view id, so repeated calls reuse one container per
         * host instead of adding a new one each time.
         */
        fun attachComposeView(hostView: HostLayout, composeView: ComposeHostView, parentComposition: CompositionContext?) {
            val existing: ComposeContainer? = hostView.findViewById(R.id.mtrl_internal_children_alpha_tag)
            val container: ComposeContainer
            if (existing == null) {
                container = ComposeContainer(hostView.getContext())
                container.setId(R.id.mtrl_internal_children_alpha_tag)
                hostView.addView(container)
            } else {
                container = existing
            }
            // The compose view is attached only while its parent composition context is set, and
            // is removed again before returning.
            container.addView(composeView)
            composeView.setParentCompositionContext(parentComposition)
            container.removeView(composeView)
        }

        /**
         * SerializerErrors.throwNotFound is expected to throw; the NullPointerException after it
         * is reached only if it returns, so the method never returns null.
         */
        fun findPolymorphicDecoder(moduleBuilder: PolymorphicBase, decoder: CompositeDecoder, serialName: String?): DeserializationStrategy {
            val strategy: DeserializationStrategy? = moduleBuilder.findDecoder(decoder, serialName)
            if (strategy != null) {
                return strategy
            }
            SerializerErrors.throwNotFound(serialName, moduleBuilder.baseClass())
            throw NullPointerException()
        }

        fun findPolymorphicEncoder(moduleBuilder: PolymorphicBase, encoder: Encoder, value: Any): SerializationStrategy {
            val strategy: SerializationStrategy? = moduleBuilder.findEncoder(encoder, value)
            if (strategy != null) {
                return strategy
            }
            val kClass = value::class
            val baseClass = moduleBuilder.baseClass()
            // KClass.simpleName is null for anonymous and local classes, so the class's toString()
            // names it in the error instead.
            val str: String? = kClass.simpleName
            val str2: String
            if (str != null) {
                str2 = str
            } else {
                str2 = kClass.toString()
            }
            SerializerErrors.throwNotFound(str2, baseClass)
            throw NullPointerException()
        }

        /**
         * Draws one dot per pager page in a row, with the current page's dot in white and the
         * others in the outline color. Changed-flag slots: modifier uses bits 1 to 3 and
         * pagerState bits 4 to 6; in each slot 2 means changed and 1 means unchanged.
         */
        fun pagerIndicator(modifier: Modifier?, pagerState: PagerState, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(375329996)
            // When the caller's bits for a parameter are 0 (unknown), the composer is asked;
            // otherwise the caller's verdict is kept. Example: changed = 0 with an unchanged
            // modifier gives dirty = 2.
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(pagerState)) 32 else 16)
            }
            // Masking with 0x13 keeps bit 0 and the low bit of each slot; 18 (bits 1 and 4) means
            // both parameters are known unchanged and no forced recomposition is pending, so the
            // group can be skipped when the composer is skipping.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val pillShape = Shapes.roundedPercent(100)
                val background = androidx.compose.foundation.a_2.b(
                    modifier,
                    ColorSpec.withAlpha(0.2f, ColorSpec.black),
                    pillShape
                )
                val spacing = 6f
                val padded = androidx.compose.foundation.layout.a_2.j(background, spacing, spacing)
                val rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.spacedByAligned(9f, Alignments.centerHorizontally),
                    Alignments.centerVertically,
                    composer,
                    54
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val create = NodeOps.create
                // Emitting a node requires the expected applier type; otherwise
                // Composer.invalidApplier handles the failure, and the throw after it only runs if
                // that call returns.
                if (composer.applier !is Applier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting, a new node is created; otherwise the existing node at this
                // position is reused. The following setNodeValue calls then update its measure
                // policy, locals and modifier.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, rowPolicy, NodeOps.setMeasurePolicy)
                Composer.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value, which avoids needless node updates on recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, materialized, NodeOps.setModifier)
                composer.startReplaceGroup(793983909)
                // Page count and current page are read while this runs, so a page change in
                // pagerState brings new dot colors on the next recomposition.
                for (page in 0 until pagerState.pageCount()) {
                    val dot = androidx.compose.foundation.layout.d_2.m(ModifierRoot.instance, 8f)
                    val circle = Shapes.circle
                    BoxKt.box(
                        androidx.compose.foundation.a_2.b(
                            dot,
                            if (pagerState.currentPage() == page) ColorSpec.white else AppColors.outline,
                            circle
                        ),
                        composer,
                        0
                    )
                }
                // The first end closes the replace group around the dot loop; the second, with
                // true, closes the row node.
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The stored block reruns this function with the original arguments when the scope
                // is invalidated; the 18 passed along is not decoded here.
                scope.updateBlock = ScopeRestart(modifier, changed, 18, pagerState)
            }
        }

        /**
         * Lays out a top app bar whose title, navigation icon and actions are content lambdas
         * remembered under fixed keys, using white and AppColors.heading for colors.
         */
        fun screenTopBar(
            title: String,
            icon: VectorIcon?,
            actions: List<*>?,
            iconDescription: String?,
            onBack: (() -> Unit)?,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1047040834)
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 256 else 128)
            }
            // iconDescription's slot is always marked with the bits the skip test expects for an
            // unchanged parameter, so that parameter alone never prevents skipping.
            dirty = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 16384 else 8192)
            }
            val description: String?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                description = iconDescription
            } else {
                val colors = TopBarDefaults.colors(ColorSpec.white, AppColors.heading, composer)
                // ComposableLambdas.remember keeps the lambda under its key across recompositions,
                // so the top bar receives stable content slots.
                val titleContent = ComposableLambdas.remember(-1938863750, TitleLambda(title, 5), composer)
                val navigationIcon = ComposableLambdas.remember(1744834488, SwitchedUiAction(icon, onBack, null, 1), composer)
                val actionsContent = ComposableLambdas.remember(-402545617, ActionsLambda(1, actions), composer)
                description = null
                TopBar.topAppBar(titleContent, null, navigationIcon, actionsContent, 0.0f, null, colors, composer, 3462, 178)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartBlock(title, icon, actions, description, onBack, changed)
            }
        }

        /**
         * Draws a pill-shaped chip: when selected it is filled with the primary color, white text
         * and no border; otherwise it is white with a 1-unit outline border and primary-text
         * label. Tapping runs the remembered click wrapper around onClick.
         */
        fun toggleChip(changed: Int, composer: ComposerImpl, modifier: Modifier?, label: String?, onClick: (() -> Unit)?, selected: Boolean) {
            composer.startRestartGroup(-1340104482)
            // OR-ing 6 into the modifier slot marks it as fixed, because the chip builds its own
            // modifier from ModifierRoot and ignores the one passed in.
            var dirty: Int = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedValue(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            val resultModifier: Modifier?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val root = ModifierRoot.instance
                val empty = ComposerMarkers.empty
                val shape = Shapes.roundedPercent(100)
                val wrapped = androidx.compose.foundation.layout.d_2.t(root, null, 3)
                val background = when (selected) {
                    true -> AppColors.primary
                    false -> ColorSpec.white
                }
                val clipped = Clipping.clip(androidx.compose.foundation.a_2.b(wrapped, background, shape), shape)
                composer.startReplaceGroup(-749323162)
                // onClick's slot equal to 2048 means the caller or composer reported a new onClick
                // instance, which forces a fresh click wrapper.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var remembered = composer.rememberedValue()
                // Rebuilt on first composition (the empty marker) or when onClick changed;
                // otherwise the remembered wrapper is reused, so the click modifier stays stable.
                if (onClickChanged || remembered === empty) {
                    remembered = ClickHandler(5, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composer.end(false)
                val chipModifier = Borders.border(
                    androidx.compose.foundation.c_2.c(clipped, null, false, clickAction, 7),
                    if (selected) 0f else 1f,
                    AppColors.outline,
                    shape
                ).then(root)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.center, Alignments.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, chipModifier)
                val create = NodeOps.create
                if (composer.applier !is Applier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, rowPolicy, NodeOps.setMeasurePolicy)
                Composer.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, materialized, NodeOps.setModifier)
                val textModifier = androidx.compose.foundation.layout.a_2.j(root, 12f, 6f)
                val style = AppTypography.label
                val textColor = when (selected) {
                    true -> ColorSpec.white
                    false -> AppColors.textPrimary
                }
                // Shifting dirty right by 3 moves the label's slot (bits 4 to 6) into the text
                // parameter's slot (bits 1 to 3), so Text reuses this function's knowledge of
                // whether the label changed.
                Text.text(
                    label, textModifier, textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composer, ((dirty shr 3) and 0xe) or 0x30, 1572864, 65016
                )
                composer.end(true)
                // The restart block receives the root modifier after a full run, but the caller's
                // modifier after a skip.
                resultModifier = root
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipRestart(resultModifier, label, selected, onClick, changed)
            }
        }

        /**
         * Emits three nested nodes: an outer box, an inner box with a white rounded card, a 1-unit
         * outline border and a click handler, and a column holding the label and a circled forward
         * icon.
         */
        fun actionCard(modifier: Modifier?, label: String?, onClick: (() -> Unit)?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(670058690)
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerMarkers.empty
                val root = ModifierRoot.instance
                // The caller's modifier is chained after this function's own sizing modifier, so
                // caller settings are applied after it.
                val outer = androidx.compose.foundation.layout.d_2.q(root, 100f).then(modifier)
                val topStart = Alignments.topStart
                val outerPolicy = BoxKt.boxMeasurePolicy(topStart, false)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocalMap = composer.currentLocalMap()
                val outerMaterialized = ModifierMaterializer.materialize(composer, outer)
                val create = NodeOps.create
                // The applier type is checked once and reused for the two inner nodes, since it
                // cannot change during this call.
                val validApplier = composer.applier is Applier
                if (!validApplier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Composer.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                Composer.setNodeValue(composer, outerLocalMap, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    NodeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Composer.setNodeValue(composer, outerMaterialized, setModifier)
                val white = ColorSpec.white
                val corner = 12f
                val cardBackground = androidx.compose.foundation.a_2.b(root, white, Shapes.rounded(corner))
                val borderWidth = 1f
                val card = Clipping.clip(
                    Borders.border(cardBackground, borderWidth, AppColors.outline, Shapes.rounded(corner)),
                    Shapes.rounded(corner)
                )
                composer.startReplaceGroup(452639073)
                val onClickChanged = (dirty and 0x380) == 256
                var remembered = composer.rememberedValue()
                if (onClickChanged || remembered === empty) {
                    // The click wrapper is remembered and rebuilt only on first composition or
                    // when onClick's slot reports a change (256).
                    remembered = ClickLambda(2, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composer.end(false)
                val inner = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.c_2.c(card, null, false, clickAction, 7),
                        corner
                    ),
                    1.0f
                )
                val innerPolicy = BoxKt.boxMeasurePolicy(topStart, false)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, inner)
                if (!validApplier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, innerPolicy, setMeasurePolicy)
                Composer.setNodeValue(composer, innerLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    NodeHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, innerMaterialized, setModifier)
                val contentModifier = androidx.compose.foundation.layout.d_2.d(root, 1.0f)
                val columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.spacedBy(16f),
                    Alignments.centerHorizontally,
                    composer,
                    54
                )
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                if (!validApplier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                Composer.setNodeValue(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, columnMaterialized, setModifier)
                val labelModifier = androidx.compose.foundation.layout.d_2.d(root, 1.0f)
                val style = AppTypography.body
                val textColor = AppColors.textPrimary
                // The low bits again carry the label's changed state from slot 1, while 0x1b0
                // marks the next two Text parameters as fixed.
                Text.text(
                    label, labelModifier, textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composer, ((dirty shr 3) and 0xe) or 0x1b0, 1572864, 65016
                )
                val icons = AppIcons.instance
                val iconArea = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.d_2.m(root, 38f),
                    4f
                )
                val circle = Shapes.circle
                icons.forwardIcon(
                    Clipping.clip(
                        Borders.border(
                            androidx.compose.foundation.a_2.b(iconArea, white, circle),
                            borderWidth,
                            textColor,
                            circle
                        ),
                        circle
                    ),
                    textColor,
                    composer,
                    432
                )
                // Closes the column, inner box and outer box opened above, one true per node.
                NodeHelpers.endNodes(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HomeViewModel(modifier, label, onClick, changed, 0)
            }
        }

        /**
         * Shows a horizontal pager over the images, starting on page 0, with the pager indicator
         * centered along the bottom edge; each page is drawn by the content lambda built from
         * images and pageContent.
         */
        fun imageCarousel(
            modifier: Modifier?,
            images: List<*>,
            caption: String?,
            pageContent: Function2<*, *, *>?,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(1155858714)
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(images)) 32 else 16)
            }
            // caption's slot is forced to the unchanged pattern, so only modifier, images and
            // pageContent decide whether to skip.
            dirty = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            val captionValue: String?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                captionValue = caption
            } else {
                val root = ModifierRoot.instance
                val outer = androidx.compose.foundation.layout.d_2.d(root, 1.0f).then(modifier)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, outer)
                val create = NodeOps.create
                val validApplier = composer.applier is Applier
                captionValue = null
                if (!validApplier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Composer.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                Composer.setNodeValue(composer, boxLocalMap, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Composer.setNodeValue(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.startReplaceGroup(1811258189)
                // The page-count lambda is rebuilt only when the images list instance changes, so
                // the pager state sees a stable count function otherwise.
                val imagesChanged = composer.changedInstance(images)
                var remembered = composer.rememberedValue()
                if (imagesChanged || remembered === ComposerMarkers.empty) {
                    remembered = CountLambda(3, images)
                    composer.updateRememberedValue(remembered)
                }
                val pageCount = remembered as Function0<*>
                composer.end(false)
                // rememberPagerState keeps the current page across recompositions; the 0 is the
                // initial page.
                val pagerState = PagerStates.rememberPagerState(0, pageCount, composer, 6)
                Pagers.horizontalPager(
                    pagerState, androidx.compose.foundation.layout.d_2.c(root, 1.0f), null, null, 0, 0.0f, null, null,
                    false, false, null, null, null,
                    ComposableLambdas.remember(732162882, ContentLambda(8, images, pageContent), composer),
                    composer, 48, 3072, 8188
                )
                val indicatorArea = androidx.compose.foundation.layout.a_2.j(
                    boxScope.a(androidx.compose.foundation.layout.d_2.d(root, 1.0f), Alignments.bottomCenter),
                    16f,
                    4f
                )
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12f), Alignments.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, indicatorArea)
                if (!validApplier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                Composer.setNodeValue(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, columnMaterialized, setModifier)
                // This replace group is opened and closed at once and emits nothing.
                composer.startReplaceGroup(-1827797067)
                composer.end(false)
                val centerHorizontally = Alignments.centerHorizontally
                // Passing changed = 0 makes pagerIndicator ask the composer about each parameter
                // itself.
                pagerIndicator(HorizontalAlignElement(centerHorizontally), pagerState, composer, 0)
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(modifier, images, captionValue, pageContent, changed, 13)
            }
        }

        /**
         * Shows localized instructions, a 24-unit spacer and an email text field whose done action
         * calls onSubmit. The column is centered in the box scope with 10-unit side padding. Flag
         * slots 0 to 5 hold boxScope, modifier, email, errorMessage, onEmailValueChange and
         * onSubmit.
         */
        fun forgotPasswordForm(
            modifier: Modifier,
            email: String?,
            errorMessage: String?,
            onEmailValueChange: (String) -> Unit,
            onSubmit: (() -> Unit)?,
            composer: ComposerImpl,
            changed: Int
        ) {
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startRestartGroup(1232193653)
            // Slot 0 tracks the box scope object rather than a declared parameter, so the later
            // slots line up with the parameter order shifted by one.
            var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(email)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(errorMessage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEmailValueChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 131072 else 65536)
            }
            // Skips only when all six slots report unchanged (pattern 74898 under mask 0x12493)
            // and the composer allows skipping.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerMarkers.empty
                val filled = androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                )
                val sidePadding = 10f
                val formModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.m(filled, sidePadding, 0.0f, sidePadding, 0.0f, 10),
                    Alignments.center
                )
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, formModifier)
                val create = NodeOps.create
                if (composer.applier !is Applier) {
                    Composer.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                Composer.setNodeValue(composer, columnPolicy, NodeOps.setMeasurePolicy)
                Composer.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Composer.setNodeValue(composer, materialized, NodeOps.setModifier)
                val instructions = Localizer.translate("common.label.forgot_password_instructions", arrayOfNulls<Any>(0), null)
                val root = ModifierRoot.instance
                val instructionsModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(root, 1.0f),
                    0.0f, sidePadding, 0.0f, 20f, 5
                )
                val style = (composer.consume(TypographyLocal.local) as Typography).body
                Text.text(
                    instructions, instructionsModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                    0, 0, null, style, composer, 48, 0, 65020
                )
                Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.e(root, 24f))
                val emailLabel = Localizer.translate("common.label.email", arrayOfNulls<Any>(0), null)
                val emailHint = Localizer.translate("common.label.enter_your_email", arrayOfNulls<Any>(0), null)
                // A null email is shown as an empty field rather than passed through.
                val emailValue = email ?: ""
                val keyboardOptions = KeyboardOptions(null, 6, 7, 115)
                composer.startReplaceGroup(-1255949935)
                // The done-key action is rebuilt only when onSubmit's slot (bits 16 to 18) reports
                // a change or on first composition.
                val onSubmitChanged = (0x70000 and dirty) == 131072
                var remembered = composer.rememberedValue()
                if (onSubmitChanged || remembered === empty) {
                    remembered = DoneAction(1, onSubmit)
                    composer.updateRememberedValue(remembered)
                }
                val doneAction = remembered as Function1<*, *>
                composer.end(false)
                // Shifting left by 9 moves onEmailValueChange's slot (bits 13 to 15) to bits 22 to
                // 24, textField's slot for its eighth argument. Shifting right by 6 moves
                // errorMessage's slot (bits 10 to 12) to bits 4 to 6 of the second flag word,
                // which covers the twelfth argument.
                UiUtils.textField(
                    null, emailValue, emailLabel, emailHint, null, null, null, onEmailValueChange, keyboardOptions,
                    KeyboardActions(doneAction, null, null, 62), 0, errorMessage, false, false, false, null, composer,
                    ((dirty shl 9) and 0x1c00000) or 0x6000000, (dirty shr 6) and 0x70, 62577
                )
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block is given the original arguments plus changed, so a
                // recomposition of this scope calls the form again as it was called.
                scope.updateBlock = RestartBlock(modifier, email, errorMessage, onEmailValueChange, onSubmit, changed, 3)
            }
        }
    }
}
