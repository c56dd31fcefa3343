package app.ui.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.TypefaceLoader

/** The pictures one page each, with the pager's dots (TypefaceLoader.imageCarousel); a tap hands the page and its URL on. */
@Composable
fun ImageGallery(modifier: Modifier?, urls: List<String>, caption: String?, onImageClick: (Int, String) -> Unit) {
    TypefaceLoader.imageCarousel(modifier, urls, caption, onImageClick, currentComposer, 0)
}
