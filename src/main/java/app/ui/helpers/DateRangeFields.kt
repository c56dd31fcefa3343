@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A date range (ComposeActionAdapter's last kind): its start's and its end's field side by side, a change handed on. */
@Composable
fun DateRangeFields(
    fromLabel: String,
    from: String,
    onFromChange: (String) -> Unit,
    toLabel: String,
    to: String,
    onToChange: (String) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(from, onFromChange, Modifier.weight(1f), label = { Text(fromLabel) })
        OutlinedTextField(to, onToChange, Modifier.weight(1f), label = { Text(toLabel) })
    }
}
