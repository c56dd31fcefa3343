package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Coil (coil-compose 2.7.0) under the name the job card uses.

/** Coil's AsyncImage: the image at [model] (a URL), scaled by [contentScale]. */
@Composable
fun RemoteImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
