/*
 * FILL stretches content to fill its bounds, ignoring aspect ratio.
 */
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val FILL: ContentScale = ContentScale.FillBounds
}
