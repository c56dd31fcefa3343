/*
 * Renders one row of the category list for each index the list asks for. The entry is read from
 * items at that index. A tap on the row sends it to onItemClick, and a change of its check box
 * sends it to onItemToggle.
 */
package categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item contents of the category list, chosen by kind. Kind 0: the row of one entry, opened by a
 * click on it and toggled by its check box.
 */
class CategoryItemsLambda(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val onItemToggle: Function1<*, *>,
    private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    /**
     * scope and the incoming changed value are dropped, and the row always gets flags 0.
     */
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // The cast lets the composable lambda be called with an explicit composer and flags.
        @Suppress("UNCHECKED_CAST")
        (row as (Int, Composer, Int) -> Unit).invoke(index, composer, 0)
    }

    /**
     * items[index] throws IndexOutOfBoundsException unless index is below items.size.
     */
    @Suppress("UNCHECKED_CAST")
    private val row: @Composable (Int) -> Unit = { index ->
        val item = items[index]
        Row(
            Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Unit)(item) }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the label all the width the check box leaves.
            Text(item.toString(), Modifier.weight(1f))
            // checked is fixed at false, and the value the box reports is not read; only the entry
            // goes on.
            Checkbox(checked = false, onCheckedChange = { (onItemToggle as (Any?) -> Unit)(item) })
        }
    }
}
