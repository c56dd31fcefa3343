/*
 * Holds seven static members in one abstract class's companion, and none of them calls another.
 * renderLazyList composes a vertical lazy list. It builds each of its stored pieces (item
 * provider, LazyLayoutSemanticState, scope holder, measure policy and the object built from state)
 * only when a flag-checked input changed or the stored value equals U2.n_2.a. asListenableFuture
 * links a completer and a future around its argument, and createCall builds a response from saved
 * data. collectInteractionState keeps a state and an effect keyed on its source, resolveCache
 * reuses a matching cached entry, and readShort takes two bytes from a packet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobpost.ui

import androidx.compose.foundation.lazy.LazyListState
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
 * Members of ComposeUtils (a class the shrinker merged) that reach library internals Kotlin can't express against the
 * served libraries: Compose foundation's lazy list (its measure policy and item provider are private lambdas),
 * androidx.concurrent's future adapter (package-private fields), Compose foundation's min-lines cache (a private
 * constructor and static), Ktor 2's byte packet fields and saved-call response (ktor 3 has neither), and two whose
 * library lambda or flag nothing in the tree names. They stay out of the build, moved here unchanged.
 */
abstract class ComposeUtilsInternals {

    companion object {

        /**
         * Folds each parameter's slot of changed into dirty, then either skips all building or
         * builds the provider, semantic state, scope, measure policy and bounds object and
         * composes them with Orientation.Vertical. In both cases it ends by handing every argument
         * to the scope that composer.s() returns.
         */
        @JvmStatic
        fun renderLazyList(
            modifier: androidx.compose.ui.Modifier, state: LazyListState, measureConfig: A2.d_2, contentPadding: PaddingValues, reverseLayout: Boolean,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            horizontalAlignment: androidx.compose.foundation.layout.Arrangement.Horizontal, content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int
        ) {
            composer.V(-649686062)
            // A parameter's slot of changed may be 0. In that case the composer's check picks the
            // higher or lower of two bits, and the slots sit three bits apart. For example,
            // modifier gives 4 or 2 in bits 1-2, state gives 32 or 16 in bits 4-5, and
            // measureConfig gives 256 or 128 in bits 7-8.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed chooses whether composer.g or composer.i checks
                // measureConfig.
                val configChanged = if ((changed and 0x200) == 0) composer.g(measureConfig) else composer.i(measureConfig)
                dirty = dirty or (if (configChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // This slot checks the constant true rather than a parameter. The policy test
                // further down checks true again in the same slot.
                dirty = dirty or (if (composer.h(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(horizontalAlignment)) 536870912 else 268435456)
            }
            // content takes the lowest slot of the second mask, dirty1, with 4 or 2.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(content)) 4 else 2) else changed1
            // The mask keeps bit 0 and the lower bit of each of the ten slots (2, 16, 128 …
            // 0x10000000). The test matches only when bit 0 is clear and every parameter got its
            // lower value, dirty1's low bits read 2 and composer.y() is true. Then only
            // composer.N() runs.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.y()) {
                composer.N()
            } else {
                composer.P()
                val empty = U2.n_2.a
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.N()
                }
                composer.r()
                // shifted moves every slot down one place, so state's slot (bits 4-6) lands at
                // bits 1-3, which stateFlags keeps. providerFlags adds content's slot from dirty1
                // at bits 4-6.
                val shifted = dirty shr 3
                val stateFlags = shifted and 0xe
                val providerFlags = stateFlags or ((dirty1 shl 3) and 0x70)
                val latestContent = U2.e_2.D(content, composer)
                // With bits 1-3 xor 6, a slot of 0 or one with bit 3 set is above 4, and
                // composer.g(state) decides. For example, a slot of 4 gives 4 xor 6 = 2, and then
                // (4 and 6) == 4 forces a rebuild. A slot of 2 passes neither test, so the stored
                // provider stays.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.g(state)) ||
                        (providerFlags and 6) == 4
                // The provider is a reference to the value property of an item provider built over
                // a content state. It is rebuilt on providerChanged or when the stored value
                // equals U2.n_2.a, then stored through composer.d0.
                var provider = composer.I()
                if (providerChanged || provider == empty) {
                    val policy = e0_2.c
                    val contentState = U2.e_2.u(policy, A2.r_2(latestContent, 0))
                    val itemProvider = U2.e_2.u(policy, A2.s_2(0, contentState, state))
                    provider = itemProvider::value
                    composer.d0(provider)
                }
                val property = provider as KProperty0<*>
                // shifted9 brings reverseLayout's slot (bits 13-15) down to bits 4-6 beside
                // state's slot. A change flagged in either one rebuilds the
                // LazyLayoutSemanticState.
                val shifted9 = dirty shr 9
                val semanticsFlags = stateFlags or (shifted9 and 0x70)
                val stateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && composer.g(state)) ||
                        (semanticsFlags and 6) == 4
                val semanticsInvalid = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.h(reverseLayout)) ||
                        (semanticsFlags and 0x30) == 32) or stateChanged
                var semantics = composer.I()
                if (semanticsInvalid || semantics == empty) {
                    semantics = LazyLayoutSemanticState(state)
                    composer.d0(semantics)
                }
                val semanticState = semantics as LazyLayoutSemanticState
                var scopeHolder = composer.I()
                // The holder is built only when nothing is stored yet. Its field v is the
                // coroutine scope that the measure policy receives.
                if (scopeHolder == empty) {
                    val createdScope = U2.M_2.g(EmptyCoroutineContext, composer)
                    val holder = U2.z_2(createdScope)
                    composer.d0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as U2.z_2).v
                val localContext = composer.l(r0_2.e) as n3.z_2?
                val policyFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                // policyFlags keeps bits 4-18 of dirty in place and moves horizontalAlignment's
                // slot (bits 28-30) to 19-21 and verticalArrangement's slot (bits 25-27) to 22-24.
                // Each test then reads one slot: state 0x70, measureConfig 0x380, contentPadding
                // 0x1c00, reverseLayout 0xe000, the true slot 0x70000, horizontalAlignment
                // 0x380000 and verticalArrangement 0x1c00000. flingBehavior and userScrollEnabled
                // take no part.
                val stateChangedForPolicy = (((policyFlags and 0x70) xor 0x30) > 32 && composer.g(state)) ||
                        (policyFlags and 0x30) == 32
                val policyInvalid =
                    ((((policyFlags and 0x380) xor 0x180) > 256 && composer.g(measureConfig)) ||
                            (policyFlags and 0x180) == 256) or
                            // Kotlin's Boolean or does not short-circuit, so every composer check
                            // in this chain runs on each pass, in the order written.
                            stateChangedForPolicy or
                            ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(contentPadding)) ||
                                    (policyFlags and 0xc00) == 2048) or
                            ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.h(reverseLayout)) ||
                                    (policyFlags and 0x6000) == 16384) or
                            ((((0x70000 and policyFlags) xor 0x30000) > 131072 && composer.h(true)) ||
                                    (policyFlags and 0x30000) == 131072) or
                            ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.g(horizontalAlignment)) ||
                                    (policyFlags and 0x180000) == 1048576)
                // measureInvalid adds verticalArrangement's slot and composer.g(localContext) to
                // policyInvalid. Any one of them, or a stored value equal to U2.n_2.a, builds a
                // new A2.y_2 from state, padding, reverseLayout, provider, config, both
                // arrangements, scope and local context.
                val measureInvalid =
                    ((((0x1c00000 and policyFlags) xor 0xc00000) > 8388608 && composer.g(verticalArrangement)) ||
                            (policyFlags and 0xc00000) == 8388608) or
                            policyInvalid or
                            composer.g(localContext)
                var measure = composer.I()
                if (measureInvalid || measure == empty) {
                    val created = A2.y_2(
                        state, contentPadding, reverseLayout, property, measureConfig, verticalArrangement,
                        horizontalAlignment, coroutineScope as lb.c_2?, localContext
                    )
                    composer.d0(created)
                    measure = created
                }
                val measurePolicy = measure as Function2<*, *, *>
                val orientation = Orientation.Vertical
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.n(state.i).n(state.j), property, semanticState, orientation, userScrollEnabled,
                    reverseLayout
                )
                // This reads state's slot by the same xor-6 rule, so A2.e_2 is rebuilt only when
                // state's slot calls for it or nothing usable is stored.
                val boundsChanged = ((stateFlags xor 6) > 4 && composer.g(state)) || (shifted and 6) == 4
                var bounds = composer.I()
                if (boundsChanged || bounds == empty) {
                    bounds = A2.e_2(state)
                    composer.d0(bounds)
                }
                val boundsState = bounds as A2.e_2
                val direction = composer.l(r0_2.l) as b4.k_2?
                J5.h_2.m(
                    property,
                    J5.j_2.X(
                        i7.c_2.z(
                            layoutModifier, boundsState, state.l, reverseLayout, direction, orientation,
                            userScrollEnabled, composer, (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).n(state.k.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, null, composer,
                        64
                    ),
                    state.m, measurePolicy, composer, 0
                )
            }
            // This runs after either branch, skipped or not. When composer.s() returns a scope,
            // its field d gets an A2.f_2 holding every argument and both masks.
            val scope = composer.s()
            if (scope != null) {
                scope.d = A2.f_2(
                    modifier, state, measureConfig, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        /**
         * Links the completer and the future to each other and first sets completer.a to a class
         * object. The string label replaces it only after deferred.t accepts the U2.i_2 callback.
         * If that registration throws, the exception goes to future.w.o and the same future is
         * still returned.
         */
        @JvmStatic
        fun asListenableFuture(deferred: O_2): g4.j_2 {
            val completer = g4.h_2()
            completer.c = g4.k_2()
            val future = g4.j_2(completer)
            completer.b = future
            completer.a = f5.a_2::class.java
            try {
                deferred.t(U2.i_2(10, completer, deferred))
                completer.a = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.w.o(e)
            }
            return future
        }

        /**
         * Builds the state from false only on the first pass. The x2.f_2 effect is rebuilt when
         * source's slot in changed calls for it, by the same xor-6 rule as renderLazyList. Source
         * and effect go to U2.M_2.d on every call, and the same state object is returned.
         */
        @JvmStatic
        fun collectInteractionState(source: x2.j_2, composer: Composer, changed: Int): d0_2 {
            var remembered = composer.I()
            val empty = U2.n_2.a
            if (remembered == empty) {
                remembered = U2.e_2.A(false, e0_2.e)
                composer.d0(remembered)
            }
            val state = remembered as d0_2
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.g(source)) || (changed and 6) == 4
            var effect = composer.I()
            if (sourceChanged || effect == empty) {
                effect = x2.f_2(source, state, null)
                composer.d0(effect)
            }
            U2.M_2.d(composer, source, effect as Function2<*, *, *>)
            return state
        }

        /**
         * Wraps the saved data with responseContext in l9.d_2, then builds an f9.d_2 from client,
         * request, that data and savedData.i, and returns its e().
         */
        @JvmStatic
        fun createCall(
            savedData: l9.c_2, client: io.ktor.client.HttpClient, request: io.ktor.client.request.HttpRequest?, responseContext: CoroutineContext
        ): io.ktor.client.statement.HttpResponse {
            val responseData = l9.d_2(savedData, responseContext)
            return f9.d_2(client, request, responseData, savedData.i).e()
        }

        /**
         * The given cache is reused only when direction and resolver are the same instances and
         * style and density.a() are equal, so a direction that is equal but not identical misses.
         * A null cache goes straight to the shared J2.b_2.h, which is tested the same way. When
         * both miss, it builds an entry from S9.b_2.I's style and a b4.c_2 of density.a() and
         * density.o(). That entry replaces J2.b_2.h for the next caller.
         */
        @JvmStatic
        fun resolveCache(
            cache: J2.b_2?, direction: b4.k_2, style: TextStyle, density: b4.b_2, resolver: T3.d_2
        ): J2.b_2 {
            if (cache != null && direction === cache.a && style == cache.b && density.a() == cache.c.a() &&
                resolver === cache.d
            ) {
                return cache
            }
            val last = J2.b_2.h
            if (last != null && direction === last.a && style == last.b && density.a() == last.c.a() &&
                resolver === last.d
            ) {
                return last
            }
            val resolvedStyle = S9.b_2.I(style, direction)
            val densityValue = density.a()
            val fontScale = density.o()
            val snapshot = b4.c_2(densityValue, fontScale)
            val created = J2.b_2(direction, resolvedStyle, snapshot, resolver)
            J2.b_2.h = created
            return created
        }

        /**
         * Returns e_2.d as it stands, without changing it.
         */
        @JvmStatic
        fun isFlagSet(): Boolean {
            return e_2.d
        }

        /**
         * When more than two bytes lie between y and z, it reads the short at y from x and
         * advances y by 2. For example, y = 10 and z = 13 leave y = 12, while y = 10 and z = 12
         * take the buffer path. That path throws EOFException below two bytes, calls o_2.a(2) and
         * throws NullPointerException for a null buffer, and otherwise reads at the buffer's b,
         * calls buffer.c(2) and passes packet and buffer to O9.d_2.a.
         */
        @JvmStatic
        fun readShort(packet: kotlinx.io.Source): Short {
            val limit = packet.z
            val position = packet.y
            val value: Short
            if (limit - position > 2) {
                packet.y = position + 2
                value = packet.x.getShort(position)
            } else {
                val buffer = O9.d_2.c(packet, 2)
                if (buffer == null) {
                    o_2.a(2)
                    throw NullPointerException()
                }
                val start = buffer.b
                if (buffer.c - start < 2) {
                    throw EOFException("Not enough bytes to read a short integer of size 2.")
                }
                value = buffer.a.getShort(start)
                buffer.c(2)
                O9.d_2.a(packet, buffer)
            }
            return value
        }
    }
}
