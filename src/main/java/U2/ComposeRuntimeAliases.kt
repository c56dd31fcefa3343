/*
 * Gives Compose runtime calls short names, as extensions on Composer, Applier and ScopeUpdateScope
 * and as static members of small objects. Most members forward straight to one library call, so
 * callers must keep the composer's own rules: each group start matched by its end, and remembered
 * slots read and written in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Compose runtime (androidx.compose.runtime 1.7.6) under the obfuscated names the callers use.

typealias f_2 = androidx.compose.runtime.Applier<*>
typealias c1_2 = androidx.compose.runtime.snapshots.SnapshotMutableState<Any?>
typealias d0_2 = androidx.compose.runtime.MutableState<Any?>

// Composer members under their obfuscated names.
fun Composer.g(value: Any?): Boolean = changed(value)
/**
 * changed has one overload per type, so the Boolean, Long and Float versions get their own names
 * and reach the primitive overloads.
 */
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.I(): Any? = rememberedValue()
fun Composer.d0(value: Any?) = updateRememberedValue(value)
fun Composer.T(key: Int) = startReplaceGroup(key)
fun Composer.U(key: Int) = startReplaceableGroup(key)
/**
 * Closes the innermost open group: true ends a node started with X, false ends a replace group
 * opened by T.
 */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * V returns the composer to use inside the group; s closes it and returns the scope whose restart
 * block d sets, or null.
 */
fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
fun Composer.N() = skipToGroupEnd()
/**
 * When y is true the caller may call N to jump past the group's contents instead of running them.
 */
fun Composer.y(): Boolean = skipping
fun Composer.P() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.x(): Boolean = defaultsInvalid
fun Composer.X() = startReusableNode()
/**
 * m builds the node when O is true, and g0 reuses the existing one otherwise; either follows X.
 */
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.g0() = useNode()
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

/** The restart block of a scope; it can only be set ([ScopeUpdateScope.updateScope]). */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block can only be set")
    /**
     * The cast is unchecked, so the block's parameter types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

fun androidx.compose.runtime.Applier<*>.f(): Any? = current

/** What rememberCoroutineScope() remembers: its scope, cancelled when it leaves the composition. */
class z_2(@JvmField val v: CoroutineScope) : androidx.compose.runtime.RememberObserver by CompositionScopedCoroutineScopeCanceller(v)

/** The composer's marker for an empty slot. */
object n_2 {
    @JvmField val a: Any = Composer.Empty
}

object e0_2 {
    /**
     * c counts a write as a change only for a different reference; e counts it only for a value
     * not equal by equals.
     */
    @JvmField val c: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    @JvmField val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object e_2 {
    /**
     * F runs block whenever value differs from the remembered one, also on first insertion; J
     * remembers value then but runs block only on later changes.
     */
    @JvmStatic fun <T, V> F(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> J(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).update(value, block)
    /**
     * Throws an IllegalStateException when called.
     */
    @JvmStatic fun w(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T> u(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
        androidx.compose.runtime.derivedStateOf(policy, calculation)
    @JvmStatic fun <T> A(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
    /** collectAsState of a state flow. */
    @JvmStatic fun <T> q(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): State<T> =
        runtime.RuntimeHelpers.collectAsState(flow, composer)
    /** rememberCompositionContext. */
    @JvmStatic fun C(composer: Composer): androidx.compose.runtime.CompositionContext {
        // A composable lambda takes a Composer and a flags Int when invoked; the cast lets this
        // function pass the caller's composer.
        val read: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.CompositionContext =
            { androidx.compose.runtime.rememberCompositionContext() }
        return (read as (Composer, Int) -> androidx.compose.runtime.CompositionContext).invoke(composer, 0)
    }
}

object M_2 {
    @JvmStatic fun d(composer: Composer, key: Any?, block: Function2<*, *, *>) = runtime.Effects.launchedEffect(composer, key, block)
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        runtime.Effects.launchedEffectPair(key1, key2, block, composer)
    /** The scope rememberCoroutineScope() makes. */
    @JvmStatic fun g(context: CoroutineContext, composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)
}
