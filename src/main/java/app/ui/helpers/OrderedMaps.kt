@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.helpers

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

/** An empty persistent map that keeps its keys in insertion order. */
fun <K, V> emptyOrderedMap(): PersistentMap<K, V> = persistentMapOf()
