package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the app's bottom sheets. */
object SheetIcons {
    val close: ImageVector get() = Icons.Filled.Close
}
