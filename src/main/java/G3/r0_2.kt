package G3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's composition locals under their shrunk names: e the graphics context, l the layout direction. */
object r0_2 {
    @JvmField val e: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
