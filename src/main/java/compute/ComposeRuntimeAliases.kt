/*
 * Maps many call names onto Compose runtime operations and internal members, which the file-level
 * suppressions and opt-in make reachable. Most entries are one-line forwards: state creation with
 * an explicit policy, Updater.set for node properties, skipping and defaults checks, local-map
 * access and changed comparisons. Several names forward to the same call, so picking one over
 * another does not change behaviour. The ScopeUpdateScope properties can only be written: setting
 * one registers a restart block, and reading one throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compute

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Compose runtime (androidx.compose.runtime 1.7.6) under the names the callers use.

typealias Composer = RealComposer
typealias UiComposer = RealComposer
typealias ObservableState<T> = State<T>
typealias CompositionContext = androidx.compose.runtime.CompositionContext
typealias ComposeApplier = androidx.compose.runtime.Applier<*>

object ComposeRuntimeKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
    // Updater.set stores value and applies block to the current node only while inserting, or when
    // value differs from the remembered one.
    @JvmStatic fun <T, V> setValue(composer: RealComposer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    @JvmStatic fun <T, V> updateNode(composer: RealComposer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

object ComposerSupport {
    @JvmStatic fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T, V> update(composer: RealComposer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

/** The composer's marker for an empty slot ([RealComposer.Empty]). */
object ComposerDefaults {
    /**
     * Three spellings of one sentinel. A remembered value equal to it marks a slot that has not
     * been written yet.
     */
    @JvmField val EMPTY: Any = RealComposer.Empty
    @JvmField val Empty: Any = RealComposer.Empty
    @JvmField val empty: Any = RealComposer.Empty
}

object ComposerCache {
    /**
     * Both fields hold a structural-equality policy: a state using it notifies readers only when
     * the new value is not equal to the old one.
     */
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/**
 * Unlike the structural policy, neverEqualPolicy treats every write as a change, so assigning Unit
 * again still invalidates readers.
 */
object RecomposeScope {
    /** Its one caller's state holds Unit (app.compose.TypefaceLoader.createUnitState). */
    @JvmField val neverEqualPolicy: SnapshotMutationPolicy<Unit> = androidx.compose.runtime.neverEqualPolicy()
}

object Effect {
    /** What SideEffect does: [effect] runs after the composition is applied. */
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: RealComposer) = composer.recordSideEffect(effect)
}

/**
 * Returns a Compose MutableState built with the given policy.
 */
fun <T> createStateFlow(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, policy)

/**
 * Builds a cold flow: block runs anew for each collector.
 */
fun <T> createFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

fun <T> RealComposer.Companion.mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, policy)

fun <T, V> RealComposer.Companion.setNodeValue(composer: RealComposer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

fun RealComposer.Companion.invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()

// Composer members under the names the lowered callers use: end(false) closes a group, end(true) a node.
fun RealComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * end(false) calls endReplaceGroup, so the group being closed must have been opened as a replace
 * group.
 */
fun RealComposer.endGroup(isNode: Boolean) = end(isNode)
fun RealComposer.endBlock(isNode: Boolean) = end(isNode)
/**
 * The group opened here is closed with endRestartGroup, which hands back the scope whose restart
 * block is set below.
 */
fun RealComposer.beginRestart(key: Int): RealComposer = startRestartGroup(key)
/**
 * skipping is true when the composer may keep the previous result; callers then call skipRest
 * instead of composing.
 */
fun RealComposer.isSkipping(): Boolean = skipping
fun RealComposer.skipping(): Boolean = skipping
fun RealComposer.canSkip(): Boolean = skipping
fun RealComposer.skipRest() = skipToGroupEnd()
fun RealComposer.skipGroup() = skipToGroupEnd()
fun RealComposer.isDefaultsInvalid(): Boolean = defaultsInvalid
fun RealComposer.defaultsInvalid(): Boolean = defaultsInvalid
fun RealComposer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/**
 * Each changed overload compares the value with the one stored in the current slot and stores the
 * new one. It returns true when they differ or the slot was empty.
 */
fun RealComposer.changedBoolean(value: Boolean): Boolean = changed(value)
fun RealComposer.changedInt(value: Int): Boolean = changed(value)
fun RealComposer.changedLong(value: Long): Boolean = changed(value)
fun RealComposer.changedFloat(value: Float): Boolean = changed(value)
fun RealComposer.changedValue(value: Any?): Boolean = changed(value)
fun RealComposer.hasChanged(value: Any?): Boolean = changed(value)

/** The restart block of a scope; it can only be set ([ScopeUpdateScope.updateScope]). */
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block can only be set")
    /**
     * The cast accepts any Function2, so wrong parameter types only fail when the runtime invokes
     * the block.
     */
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (RealComposer, Int) -> Unit)

/**
 * Same write-only behaviour as block, under another name.
 */
var ScopeUpdateScope.updateScope: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block can only be set")
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (RealComposer, Int) -> Unit)

var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block can only be set")
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (RealComposer, Int) -> Unit)
