package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One row of a selectable list: the option's mark (check box or radio button, by style) and label; a
 * click anywhere on the row hands the option to onClick. Called with the caller's composer.
 */
fun SelectableOptionRow(
    modifier: Modifier,
    style: SelectableOptionStyle,
    isSelected: Boolean,
    option: SelectableOption,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val click = onClick as (SelectableOption) -> Unit
    val row: @Composable () -> Unit = {
        Row(
            modifier.fillMaxWidth().clickable { click(option) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (style) {
                SelectableOptionStyle.Multiple -> Checkbox(checked = isSelected, onCheckedChange = { click(option) })
                SelectableOptionStyle.Single -> RadioButton(selected = isSelected, onClick = { click(option) })
            }
            Text(option.label, Modifier.padding(start = 8.dp))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit).invoke(composer, 0)
}
