@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package snapping

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.lazy.LazyListState

// Compose foundation's snapping (1.7.6) under the names the callers use.

typealias SnapInfoProvider = SnapLayoutInfoProvider
typealias SnapFling = androidx.compose.foundation.gestures.snapping.SnapFlingBehavior

/** The snap layout of a lazy list's items, snapped at [alignment]. */
fun ListSnapInfoProvider(state: LazyListState, alignment: SnapPosition): SnapLayoutInfoProvider =
    SnapLayoutInfoProvider(state, alignment)

object SnapAlignment {
    @JvmField val center: SnapPosition = SnapPosition.Center
}

object SnapDefaults {
    /** Read by the snapping fling's remember, which uses none of it: the stiffness its spring is given. */
    @JvmField val threshold: Float = 400f
}
