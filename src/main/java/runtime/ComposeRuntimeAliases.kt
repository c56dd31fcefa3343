/*
 * Gives callers Compose runtime types and helpers under several alias names. The effect and
 * remembered-state helpers redo remember, LaunchedEffect, DisposableEffect, rememberUpdatedState
 * and collectAsState by hand on the given composer: check the key with changed, read
 * rememberedValue, and store a new object with updateRememberedValue only when a key changed or
 * the slot is still Composer.Empty. Because slots are positional, each helper must be reached at
 * the same point in every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use. The composable
// helpers (effects, remembered states) do what their lowered bodies do, on the caller's composer.

typealias ComposerHandle = Composer
/**
 * ComposerImpl and the aliases around it all mean the Composer interface, not the runtime's
 * implementation class.
 */
typealias ComposerImpl = Composer
typealias UiComposer = Composer
typealias GroupComposer = Composer
typealias ComposerState = Composer
typealias Applier = androidx.compose.runtime.Applier<*>
typealias NodeApplier = androidx.compose.runtime.Applier<*>
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
typealias ObservedState = State<Any?>
typealias MutableObservedState = androidx.compose.runtime.MutableState<Any?>
typealias ObservableValue<T> = State<T>
typealias MutableObservableValue<T> = androidx.compose.runtime.MutableState<T>

/** The composer's marker for an empty slot ([Composer.Empty]). */
object ComposerMarkers {
    // Both fields hold one object; a remembered slot identical to it has never been written.
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}

/**
 * These holders repeat Composer.Empty under other names.
 */
object ComposerSentinels { @JvmField val empty: Any = Composer.Empty }
object Sentinels { @JvmField val empty: Any = Composer.Empty }
object Composers { @JvmField val EMPTY: Any = Composer.Empty }
object SlotMarker { @JvmField val EMPTY: Any = Composer.Empty }

/**
 * Structural policy treats a value equal by equals as unchanged, so writing it invalidates no
 * reader.
 */
object MarkerValue { @JvmField val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy() }
object SharedMarkers { @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy() }

object MainThread { @JvmField val id: Long = Looper.getMainLooper().thread.id }

fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
/**
 * Updater.set runs block on the current node only when the node was just inserted or value differs
 * from the one recorded.
 */
fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** remember { calculation() } keyed on [key], as the lowered code does it on the caller's composer. */
private inline fun <T> Composer.cache(key: Any?, calculation: () -> T): T {
    // changed stores key in the next slot and reports whether it differs, so it must come before
    // rememberedValue, which reads the slot after.
    val invalid = changed(key)
    val value = rememberedValue()
    // Example: key 5 and then 5 again returns the first object; key 6 replaces it with a newly
    // calculated one.
    if (invalid || value === Composer.Empty) {
        val created = calculation()
        updateRememberedValue(created)
        return created
    }
    return value as T
}

object Effects {
    @JvmStatic fun sideEffect(effect: Function0<*>, composer: Composer) = composer.recordSideEffect(effect as () -> Unit)

    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        // LaunchedEffectImpl launches block in this context when remembered and cancels it when
        // forgotten, so a changed key cancels the old coroutine and starts a new one.
        val context = composer.applyCoroutineContext
        composer.cache(key) { LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val context = composer.applyCoroutineContext
        // key1 is checked here and key2 inside cache, giving the two keys consecutive slots in a
        // fixed order; a change in either restarts the effect.
        val invalid = composer.changed(key1)
        composer.cache(key2, invalid) { LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        // When key changes, the old holder is forgotten, running its dispose, and the new one is
        // remembered, running the effect.
        composer.cache(key) { DisposableEffectHolder(effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    @JvmStatic fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        val invalid = composer.changed(key1)
        composer.cache(key2, invalid) { DisposableEffectHolder(effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    /** What the runtime's DisposableEffect remembers (its own holder is package-private): runs the effect when
     *  remembered, its result's dispose when forgotten. */
    private class DisposableEffectHolder(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
        private var onDispose: DisposableEffectResult? = null
        /**
         * Keeps the effect's result so onForgotten can dispose exactly what this run set up.
         */
        override fun onRemembered() { onDispose = DisposableEffectScope().effect() }
        override fun onForgotten() { onDispose?.dispose(); onDispose = null }
        /**
         * An abandoned holder was never remembered, so its effect never ran and there is nothing
         * to dispose.
         */
        override fun onAbandoned() {}
    }

    private inline fun <T> Composer.cache(key: Any?, invalidBefore: Boolean, calculation: () -> T): T {
        // Combines this key's check with the earlier one; changed(key) runs on every call, so each
        // key always holds its own slot.
        val invalid = changed(key) or invalidBefore
        val value = rememberedValue()
        if (invalid || value === Composer.Empty) {
            val created = calculation()
            updateRememberedValue(created)
            return created
        }
        return value as T
    }
}

/** rememberUpdatedState: a remembered state that holds the latest [value]. */
private fun <T> rememberUpdated(value: T, composer: Composer): State<T> {
    // A null key never changes, so one state is made per call site and kept across compositions.
    val state = composer.cache(null) { androidx.compose.runtime.mutableStateOf(value) }
    // Written on every composition so code holding the state reads the latest value without the
    // state being recreated.
    state.value = value
    return state
}

object Updaters {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = rememberUpdated(value, composer)
}

object ComposeChecks {
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
}

object RuntimeHelpers {
    @JvmStatic fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> setNodeProperty(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
    @JvmStatic fun mutableFloatStateOf(value: Float): androidx.compose.runtime.MutableFloatState =
        androidx.compose.runtime.mutableFloatStateOf(value)
    @JvmStatic fun <T> rememberPropertyState(value: T, composer: Composer): State<T> = rememberUpdated(value, composer)

    /** collectAsState: a remembered state that a launched effect keeps at the flow's latest value. */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        // Starts from flow.value so the first frame shows the current value before collection
        // begins.
        val state = composer.cache(null) { androidx.compose.runtime.mutableStateOf(flow.value) }
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        val context = composer.applyCoroutineContext
        // Keyed on the flow instance: a new flow cancels the old collector and starts another,
        // while state keeps its last value until then.
        composer.cache(flow) { LaunchedEffectImpl(context, collect) }
        return state
    }
}

object SnapshotFlows {
    @JvmStatic fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}

// State members under their Java accessor names.
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/**
 * getValue and setValue expose value under accessor-style names.
 */
fun <T> State<T>.getValue(): T = value
