/*
 * Builds a lazy-list item that draws a titled column: the header text from response, then one
 * clickable text per entry of categories, each click passing its entry to onSelect. invoke ignores
 * the item scope and the caller's flags and runs the stored composable lambda with the composer it
 * is given.
 */
package screens

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list item contents, chosen by kind. Kind 5 is the category list's header: the category the
 * list belongs to, then its categories, each one selectable.
 */
class ItemContentLambda(
    private val categories: List<*>,
    private val response: CategoryResponse,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A @Composable () -> Unit takes the composer and changed flags at runtime, so the cast
        // lets it run in this group.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Unit
        Column(Modifier.padding(16.dp)) {
            Text(response.name, style = MaterialTheme.typography.titleLarge)
            for (category in categories) {
                // Entries that are not a CategoryResponse show their toString; a null entry shows
                // "null".
                val name = (category as? CategoryResponse)?.name ?: category.toString()
                // The click hands the raw entry, not its name, to onSelect.
                Text(name, Modifier.clickable { select(category) }.padding(vertical = 8.dp))
            }
        }
    }
}
