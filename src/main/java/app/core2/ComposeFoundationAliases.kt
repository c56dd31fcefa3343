/*
 * Gives ScrollState's companion a saver property that reads ScrollState.Saver on each access.
 */
package app.core2

import androidx.compose.foundation.ScrollState

internal val ScrollState.Companion.saver get() = ScrollState.Saver
