package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A filter's chip (ItemSlot kind 0), called with a composer: [CategoryChipItem]. */
@Suppress("UNCHECKED_CAST")
fun FilterChip(changed: Int, composer: Composer, modifier: Modifier?, label: String, onClick: () -> Unit, selected: Boolean) {
    val body: @Composable () -> Unit = { CategoryChipItem(label, onClick, selected) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
