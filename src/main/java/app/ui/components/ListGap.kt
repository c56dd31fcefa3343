package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty gap between list items, as big as its modifier makes it. */
@Composable
fun ListGap(modifier: Modifier) {
    Spacer(modifier)
}
