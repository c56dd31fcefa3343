package app.core2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A category's chip under the name TitleFlagUpdater's kind 0 restarts it by: [FilterChip], which takes the same arguments. */
fun CategoryChip(changed: Int, composer: Composer, modifier: Modifier?, label: String, onClick: () -> Unit, selected: Boolean) =
    FilterChip(changed, composer, modifier, label, onClick, selected)

/**
 * A chip for [item] (ComposeActionAdapter's kind 4): marked when [isSelected] says so, its text from [label], a tap
 * handing the item to [onClick], [content] before the text.
 */
@Suppress("UNCHECKED_CAST")
fun CategoryChip(
    modifier: Modifier,
    isSelected: Function1<*, *>,
    onClick: Function1<*, *>,
    label: Function1<*, *>,
    item: Any?,
    content: composable.ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        FilterChip(
            selected = (isSelected as (Any?) -> Any?)(item) == true,
            onClick = { (onClick as (Any?) -> Any?)(item) },
            label = { Text((label as (Any?) -> Any?)(item).toString()) },
            modifier = modifier,
            leadingIcon = { (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
