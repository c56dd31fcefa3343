package app.core2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A category's chip under the name TitleFlagUpdater's kind 0 restarts it by: [FilterChip], which takes the same arguments. */
fun CategoryChip(changed: Int, composer: Composer, modifier: Modifier?, label: String, onClick: () -> Unit, selected: Boolean) =
    FilterChip(changed, composer, modifier, label, onClick, selected)
