@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package anchors

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import sheet.SheetAnchor

/** Compose foundation's DraggableAnchors { } builder, for a sheet's anchors. */
typealias AnchorsBuilder = DraggableAnchorsConfig<SheetAnchor>
