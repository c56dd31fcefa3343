package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A pill of the job post form (app/ui/compose/FormContentRenderer.kt): its label after an optional icon, filled while selected. */
@Composable
fun ActionButton(iconResource: Int?, text: String, isSelected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(text) },
        leadingIcon = iconResource?.let { { Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(18.dp)) } },
    )
}
