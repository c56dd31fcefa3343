/*
 * Composable content showing a loading indicator centred horizontally across the full available
 * width, with 16 dp of space above and 8 dp below.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import loading.LoadingIndicator

/**
 * Its BoxScope receiver type lets it be passed as a Box's content.
 */
val OverlayLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator(null)
    }
}
