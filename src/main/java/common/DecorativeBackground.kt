package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The decoration behind a job's summary (app/job/JobStateSection.kt), a placeholder: one lighter circle at the top end,
 * then [content].
 */
@Composable
fun DecorativeBackground(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) {
        Box(Modifier.align(Alignment.TopEnd).offset(x = 48.dp, y = (-48).dp).size(160.dp).background(Color(0x22FFFFFF), CircleShape))
        content()
    }
}
