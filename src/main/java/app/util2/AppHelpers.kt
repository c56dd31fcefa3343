package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.state.PromoImage
import coil.compose.AsyncImage

/** Home's promotional images in a row, then [content] when there is one. */
@Composable
fun MessageList(modifier: Modifier?, images: List<PromoImage>, content: (@Composable () -> Unit)?) {
    LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(images) { AsyncImage(it.imageUrl, null, Modifier.height(120.dp)) }
        if (content != null) item { content() }
    }
}
