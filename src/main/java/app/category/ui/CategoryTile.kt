package app.category.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A category tile: its icon (tinted; none without a URL) above its name, outlined in the tint when
 * selected.
 */
@Composable
fun CategoryTile(modifier: Modifier, name: String, iconUrl: String?, tint: Color, selected: Boolean) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier.then(if (selected) Modifier.border(2.dp, tint, shape) else Modifier).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (iconUrl != null) {
            AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(32.dp), colorFilter = ColorFilter.tint(tint))
        }
        Text(name)
    }
}
