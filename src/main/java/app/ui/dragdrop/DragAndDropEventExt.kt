package app.ui.dragdrop

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** The platform drag event of a Compose drag-and-drop event. */
val DragAndDropEvent.dragEvent: DragEvent
    get() = toAndroidDragEvent()
