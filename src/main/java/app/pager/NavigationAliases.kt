@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** A back stack entry's unique key (its id), as the pager's transition code reads it. */
val NavBackStackEntry.key: String get() = id

/** The navigator of composable destinations that the pager's transitions follow. */
typealias ScreenState = ComposeNavigator

/** Whether the navigator is popping (the transition runs backwards). */
val ComposeNavigator.enabled: MutableState<Boolean> get() = isPop

/** The navigator as the keeper of the entries whose transitions are in progress. */
fun ComposeNavigator.registry(): ComposeNavigator = this

/** Marks the entry's transition as complete. */
fun ComposeNavigator.release(entry: NavBackStackEntry) = onTransitionComplete(entry)
