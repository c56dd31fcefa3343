/*
 * Collects static helpers in the companion of an abstract class. Some work with Ktor and
 * serialization: capturing a response, picking an Accept-Charset, converting a body, formatting a
 * date through a cache and finding a serializer for a KType. Others are Jetpack Compose functions
 * for a map marker, a context menu, boxed panels, a job image, a section header and a category
 * list. Each render function builds dirty words in which every parameter owns three bits from bit
 * 1 upward, runs composer.N() instead of its body when those bits and composer.y() allow, and on
 * exit gives composer.s()'s d an object holding its arguments. Calls chain downward:
 * renderJobPostScreen feeds view-model state and handlers into renderCategoryList,
 * renderWithScaffold draws renderState inside its box, and renderMarker resolves defaults before
 * delegating to renderMarkerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.jobpost.ui

import androidx.compose.foundation.lazy.LazyListState
import app.compose.wrappers.SwitchUpdater
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

import D8.j0
import D8.k0
import D8.l0
import D8.m0
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.MapApplier

import G3.r0_2

import N9.o_2

import androidx.compose.ui.text.TextStyle

import U2.d0_2
import U2.e0_2
import androidx.compose.runtime.Composer
import U2.g
import U2.h
import U2.f
import U2.d
import U2.i
import U2.I
import U2.d0
import U2.T
import U2.U
import U2.q
import U2.V
import U2.s
import U2.N
import U2.y
import U2.P
import U2.r
import U2.x
import U2.X
import U2.m
import U2.g0
import U2.n
import U2.l
import U2.a
import U2.O

import Ub.E_2

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse

import android.view.View

import com.google.android.gms.maps.model.LatLng

import coroutine.O_2

import io.ktor.serialization.ContentConvertException
import io.ktor.utils.io.y_2

import java.io.EOFException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlin.reflect.KType

import n3.c
import n3.d
import n3.t

import androidx.compose.foundation.gestures.Orientation

import x9.s_2

import androidx.compose.foundation.layout.PaddingValues
import y2.n0_2
import y2.q_2
import y2.w_2

/**
 * Declares four abstract members for subclasses to provide. All shared behaviour sits in the
 * companion, whose functions read no instance state, so callers use them without any subclass
 * instance.
 */
abstract class ComposeUtils {

    abstract fun setFlag(flag: Boolean)

    abstract fun accept(value: E_2)

    abstract fun longValue(): Long

    abstract fun current(): Gb.w_2

    companion object {

        @JvmField
        var imageLoader: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Reads the whole response body, turns it into bytes with o_2.c, and builds an l9.c_2
         * record. The record holds the status, the headers, the times from d() and e(), the
         * protocol, content from Wa.f_2.q, the version, the emptySet map and those bytes. The
         * finished record is passed to useCase.b and also returned, so the caller and useCase
         * receive the same object.
         */
        @JvmStatic
        suspend fun executeRequest(useCase: io.ktor.client.plugins.cache.storage.CacheStorage, clientRequest: io.ktor.client.statement.HttpResponse, emptySet: Map<*, *>): l9.c_2 {
            // status is taken before the body is consumed and becomes the first argument of
            // useCase.b. responseStatus is read again afterwards for the record itself.
            val status = clientRequest.r().d().L()
            val body = readAll(clientRequest.c())
            // The cast throws ClassCastException if readAll produced anything other than a
            // kotlinx.io.Source.
            val bytes = o_2.c(body as kotlinx.io.Source)
            // u9.e_2.b runs on the response after the bytes are taken and before any field is
            // copied into the record.
            u9.e_2.b(clientRequest)
            val responseStatus = clientRequest.r().d().L()
            val headers = clientRequest.f()
            val requestTime = clientRequest.d()
            val version = clientRequest.b()
            val protocol = clientRequest.g()
            val responseTime = clientRequest.e()
            val content = Wa.f_2.q(clientRequest, false)
            val data = l9.c_2(responseStatus, headers, requestTime, responseTime, protocol, content, version, emptySet, bytes)
            useCase.b(status, data)
            return data
        }

        /**
         * Returns the first usable charset among the Accept-Charset entries, in the order produced
         * by T9.f_2.e1 with an s_2 instance. Example: if the entries come out as x-none then
         * ISO-8859-1, x-none is skipped as unsupported and ISO-8859-1 is returned.
         */
        @JvmStatic
        fun acceptedCharset(headers: io.ktor.http.Headers): Charset {
            val defaultCharset = Charsets.UTF_8
            val candidates = T9.f_2.e1(a.a_2.F(headers.e("Accept-Charset")) as Iterable<*>, s_2())
            for (candidate in candidates) {
                val name = (candidate as io.ktor.http.HeaderValue).a
                // A * entry ends the scan with UTF-8, even when a later entry names a supported
                // charset.
                if (name == "*") {
                    return defaultCharset
                }
                // Unsupported names are skipped. Charset.isSupported throws
                // IllegalCharsetNameException for a name that breaks charset naming rules, so such
                // an entry ends the call with that exception instead of being skipped.
                if (Charset.isSupported(name)) {
                    return Charset.forName(name)
                }
            }
            // Reached when no entry is * or supported, which includes an empty list of entries.
            return defaultCharset
        }

        /**
         * Packs the three values into a K9.a_2 in this argument order. Both type and kType may be
         * null.
         */
        @JvmStatic
        fun typeInfoOf(type: Type?, kClass: KClass<*>, kType: KType?): K9.a_2 {
            return K9.a_2(type, kClass, kType)
        }

        /**
         * The identity test comes first, so two nulls are equal and an object equals itself
         * whatever its equals says. A null first argument with a non-null second gives false.
         * Otherwise the result is first.equals(second), so an asymmetric equals makes the argument
         * order matter.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first === second) {
                return true
            }
            return first != null && first.equals(second)
        }

        /**
         * Resolves defaults and delegates to renderMarkerImpl, adding null for infoWindow and
         * infoContent. Bit 0x10 of defaults marks draggable and bit 0x400 marks title, matching
         * their parameter positions 4 and 10. While the flags are built, the composer is queried
         * only for state, draggable and title; the other groups are preset by fixed masks. The
         * flags handed on are remapped because renderMarkerImpl has two extra parameters between
         * onInfoWindowLongClick and icon.
         */
        @JvmStatic
        fun renderMarker(
            state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
            infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean,
            zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
            onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?, icon: com.google.android.gms.maps.model.PinConfig?,
            iconView: View?, mode: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) {
            composer.V(-1960117289)
            // Group 0 (bits 1-3) belongs to state. If the caller left bits 1-2 of changed clear,
            // they become 4 or 2 depending on composer.g(state). Example: changed = 0 with
            // composer.g true gives dirty = 4.
            val dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            // 0xdb0 sets the two low bits of groups 1 to 3 (contentDescription, alpha, anchor)
            // without asking the composer.
            var dirtyAll = dirty or 0xdb0
            val draggableDefault = defaults and 0x10
            if (draggableDefault != 0) {
                // A defaulted draggable gets its group preset by 0x6000. Otherwise
                // composer.h(draggable) picks 16384 or 8192, unless the caller already filled bits
                // 13-14.
                dirtyAll = dirty or 0x6db0
            } else if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(draggable)) 16384 else 8192)
            }
            // 0x36db0000 presets groups 5 to 9, flat through tag, in the first word.
            val dirtyFull = dirtyAll or 0x36db0000
            val titleDefault = defaults and 0x400
            // title is parameter 10, so it uses group 0 of the second word; a defaulted title is
            // preset to 6 there. The following 0x36db6db0 presets groups 1 to 9 of that word,
            // visible through mode.
            val dirty1 = if (titleDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.g(title)) 4 else 2)
            } else {
                changed1
            }
            val dirty1Full = dirty1 or 0x36db6db0
            var descriptionValue = contentDescription
            var alphaValue = alpha
            var anchorValue = anchor
            var draggableValue = draggable
            var flatValue = flat
            var infoWindowAnchorValue = infoWindowAnchor
            var rotationValue = rotation
            var snippetValue = snippet
            var tagValue = tag
            var titleValue = title
            var visibleValue = visible
            var zIndexValue = zIndex
            var onClickValue = onClick
            var onInfoWindowClickValue = onInfoWindowClick
            var onInfoWindowCloseValue = onInfoWindowClose
            var onInfoWindowLongClickValue = onInfoWindowLongClick
            var iconValue = icon
            var iconViewValue = iconView
            var modeValue = mode
            // 0x12492493 keeps bit 0 and the lowest bit of each of the ten groups, and 306783378
            // is 0x12492492. The test passes only when bit 0 is clear and that bit is set in every
            // group, which the 2 choice and the preset patterns provide while a 4 choice does not.
            // Only then, and only when composer.y() is true, does composer.N() run with no marker
            // drawn.
            if ((dirtyFull and 0x12492493) == 306783378 && (0x12492493 and dirty1Full) == 306783378 && composer.y()) {
                composer.N()
            } else {
                composer.P()
                // When bit 0 of changed is set and composer.x() is false, composer.N() runs and
                // the passed values stay as given. Otherwise the assignments below take effect.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.N()
                } else {
                    anchorValue = a.a_2.p(0.5f, 1.0f)
                    if (draggableDefault != 0) {
                        draggableValue = false
                    }
                    infoWindowAnchorValue = a.a_2.p(0.5f, 0.0f)
                    if (titleDefault != 0) {
                        titleValue = null
                    }
                    // The four click handlers follow one pattern. The slot value from composer.I()
                    // or h0.f_2.g is compared with U2.n_2.a, and only on a match is a new A.v_2
                    // built with its own number (19 to 22) and stored with composer.d0. Later
                    // passes therefore reuse the stored instance.
                    val empty = U2.n_2.a
                    composer.T(-1185572625)
                    var clickHandler = composer.I()
                    if (clickHandler == empty) {
                        clickHandler = A.v_2(19)
                        composer.d0(clickHandler)
                    }
                    onClickValue = clickHandler as Function1<*, *>
                    var windowClickHandler = h0.f_2.g(composer, false, -1185570936)
                    if (windowClickHandler == empty) {
                        windowClickHandler = A.v_2(20)
                        composer.d0(windowClickHandler)
                    }
                    onInfoWindowClickValue = windowClickHandler as Function1<*, *>
                    var windowCloseHandler = h0.f_2.g(composer, false, -1185569464)
                    if (windowCloseHandler == empty) {
                        windowCloseHandler = A.v_2(21)
                        composer.d0(windowCloseHandler)
                    }
                    onInfoWindowCloseValue = windowCloseHandler as Function1<*, *>
                    var windowLongClickHandler = h0.f_2.g(composer, false, -1185567864)
                    if (windowLongClickHandler == empty) {
                        windowLongClickHandler = A.v_2(22)
                        composer.d0(windowLongClickHandler)
                    }
                    onInfoWindowLongClickValue = windowLongClickHandler as Function1<*, *>
                    composer.q(false)
                    flatValue = false
                    modeValue = 0
                    visibleValue = true
                    descriptionValue = ""
                    alphaValue = 1.0f
                    rotationValue = 0.0f
                    snippetValue = null
                    tagValue = null
                    zIndexValue = 0.0f
                    iconValue = null
                    iconViewValue = null
                }
                composer.r()
                // The flags are remapped for the callee's layout. dirtyFull and 0x7ffffffe clears
                // bit 0 and bit 31. In the second word, 0x3ffffe keeps title through
                // onInfoWindowLongClick, and shl 6 masked by 0x70000000 moves icon from group 7
                // (bits 22-24) to group 9 (bits 28-30). shr 24 masked by 0x7e moves iconView and
                // mode from groups 8-9 down to groups 0-1 of the third word.
                renderMarkerImpl(
                    state, descriptionValue, alphaValue, anchorValue, draggableValue, flatValue, infoWindowAnchorValue,
                    rotationValue, snippetValue, tagValue, titleValue, visibleValue, zIndexValue, onClickValue,
                    onInfoWindowClickValue, onInfoWindowCloseValue, onInfoWindowLongClickValue, null, null, iconValue,
                    iconViewValue, modeValue, composer, dirtyFull and 0x7ffffffe,
                    (0x3ffffe and dirty1Full) or (0x70000000 and (dirty1Full shl 6)),
                    (dirty1Full shr 24) and 0x7e
                )
            }
            // Runs on both the skipped and the drawn path. When composer.s() is non-null, its d
            // gets an m0 holding the values as they stand after the branch above, with the
            // original changed, changed1 and defaults rather than the dirty words.
            val scope = composer.s()
            if (scope != null) {
                scope.d = m0(
                    state, descriptionValue, alphaValue, anchorValue, draggableValue, flatValue, infoWindowAnchorValue,
                    rotationValue, snippetValue, tagValue, titleValue, visibleValue, zIndexValue, onClickValue,
                    onInfoWindowClickValue, onInfoWindowCloseValue, onInfoWindowLongClickValue, iconValue,
                    iconViewValue, modeValue, changed, changed1, defaults
                )
            }
        }

        /**
         * Emits the marker node for 22 parameters, with ten groups in dirty, ten in dirty1 and two
         * in dirty2. It keeps an l0 factory that is rebuilt when a watched input changes and
         * requires the composer's applier to be a MapApplier. Each marker property is then passed
         * to U2.e_2.J together with a D8.c_2 or j0 instance.
         */
        @JvmStatic
        fun renderMarkerImpl(
            state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
            infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean,
            zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
            onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?,
            infoWindow: Function3<*, *, *, *>?, infoContent: Function3<*, *, *, *>?, icon: com.google.android.gms.maps.model.PinConfig?, iconView: View?,
            mode: Int, composer: Composer, changed: Int, changed1: Int, changed2: Int
        ) {
            composer.V(-81621225)
            // For each parameter whose group the caller left blank, a composer call chosen by
            // parameter type (g, d, f, h, i or e) sets the group to its 4 value or its 2 value.
            // For contentDescription in group 1, that is 32 or 16.
            var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(alpha)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(anchor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(draggable)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(flat)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(infoWindowAnchor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(rotation)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(snippet)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(tag)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.g(title)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(visible)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.d(zIndex)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.i(onClick)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onInfoWindowClick)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onInfoWindowClose)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onInfoWindowLongClick)) 1048576 else 524288)
            }
            // infoWindow and infoContent, groups 7 and 8 of the second word, are preset by
            // 0x6c00000 instead of being queried.
            dirty1 = dirty1 or 0x6c00000
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.g(icon)) 536870912 else 268435456)
            }
            var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.i(iconView)) 4 else 2) else changed2
            if ((changed2 and 0x30) == 0) {
                dirty2 = dirty2 or (if (composer.e(mode)) 32 else 16)
            }
            var infoWindowValue = infoWindow
            var infoContentValue = infoContent
            // This is the same all-groups test as in renderMarker. Here 0x13 and 18 also cover bit
            // 0 and the two groups of dirty2 (iconView, mode).
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
                (dirty2 and 0x13) == 18 && composer.y()
            ) {
                composer.N()
            } else {
                composer.P()
                val empty = U2.n_2.a
                // Unless bit 0 of changed is set and composer.x() is false, infoContent and
                // infoWindow are set to null at this point.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.N()
                } else {
                    infoContentValue = null
                    infoWindowValue = null
                }
                composer.r()
                // composer.a is kept as applier for the check further down. mapApplier is null for
                // any other applier type, and in that state it still enters the invalid test and
                // the factory.
                val applier = composer.a
                val mapApplier = if (applier is MapApplier) applier else null
                val compositionContext = U2.e_2.C(composer)
                composer.T(-1934383050)
                // Every operand is evaluated in order, so the composer records each comparison.
                val invalid = ((dirty1 and 0xe000000) == 67108864) or
                        ((dirty and 0xe000000) == 67108864) or
                        ((dirty2 and 0x70) == 32) or
                        ((((dirty and 0xe) xor 6) > 4 && composer.g(state)) || (dirty and 6) == 4) or
                        // iconView, mapApplier, tag and compositionContext are queried directly
                        // with composer.i rather than through their groups.
                        composer.i(iconView) or
                        ((0x70000000 and dirty1) == 536870912) or
                        ((dirty and 0x70) == 32) or
                        ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or
                        ((0xe000 and dirty) == 16384) or
                        ((0x70000 and dirty) == 131072) or
                        ((0x380000 and dirty) == 1048576) or
                        ((0x1c00000 and dirty) == 8388608) or
                        ((dirty1 and 0xe) == 4) or
                        ((dirty1 and 0x70) == 32) or
                        ((dirty1 and 0x380) == 256) or
                        composer.i(mapApplier) or
                        composer.i(tag) or
                        composer.i(compositionContext) or
                        ((dirty1 and 0x1c00) == 2048) or
                        ((0xe000 and dirty1) == 16384) or
                        ((0x70000 and dirty1) == 131072) or
                        ((0x380000 and dirty1) == 1048576) or
                        ((0x1c00000 and dirty1) == 8388608)
                var factory = composer.I()
                // A new l0 is built when invalid is true or the slot holds U2.n_2.a, and it is
                // stored with composer.d0. Otherwise the earlier l0 is reused, still holding the
                // values captured when it was built.
                if (invalid || factory == empty) {
                    val created = l0(
                        state, mode, iconView, icon, contentDescription, alpha, anchor, draggable, flat,
                        infoWindowAnchor, rotation, snippet, title, visible, zIndex, mapApplier, tag,
                        compositionContext, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick,
                        infoWindowValue, infoContentValue
                    )
                    composer.d0(created)
                    factory = created
                }
                val nodeFactory = factory as Function0<*>
                composer.q(false)
                // The applier is checked only after the factory is remembered. Any applier other
                // than an MapApplier ends in U2.e_2.w() and a NullPointerException, so mapApplier is
                // never null past this point.
                if (applier !is MapApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                // composer.O decides between handing nodeFactory to composer.m and calling
                // composer.g0, so the factory is used only on the composer.O path.
                composer.startNode()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                // Each property is paired with its own D8.c_2 index. contentDescription and mode
                // have no J call; they reach the marker only through l0, which the invalid test
                // rebuilds when either of their groups holds 4.
                U2.e_2.J(composer, onClick, D8.c_2(10))
                U2.e_2.J(composer, onInfoWindowClick, D8.c_2(11))
                U2.e_2.J(composer, onInfoWindowClose, D8.c_2(12))
                U2.e_2.J(composer, onInfoWindowLongClick, D8.c_2(13))
                U2.e_2.J(composer, infoContentValue, D8.c_2(14))
                U2.e_2.J(composer, infoWindowValue, D8.c_2(15))
                U2.e_2.J(composer, alpha, D8.c_2(16))
                U2.e_2.J(composer, m3.c_2(anchor), D8.c_2(17))
                U2.e_2.J(composer, draggable, D8.c_2(18))
                U2.e_2.J(composer, flat, D8.c_2(1))
                U2.e_2.J(composer, m3.c_2(infoWindowAnchor), D8.c_2(2))
                // The position is read from state.a on every run of this block and may be null.
                U2.e_2.J(composer, state.a.getValue() as LatLng?, D8.c_2(3))
                U2.e_2.J(composer, rotation, D8.c_2(4))
                U2.e_2.J(composer, snippet, D8.c_2(5))
                U2.e_2.J(composer, tag, D8.c_2(6))
                U2.e_2.J(composer, title, D8.c_2(7))
                // icon is paired with a j0 that also holds iconView, so iconView has no J call of
                // its own.
                U2.e_2.J(composer, icon, j0(0, iconView, icon))
                U2.e_2.J(composer, visible, D8.c_2(8))
                U2.e_2.J(composer, zIndex, D8.c_2(9))
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The k0 restart object keeps infoWindowValue and infoContentValue as resolved
                // above, with the original three changed words.
                scope.d = k0(
                    state, contentDescription, alpha, anchor, draggable, flat, infoWindowAnchor, rotation, snippet,
                    tag, title, visible, zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick,
                    infoWindowValue, infoContentValue, icon, iconView, mode, changed, changed1, changed2
                )
            }
        }

        /**
         * Draws the context menu only while state.a holds a ContextMenuState.Status.Open. The Open
         * value is turned by S6.f_2.x into a ContextMenuPopupPositionProvider that is kept across
         * passes, and u2.n_2.c uses it with onClick and config. The groups are state (0), onClick
         * (1), modifier (2, preset by 0x180) and config (3).
         */
        @JvmStatic
        fun renderState(
            state: androidx.compose.foundation.contextmenu.ContextMenuState, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, config: B2.e0_2, composer: Composer, changed: Int
        ) {
            composer.V(645832757)
            val dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onClick)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.i(config)) 2048 else 1024)
            }
            val resultModifier: androidx.compose.ui.Modifier?
            if ((dirty1 and 0x493) == 1170 && composer.y()) {
                composer.N()
                resultModifier = modifier
            } else {
                // On the drawn path, g3.l_2.v is passed to u2.n_2.c and reported as
                // resultModifier. The modifier argument is carried forward only on the skipped
                // path.
                val companion = g3.l_2.v
                val value = state.a.getValue() as androidx.compose.foundation.contextmenu.ContextMenuState.Status?
                if (value !is androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open) {
                    // Any value that is not a androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open ends the function here with nothing emitted.
                    // The restart lambda is then registered with a last argument of 0 instead of
                    // 1.
                    val earlyScope = composer.s()
                    if (earlyScope != null) {
                        earlyScope.d = u2.a_2(state, onClick, companion, config, changed, 0)
                    }
                    return
                }
                val valueChanged = composer.g(value)
                var remembered = composer.I()
                // The androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider wrapper is rebuilt only on the first pass or when composer.g(value)
                // is true.
                if (valueChanged || remembered == U2.n_2.a) {
                    remembered = androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider(S6.f_2.x(value.a_3))
                    composer.d0(remembered)
                }
                // dirty1 and 0x1ff0 hands on groups 1 to 3 (onClick, modifier, config) at the same
                // bit positions. It clears group 0, which holds the remembered provider in the
                // callee, and bit 0.
                u2.n_2.c(remembered as androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider, onClick, companion, config, composer, dirty1 and 0x1ff0)
                resultModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = u2.a_2(state, onClick, resultModifier, config, changed, 1)
            }
        }

        /**
         * Emits one node built from F3.k_2.b and draws scaffold and then renderState inside it.
         * With interactive true the node's modifier is z3.z_2.a(companion, u2.f_2.a, u2.d_2(state,
         * null)); with false it is plain g3.l_2.v. The groups are state 0, onClick 1, config 2,
         * modifier 3 (preset by 0xc00), interactive 4 and scaffold 5.
         */
        @JvmStatic
        fun renderWithScaffold(
            state: androidx.compose.foundation.contextmenu.ContextMenuState, onClick: Function0<*>, config: B2.e0_2, modifier: androidx.compose.ui.Modifier?, interactive: Boolean,
            scaffold: c3.a_2, composer: Composer, changed: Int
        ) {
            composer.V(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            var dirty1 = (if ((changed and 0x180) == 0) dirty or (if (composer.i(config)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.h(interactive)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty1 = dirty1 or (if (composer.i(scaffold)) 131072 else 65536)
            }
            val resultModifier: androidx.compose.ui.Modifier?
            if ((0x12493 and dirty1) == 74898 && composer.y()) {
                composer.N()
                resultModifier = modifier
            } else {
                val companion = g3.l_2.v
                val boxModifier = if (interactive) z3.z_2.a(companion, u2.f_2.a, u2.d_2(state, null)) else companion
                val measurePolicy = q_2.e(g3.b_2.a, true)
                // Every layout function below repeats this node sequence. composer.P is read as
                // hash and composer.n() as locals before the node starts, and g3.a_2.d resolves
                // the modifier. The applier must be a U2.f_2, else U2.e_2.w() runs and a
                // NullPointerException is thrown. After composer.X(), composer.O picks
                // composer.m(constructor) or composer.g0(); the policy, locals and modifier then
                // go to U2.e_2.F with F3.k_2.f, e and d, and one composer.q(true) follows the
                // children.
                val hash = composer.P
                val locals = composer.n()
                val materialized = g3.a_2.d(composer, boxModifier)
                val constructor = F3.k_2.b
                if (composer.a !is U2.f_2) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, measurePolicy, F3.k_2.f)
                U2.e_2.F(composer, locals, F3.k_2.e)
                val setHash = F3.k_2.g
                // The hash goes through h0.f_2.r only when composer.O is true or composer.I()
                // returns a different value, so an equal hash skips that call.
                if (composer.O || composer.I() != hash) {
                    h0.f_2.r(hash, composer, hash, setHash)
                }
                U2.e_2.F(composer, materialized, F3.k_2.d)
                // scaffold's group 5 sits at bits 16-18. shr 15 moves it to bits 1-3, group 0 of
                // the callee's flags, and masking with 0xe drops everything else. Example: a 4
                // value (131072) arrives as 4.
                scaffold.invoke(composer, (dirty1 shr 15) and 0xe)
                // 0x7e keeps the state and onClick groups in place. shl 3 moves config from group
                // 2 (bits 7-9) to group 3 (bits 10-12), where renderState expects it. The null
                // modifier leaves group 2 empty, and renderState presets it with 0x180.
                renderState(state, onClick, null, config, composer, (dirty1 and 0x7e) or ((dirty1 shl 3) and 0x1c00))
                composer.q(true)
                resultModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Q2.J_2(state, onClick, config, resultModifier, interactive, scaffold, changed)
            }
        }

        /**
         * Builds an outer box and an inner node; scaffold.k draws into the inner node with
         * y2.y_2.a as receiver. The outer modifier applies a_2.b with t.d and n3.J_2.a_3 over
         * d_2.d(companion, 1.0f) and then passes modifier to .n. The inner node uses padding of
         * 24f via a_2.i and an arrangement from w_2.a with y2.l_2.g(16f). Bit 0 of defaults marks
         * modifier as defaulted, and g3.l_2.v replaces it in that case.
         */
        @JvmStatic
        fun renderPanel(modifier: androidx.compose.ui.Modifier?, scaffold: c3.a_2, composer: Composer, changed: Int, defaults: Int) {
            composer.V(-283564745)
            val modifierDefault = defaults and 1
            var modifierValue = modifier
            // A defaulted modifier gets group 0 preset to 6, so composer.g(modifier) is not
            // called.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer.g(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(scaffold)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the lowest bits of groups 0 and 1. 18 needs both of those group
            // bits set and bit 0 clear.
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.N()
            } else {
                val companion = g3.l_2.v
                if (modifierDefault != 0) {
                    modifierValue = companion
                }
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), t.d, n3.J_2.a_3
                ).n(modifierValue)
                val boxPolicy = q_2.e(g3.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = g3.a_2.d(composer, boxModifier)
                val constructor = F3.k_2.b
                // validApplier is computed once and tested again before the inner node, so both
                // nodes are checked against the same reading of composer.a.
                val validApplier = composer.a is U2.f_2
                if (!validApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, boxPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, boxLocals, setLocals)
                val setHash = F3.k_2.g
                if (composer.O || composer.I() != boxHash) {
                    h0.f_2.r(boxHash, composer, boxHash, setHash)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, boxMaterialized, setModifier)
                val columnModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.i(companion, 24f), 1.0f
                )
                val spacing = y2.l_2.g(16f)
                // ((dirty shl 6) and 0x1c00) holds scaffold's group (bits 4-6) at bits 10-12. The
                // shr 6 and 0x70 at scaffold.k return it to group 1, while the 0x36 part falls
                // below bit 4 and is dropped. Example: a group value of 32 becomes 0x800 here and
                // 32 again at the call, ORed with 6 for group 0.
                val contentFlags = ((dirty shl 6) and 0x1c00) or 0x36
                val columnPolicy = w_2.a(spacing, g3.b_2.m, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = g3.a_2.d(composer, columnModifier)
                if (!validApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, columnPolicy, setPolicy)
                U2.e_2.F(composer, columnLocals, setLocals)
                if (composer.O || composer.I() != columnHash) {
                    h0.f_2.r(columnHash, composer, columnHash, setHash)
                }
                U2.e_2.F(composer, columnMaterialized, setModifier)
                scaffold.k(y2.y_2.a, composer, ((contentFlags shr 6) and 0x70) or 6)
                // These two q(true) calls match the two composer.X() calls above in number.
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = U.d_2(modifierValue, scaffold, changed, defaults, 1)
            }
        }

        /**
         * Emits a box with an image on top, loaded by r5.x_2.b from imageUrl, followed by a row
         * whose content comes from content.k. The image modifier applies 100f through d_2.e on a
         * full-width base and uses corner 8f for three insets and the F2.f_2.b shape. painter and
         * fallbackPainter are separate s3.c_2 instances of the same color t.c, and a null imageUrl
         * is handed on unchanged.
         */
        @JvmStatic
        fun renderJobImage(modifier: androidx.compose.ui.Modifier, imageUrl: String?, content: c3.a_2, composer: Composer, changed: Int) {
            composer.V(-2060434823)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(imageUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(content)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the lowest bit of groups 0 to 2 (modifier, imageUrl, content).
            // 146 is 0x92.
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.N()
            } else {
                val boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val boxPolicy = q_2.e(g3.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = g3.a_2.d(composer, boxModifier)
                val constructor = F3.k_2.b
                val validApplier = composer.a is U2.f_2
                if (!validApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                val setPolicy = F3.k_2.f
                U2.e_2.F(composer, boxPolicy, setPolicy)
                val setLocals = F3.k_2.e
                U2.e_2.F(composer, boxLocals, setLocals)
                val setHash = F3.k_2.g
                if (composer.O || composer.I() != boxHash) {
                    h0.f_2.r(boxHash, composer, boxHash, setHash)
                }
                val setModifier = F3.k_2.d
                U2.e_2.F(composer, boxMaterialized, setModifier)
                val companion = g3.l_2.v
                val imageSize = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 100f
                )
                val corner = 8f
                val imageModifier = S9.b_2.y(
                    androidx.compose.foundation.layout.a_2.m(imageSize, corner, corner, corner, 0.0f, 8),
                    F2.f_2.b(corner)
                )
                // The accessibility text comes from S1.b_2.b with the key string and an empty
                // argument array.
                val description = S1.b_2.b(
                    "android.accessibility.description.job_post_image", arrayOfNulls<Any>(0), null
                )
                val contentScale = D3.l_2.c
                val painterColor = t.c
                val fallbackPainter = s3.c_2(painterColor)
                val painter = s3.c_2(painterColor)
                // shifted = dirty shr 3 serves two calls. shifted and 0xe moves imageUrl's group
                // (bits 4-6) to bits 1-3 for r5.x_2.b. shifted and 0x70 moves content's group
                // (bits 7-9) to bits 4-6 for content.k. Example: dirty 256 for content gives
                // shifted 32, which lands in group 1.
                val shifted = dirty shr 3
                r5.x_2.b(
                    imageUrl, description, imageModifier, painter, fallbackPainter, contentScale, composer,
                    shifted and 0xe, 6, 64464
                )
                // Both n3.J_2.d calls take fixed long literals, and both use F2.f_2.b(corner), so
                // the row shares the image's shape value. The second inset argument is 90f.
                val rowModifier = i7.c_2.j(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 0.0f, 90f, 0.0f, 0.0f, 13
                        ),
                        n3.J_2.d(4294506744L), F2.f_2.b(corner)
                    ),
                    1f, n3.J_2.d(4293848814L), F2.f_2.b(corner)
                )
                val verticalAlignment = g3.b_2.k
                val rowPolicy = n0_2.b(y2.l_2.a, verticalAlignment, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = g3.a_2.d(composer, rowModifier)
                if (!validApplier) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, rowPolicy, setPolicy)
                U2.e_2.F(composer, rowLocals, setLocals)
                if (composer.O || composer.I() != rowHash) {
                    h0.f_2.r(rowHash, composer, rowHash, setHash)
                }
                U2.e_2.F(composer, rowMaterialized, setModifier)
                content.k(y2.q0_2.a, composer, (shifted and 0x70) or 6)
                composer.q(true)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = SwitchUpdater(modifier, imageUrl, content, changed, 18)
            }
        }

        /**
         * Emits one box and calls content inside it with androidx.compose.foundation.layout.b_2.a
         * as receiver. The box modifier is a fixed chain on g3.l_2.v: a_2.b with t.d and
         * n3.J_2.a_3, then d_2.d at 1.0f, then a_2.j with 24f and 16f. The caller's modifier is
         * added after that chain.
         */
        @JvmStatic
        fun renderSectionHeader(
            modifier: androidx.compose.ui.Modifier, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int
        ) {
            composer.V(1267087261)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.y()) {
                composer.N()
            } else {
                val boxModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(g3.l_2.v, t.d, n3.J_2.a_3), 1.0f
                    ),
                    24f, 16f
                ).n(modifier)
                // The shl 6 here and the shr 6 with 0x70 at content.invoke return content's group
                // to group 1 unchanged, and 6 fills group 0.
                val contentFlags = (dirty shl 6) and 0x1c00
                val boxPolicy = q_2.e(g3.b_2.a, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = g3.a_2.d(composer, boxModifier)
                val constructor = F3.k_2.b
                if (composer.a !is U2.f_2) {
                    U2.e_2.w()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.g0()
                }
                U2.e_2.F(composer, boxPolicy, F3.k_2.f)
                U2.e_2.F(composer, locals, F3.k_2.e)
                val setHash = F3.k_2.g
                if (composer.O || composer.I() != hash) {
                    h0.f_2.r(hash, composer, hash, setHash)
                }
                U2.e_2.F(composer, materialized, F3.k_2.d)
                content.invoke(androidx.compose.foundation.layout.b_2.a, composer, ((contentFlags shr 6) and 0x70) or 6)
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = U.c_2(modifier, content, changed, 0)
            }
        }

        /**
         * Draws a list whose items come from a K.l_2 block built from jobResults, the categories,
         * the family group and four handlers. onLoadMore is reached only through a Y.g_2 effect
         * tied to the list state and jobResults. Bits 1, 4, 0x10, 0x20, 0x40, 0x80 and 0x100 of
         * defaults mark modifier, familyGroup and the five handlers as defaulted.
         * filteredCategories and jobResults have no default bit.
         */
        @JvmStatic
        fun renderCategoryList(
            modifier: androidx.compose.ui.Modifier?, filteredCategories: List<*>, familyGroup: CategoryResponse?, jobResults: List<*>,
            onPostPressed: Function0<*>?, onSearch: Function1<*, *>?, onCategorySelected: Function1<*, *>?,
            onItemClick: Function1<*, *>?, onLoadMore: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int
        ) {
            composer.V(1231425594)
            val modifierDefault = defaults and 1
            // Each defaulted parameter gets its group preset to 6 at its position (for example
            // 0x180 for familyGroup in group 2) and is not queried.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(filteredCategories)) 32 else 16)
            }
            val familyDefault = defaults and 4
            if (familyDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(familyGroup)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(jobResults)) 2048 else 1024)
            }
            val postDefault = defaults and 0x10
            if (postDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onPostPressed)) 16384 else 8192)
            }
            val searchDefault = defaults and 0x20
            if (searchDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onSearch)) 131072 else 65536)
            }
            val selectedDefault = defaults and 0x40
            if (selectedDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onCategorySelected)) 1048576 else 524288)
            }
            val itemClickDefault = defaults and 0x80
            if (itemClickDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onItemClick)) 8388608 else 4194304)
            }
            val loadMoreDefault = defaults and 0x100
            if (loadMoreDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onLoadMore)) 67108864 else 33554432)
            }
            var modifierValue = modifier
            var familyValue = familyGroup
            var postPressedValue = onPostPressed
            var searchValue = onSearch
            var categorySelectedValue = onCategorySelected
            var itemClickValue = onItemClick
            var loadMoreValue = onLoadMore
            // 0x2492493 keeps bit 0 and the lowest bit of the nine groups. 38347922 is 0x2492492.
            if ((dirty and 0x2492493) == 38347922 && composer.y()) {
                composer.N()
            } else {
                val companion = g3.l_2.v
                if (modifierDefault != 0) {
                    modifierValue = companion
                }
                if (familyDefault != 0) {
                    familyValue = null
                }
                val empty = U2.n_2.a
                // Each defaulted handler is a lambda (W.d_2(2), or V8.h_2 with 17, 18, 14 or 15)
                // created when its slot holds U2.n_2.a under its own group key, and reused
                // afterwards. A defaulted handler therefore keeps its identity across passes.
                if (postDefault != 0) {
                    composer.T(665144719)
                    var remembered = composer.I()
                    if (remembered == empty) {
                        remembered = W.d_2(2)
                        composer.d0(remembered)
                    }
                    postPressedValue = remembered as Function0<*>
                    composer.q(false)
                }
                if (searchDefault != 0) {
                    composer.T(665146511)
                    var remembered = composer.I()
                    if (remembered == empty) {
                        remembered = V8.h_2(17)
                        composer.d0(remembered)
                    }
                    searchValue = remembered as Function1<*, *>
                    composer.q(false)
                }
                if (selectedDefault != 0) {
                    composer.T(665148175)
                    var remembered = composer.I()
                    if (remembered == empty) {
                        remembered = V8.h_2(18)
                        composer.d0(remembered)
                    }
                    categorySelectedValue = remembered as Function1<*, *>
                    composer.q(false)
                }
                if (itemClickDefault != 0) {
                    composer.T(665150031)
                    var remembered = composer.I()
                    if (remembered == empty) {
                        remembered = V8.h_2(14)
                        composer.d0(remembered)
                    }
                    itemClickValue = remembered as Function1<*, *>
                    composer.q(false)
                }
                if (loadMoreDefault != 0) {
                    composer.T(665151887)
                    var remembered = composer.I()
                    if (remembered == empty) {
                        remembered = V8.h_2(15)
                        composer.d0(remembered)
                    }
                    loadMoreValue = remembered as Function1<*, *>
                    composer.q(false)
                }
                // lazyListState comes from z2.t.a(0, composer, 3) and is shared by the load-more
                // effect and the list below.
                val lazyListState = z2.t.a(0, composer, 3)
                composer.T(665155034)
                // (0xe000000 and dirty) == 67108864 holds only when onLoadMore's group 8 is 4,
                // that is bit 26. A defaulted onLoadMore is preset to 0x6000000, which masks to
                // 0x6000000 and fails, so in that case only lazyListState and jobResults decide.
                val scrollChanged = composer.g(lazyListState) or composer.i(jobResults) or
                        ((0xe000000 and dirty) == 67108864)
                var scrollEffect = composer.I()
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = Y.g_2(lazyListState, jobResults, loadMoreValue, null)
                    composer.d0(scrollEffect)
                }
                val scrollBlock = scrollEffect as Function2<*, *, *>
                composer.q(false)
                // U2.M_2.e receives lazyListState and jobResults alongside scrollBlock. The stored
                // Y.g_2 is replaced only when one of the tests above is true.
                U2.M_2.e(lazyListState, jobResults, scrollBlock, composer)
                // listModifier starts from d_2.c(companion, 1.0f) with t.d and n3.J_2.a_3, and
                // then adds modifierValue.
                val listModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f), t.d, n3.J_2.a_3
                ).n(modifierValue)
                composer.T(665168223)
                // Watches filteredCategories, familyValue and jobResults through composer.i, and
                // the groups of onPostPressed, onSearch, onCategorySelected and onItemClick.
                // onLoadMore is not watched because the list block does not receive it.
                val contentChanged = composer.i(filteredCategories) or composer.i(familyValue) or
                        ((0x70000 and dirty) == 131072) or ((0xe000 and dirty) == 16384) or
                        composer.i(jobResults) or ((0x1c00000 and dirty) == 8388608) or
                        ((dirty and 0x380000) == 1048576)
                var listContent = composer.I()
                if (contentChanged || listContent == empty) {
                    // K.l_2 takes jobResults before filteredCategories, and the handlers go in as
                    // search, post, item click and then category selected.
                    val created = K.l_2(
                        jobResults, filteredCategories, familyValue, searchValue, postPressedValue, itemClickValue,
                        categorySelectedValue
                    )
                    composer.d0(created)
                    listContent = created
                }
                val listBlock = listContent as Function1<*, *>
                composer.q(false)
                l_2.M(listModifier, lazyListState, null, false, null, null, null, false, listBlock, composer, 0, 252)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart object gets the resolved values, including any defaulted lambdas,
                // with the original changed and defaults.
                scope.d = app.catalog.ui.CategoryScreenContent(
                    modifierValue, filteredCategories, familyValue, jobResults, postPressedValue, searchValue,
                    categorySelectedValue, itemClickValue, loadMoreValue, changed, defaults
                )
            }
        }

        /**
         * Connects an AppViewModelHolder to renderCategoryList. The view model comes from the
         * current ViewModelStoreOwner, and its state is read from vm.a.B through U2.e_2.q. A Y.i_2
         * effect and a J5.h_2.r call on vm.a are started, and S6.f_2.a receives onBack. The
         * handlers come from vm: ClickAction 0 for back and 1 for post, and SelectionHandler 0 to
         * 2 for search, category selection and load more.
         */
        @JvmStatic
        fun renderJobPostScreen(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            composer.V(-1086569543)
            val dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            // (dirty and 3) == 2 needs bit 0 clear and the lowest bit of modifier's group set.
            if ((dirty and 3) == 2 && composer.y()) {
                composer.N()
            } else {
                composer.U(-1614864554)
                // Without an owner from W4.b_2.a the call fails with IllegalStateException before
                // anything is drawn.
                val owner = W4.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = i7.c_2.r(owner)
                val koinScope = Zb.a_2.a(composer)
                // The view model is looked up by class in the owner's ViewModelStore, with extras
                // from i7.c_2.r(owner) and koinScope.
                val viewModel = qc.f_2.z(
                    app.catalog.ui.AppViewModelHolder::class, owner.getViewModelStore(), null, extras, null, koinScope, null
                )
                composer.q(false)
                val vm = viewModel as app.catalog.ui.AppViewModelHolder
                // uiState is read three times below. Each read is cast to C1.b_2, and fields b, c
                // and e supply the job results, categories and family.
                val uiState = U2.e_2.q(vm.a.B, composer)
                composer.T(-972444496)
                val initChanged = composer.g(vm)
                var initEffect = composer.I()
                val empty = U2.n_2.a
                // The init effect, like every vm handler below, is rebuilt only when
                // composer.g(vm) is true or its slot is empty, so a different view model instance
                // gets fresh instances.
                if (initChanged || initEffect == empty) {
                    initEffect = Y.i_2(vm, null)
                    composer.d0(initEffect)
                }
                val initBlock = initEffect as Function2<*, *, *>
                composer.q(false)
                U2.M_2.d(composer, vm, initBlock)
                J5.h_2.r(composer.l(U4.b_2.a) as androidx.lifecycle.v_2?, vm.a, null, composer, 0, 4)
                composer.T(-972437780)
                val backChanged = composer.g(vm)
                var backHandler = composer.I()
                if (backChanged || backHandler == empty) {
                    backHandler = app.catalog.ui.ClickAction(vm, 0)
                    composer.d0(backHandler)
                }
                val onBack = backHandler as Function0<*>
                composer.q(false)
                S6.f_2.a(false, onBack, composer, 0, 1)
                val jobResults = (uiState.getValue() as C1.b_2).b
                val categories = (uiState.getValue() as C1.b_2).c
                val family = (uiState.getValue() as C1.b_2).e
                composer.T(-972428890)
                val postChanged = composer.g(vm)
                var postHandler = composer.I()
                if (postChanged || postHandler == empty) {
                    postHandler = app.catalog.ui.ClickAction(vm, 1)
                    composer.d0(postHandler)
                }
                val onPostPressed = postHandler as Function0<*>
                composer.q(false)
                composer.T(-972425916)
                val searchChanged = composer.g(vm)
                var searchHandler = composer.I()
                if (searchChanged || searchHandler == empty) {
                    searchHandler = app.catalog.ui.SelectionHandler(vm, 0)
                    composer.d0(searchHandler)
                }
                val onSearch = searchHandler as Function1<*, *>
                composer.q(false)
                composer.T(-972423133)
                val selectChanged = composer.g(vm)
                var selectHandler = composer.I()
                if (selectChanged || selectHandler == empty) {
                    selectHandler = app.catalog.ui.SelectionHandler(vm, 1)
                    composer.d0(selectHandler)
                }
                val onCategorySelected = selectHandler as Function1<*, *>
                var itemHandler = h0.f_2.g(composer, false, -972420245)
                // The item handler does not depend on vm. V8.h_2(16) is stored once and kept.
                if (itemHandler == empty) {
                    itemHandler = V8.h_2(16)
                    composer.d0(itemHandler)
                }
                val onItemClick = itemHandler as Function1<*, *>
                composer.q(false)
                composer.T(-972419038)
                val loadChanged = composer.g(vm)
                var loadHandler = composer.I()
                if (loadChanged || loadHandler == empty) {
                    loadHandler = app.catalog.ui.SelectionHandler(vm, 2)
                    composer.d0(loadHandler)
                }
                val onLoadMore = loadHandler as Function1<*, *>
                composer.q(false)
                // (dirty and 0xe) keeps modifier's group, and 0xc00000 presets onItemClick's group
                // 7, so renderCategoryList does not query it. A defaults of 0 means every value
                // given here is used.
                renderCategoryList(
                    modifier, categories, family, jobResults, onPostPressed, onSearch, onCategorySelected,
                    onItemClick, onLoadMore, composer, (dirty and 0xe) or 0xc00000, 0
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = app.ui.compose.ComposeRestartDispatcher(modifier, changed, 6)
            }
        }

        /**
         * Accepts 0 up to size - 1, so size 0 rejects every index. Example: size 3 accepts 0, 1
         * and 2, and index 3 throws with "index: 3, size: 3".
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Also allows index equal to size, the position just past the end. For size 3, indices 0
         * to 3 pass; for size 0, only 0 passes.
         */
        @JvmStatic
        fun checkPosition(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. (-1, 7, 5) throws IndexOutOfBoundsException, (3, 1, 5)
         * throws IllegalArgumentException, and an empty range such as (5, 5, 5) passes.
         */
        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Builds candidates from converters with jb.l_2 and maps them into conversions with B9.c_2
         * using charset, typeInfo and channel. jb.n_2.m then picks the first result accepted by a
         * B9.e_2 built on channel. A null from that step falls through to the checks below.
         */
        @JvmStatic
        suspend fun convertBody(converters: ArrayList<*>, channel: y_2, typeInfo: K9.a_2, charset: Charset): Any? {
            val candidates = jb.l_2(converters, 0)
            val conversions = B9.c_2(candidates, charset, typeInfo, channel, 0)
            val predicate = B9.e_2(channel, null)
            var result = jb.n_2.m(conversions, predicate)
            if (result == null) {
                // The fallback casts channel to io.ktor.utils.io.u_2, so any other y_2
                // implementation fails here with ClassCastException.
                val body = channel as io.ktor.utils.io.u_2
                result = body
                // If body.q() is false, the channel itself is returned unconverted. If it is true,
                // a type marked nullable gets y9.b_2.a and any other type gets
                // ContentConvertException; a null typeInfo.c counts as not nullable.
                if (body.q()) {
                    val kType = typeInfo.c
                    if (kType == null || !kType.isMarkedNullable) {
                        throw ContentConvertException("No suitable converter found for $typeInfo", null)
                    }
                    result = y9.b_2.a
                }
            }
            return result
        }

        /**
         * Caches one DateTimeFormatter per pattern and locale in the caller's map. The key is "P:"
         * followed by the pattern and the language tag, for example "P:dd.MMen-US".
         * DecimalStyle.of(locale) makes the digits follow the locale.
         */
        @JvmStatic
        fun formatDate(millis: Long, pattern: String, locale: Locale, cache: MutableMap<String, Any>): String {
            val key = "P:" + pattern + locale.toLanguageTag()
            var formatter = cache[key]
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
                cache[key] = formatter
            }
            // The instant is placed in zone R2.c_2.d and only its date is kept, so a pattern with
            // time-of-day fields throws UnsupportedTemporalTypeException at format time.
            return Instant.ofEpochMilli(millis).atZone(R2.c_2.d).toLocalDate().format(formatter as DateTimeFormatter)
        }

        /**
         * Reads with a limit of Long.MAX_VALUE. The cast fails with ClassCastException for any y_2
         * that is not an io.ktor.utils.io.u_2.
         */
        @JvmStatic
        suspend fun readAll(channel: y_2): Any? {
            return (channel as io.ktor.utils.io.u_2).F(Long.MAX_VALUE)
        }

        /**
         * Bit 2 of defaults replaces position with LatLng(0.0, 0.0). Otherwise the given position,
         * possibly null, goes into the DispatchAction(target, 5) init passed to ec.c_2.I. The two
         * composer.T calls pair with the two composer.q(false) calls in number.
         */
        @JvmStatic
        fun rememberMarker(position: LatLng?, composer: Composer, defaults: Int): MarkerState {
            composer.T(-665345564)
            var target = position
            if ((defaults and 2) != 0) {
                target = LatLng(0.0, 0.0)
            }
            val saver = MarkerState.e
            val inputs = arrayOfNulls<Any>(0)
            composer.T(1947847997)
            val targetChanged = composer.g(target)
            var init = composer.I()
            // The init lambda is rebuilt when target changes, while ec.c_2.I receives an empty
            // inputs array and saver MarkerState.e.
            if (targetChanged || init == U2.n_2.a) {
                init = app.mapscreen.DispatchAction(target, 5)
                composer.d0(init)
            }
            val factory = init as Function0<*>
            composer.q(false)
            val state = ec.c_2.I(inputs, saver, null, factory, composer, 0, 0) as MarkerState
            composer.q(false)
            return state
        }

        /**
         * Finds a serializer for type. It first tries the yb.j_2 caches, choosing a or b for plain
         * classes and c or d for generic ones by nullability. If nothing is cached, it falls back
         * to M5.i_2 lookups, the module's contextual serializer and yb.d_2. Only the fallback
         * result is wrapped with zb.a_2.a for a nullable type.
         */
        @JvmStatic
        fun serializerForType(module: kotlinx.serialization.modules.SerializersModule, type: KType, failOnMissing: Boolean): yb.b_2? {
            val kClass = Cb.e0_2.f(type)
            val nullable = type.isMarkedNullable
            val arguments = type.arguments
            val typeArguments = ArrayList<KType>(T9.c_2.s0(arguments, 10))
            // A star projection has a null type, so List<*> ends in IllegalArgumentException; the
            // message then shows null as argument.
            for (projection in arguments) {
                val argument = projection.type
                if (argument == null) {
                    throw IllegalArgumentException(
                        "Star projections in type arguments are not allowed, but had $argument"
                    )
                }
                typeArguments.add(argument)
            }
            val cached: yb.b_2?
            if (typeArguments.isEmpty()) {
                if (Cb.d0_2.c(kClass)) {
                    module.getContextual(kClass)
                }
                cached = if (!nullable) {
                    yb.j_2.a.m(kClass) as yb.b_2?
                } else {
                    yb.j_2.b.m(kClass) as yb.b_2?
                }
            } else {
                val result = if (!nullable) {
                    yb.j_2.c.n(kClass, typeArguments)
                } else {
                    yb.j_2.d.n(kClass, typeArguments)
                }
                // For generic classes the cache yields a Kotlin Result, and getOrNull turns a
                // failure into a miss.
                cached = result.getOrNull() as yb.b_2?
            }
            // A cache hit is returned as found, without the nullable wrap applied further down.
            if (cached != null) {
                return cached
            }
            var serializer: yb.b_2?
            if (typeArguments.isEmpty()) {
                serializer = M5.i_2.L(kClass)
                if (serializer == null) {
                    serializer = module.getContextual(kClass) as yb.b_2?
                    serializer = serializer ?: if (Cb.d0_2.c(kClass)) yb.d_2(kClass) else null
                }
            } else {
                // If M5.i_2.M returns null for the argument serializers, the whole lookup returns
                // null. failOnMissing is used only in this call.
                val argumentSerializers = M5.i_2.M(module, typeArguments, failOnMissing) ?: return null
                serializer = M5.i_2.H(kClass, argumentSerializers, O0.b_2(6, typeArguments))
                if (serializer == null) {
                    serializer = if (Cb.d0_2.c(kClass)) yb.d_2(kClass) else null
                }
            }
            // A serializer found by the fallback is wrapped by zb.a_2.a when type is marked
            // nullable. If no serializer is found, the result is null.
            return if (serializer != null) {
                if (nullable) zb.a_2.a(serializer) else serializer
            } else {
                null
            }
        }
    }
}
