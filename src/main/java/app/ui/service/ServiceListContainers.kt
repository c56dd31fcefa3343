/*
 * Holds three layout wrappers for the service screens: a bordered card for one list entry, a
 * full-width spaced column for a form section, and a selectable option tile. None of them keeps
 * state. The tile's look comes only from the isSelected value it is given, and a tap is only
 * reported through onClick, so the caller must change that flag for the border to change.
 */
package app.ui.service

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTextStyles

/** The card around one of the user's posted services in their list. */
@Composable
fun UserServiceListItemContainer(content: @Composable ColumnScope.() -> Unit) {
    // The card spans the full width, has 12.dp corners, the card background and a 1.dp border. Its
    // content runs in a ColumnScope, so the caller's children stack vertically.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        border = BorderStroke(1.dp, AppColors.border),
        content = content,
    )
}

/** A form section: its title and content stacked 16.dp apart. */
@Composable
fun FormSectionColumn(content: @Composable ColumnScope.() -> Unit) {
    // spacedBy(16.dp) only adds space between children, not before the first child or after the
    // last.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), content = content)
}

/** A service to pick, by its [title]; the picked one has a heavier border. */
@Composable
fun ServiceOptionCard(title: String, isSelected: Boolean, onClick: () -> Unit) {
    // The border uses this shape, so the outline follows the 12.dp corners.
    val shape = RoundedCornerShape(12.dp)
    // The modifiers apply in order. The border is drawn around the whole tile, clickable covers
    // that whole area, and padding comes after it, so the 8.dp margin still counts as tappable and
    // only the text is inset. fillMaxSize means the parent's constraints decide the tile's size. A
    // selected tile gets a 2.dp textPrimary border; otherwise it gets a 1.dp border colour.
    Box(
        Modifier.fillMaxSize().border(if (isSelected) 2.dp else 1.dp, if (isSelected) AppColors.textPrimary else AppColors.border, shape)
            .clickable(onClick = onClick).padding(8.dp),
        contentAlignment = Alignment.Center,
    ) { Text(title, color = AppColors.primaryText, style = AppTextStyles.title) }
}
