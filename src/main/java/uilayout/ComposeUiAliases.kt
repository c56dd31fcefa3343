package uilayout

import androidx.compose.ui.layout.ContentScale

// Compose UI layout (androidx.compose.ui 1.7.6) under the names the callers use.

typealias ContentScale = androidx.compose.ui.layout.ContentScale
typealias ScaleMode = androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmStatic val fit: ContentScale get() = ContentScale.Fit
    @JvmStatic val crop: ContentScale get() = ContentScale.Crop
}
