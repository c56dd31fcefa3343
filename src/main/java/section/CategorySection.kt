package section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.HomeCarouselScope
import app.core2.CategoryChipItem
import chips.ChipItem

/**
 * A home section (AppHelpers.renderServicesSection's, and through ProfileCards.profileCard the jobs section's): its
 * title with the [viewAllLabel] button, then a chip per category (the selected one marked; a tap hands the chip to
 * [onSelectChip]), then the section's carousel, which [carousel] fills (CarouselContent kind 0: the jobs, a "view more"
 * tile). [onItemAction] is the services section's clicks by index (an item, or "view all" past the items); its items
 * reach it from no caller, so it draws none.
 */
@Composable
fun CategorySection(
    modifier: Modifier,
    title: String,
    viewAllLabel: String,
    onViewAll: () -> Unit,
    chips: List<ChipItem>,
    onSelectChip: (ChipItem) -> Unit,
    onItemAction: (Int) -> Unit,
    carousel: ((HomeCarouselScope) -> Any?)? = null,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onViewAll) { Text(viewAllLabel) }
        }
        LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chips, key = { it.id }) { chip -> CategoryChipItem(chip.label, { onSelectChip(chip) }, chip.selected) }
        }
        if (carousel != null) {
            LazyRow(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                carousel(HomeCarouselScope(this))
            }
        }
    }
}
