package D3

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion under its shrunk name: c crops the content to the bounds. */
object l_2 {
    @JvmField val c: ContentScale = ContentScale.Crop
}
