package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A row of filter chips that scrolls sideways (moved out of UiUtils.kt, whose other parts are still out of the build).

@Composable
fun FilterScreen(
    modifier: Modifier = Modifier,
    row: @Composable RowScope.() -> Unit
) {
    // Scroll is applied before fillMaxWidth, so the row fills the width and scrolls when its
    // children are wider. Children are spaced 12dp apart.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        row()
    }
}
