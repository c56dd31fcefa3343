/*
 * Lays out one detail line, an icon followed by its text, vertically centred and styled from the
 * app theme.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** One detail line: a small icon and its text. */
@Composable
fun InfoRow(modifier: Modifier?, text: String, icon: Painter) {
    // A null modifier falls back to the empty Modifier; icon and text sit 8 dp apart.
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, with no content description, and is sized 20 dp and tinted with
        // the theme's icon colour.
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
        Text(text = text, style = AppTypography.body, color = AppColors.textPrimary)
    }
}
