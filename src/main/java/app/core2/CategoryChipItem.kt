package app.core2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A category's chip on a list: its name, marked when [selected]. */
@Composable
fun CategoryChipItem(label: String, onClick: () -> Unit, selected: Boolean) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}
