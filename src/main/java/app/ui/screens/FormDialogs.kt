package app.ui.screens

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.CategoryItem
import app.category.CategorySelection
import composable.ComposableLambda
import composable.ComposableLambdas
import composable.invokeScoped

// The dialogs and option rows the profile form (app/profile/ProfileForm.kt) calls, as it calls them: ComposeScreens'
// AlertDialog, InfoDialog and SelectableRow (lowered, they take the composer), and the option lists it shows in them.

/** ComposeScreens.AlertDialog: [title] with its close button above [body]; back, a tap outside or close go to [onDismiss]. */
@Composable
fun AlertDialog(title: String, onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) =
    ComposeScreens.AlertDialog(title, onDismiss, weightedContent(body), currentComposer, 0)

/** ComposeScreens.InfoDialog: [body] in a dialog; back or a tap outside goes to [onDismiss]. */
@Composable
fun InfoDialog(onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) =
    ComposeScreens.InfoDialog(onDismiss, dialogContent(-1475622462, body), currentComposer, 0)

/** [body] as AlertDialog's content takes it: in a column that scrolls, with the modifier the dialog gives (its weight). */
@Composable
private fun weightedContent(body: @Composable ColumnScope.() -> Unit): ComposableLambda {
    val content: (ColumnScope, Modifier, Composer, Int) -> Unit = { _, modifier, composer, changed ->
        val column: @Composable () -> Unit = {
            Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) { body() }
        }
        @Suppress("UNCHECKED_CAST")
        (column as (Composer, Int) -> Unit).invoke(composer, 1)
    }
    return ComposableLambdas.remember(-1475622461, content, currentComposer)
}

/** [body] as the composable lambda ComposeScreens' dialogs take, remembered here under [key]. */
@Composable
private fun dialogContent(key: Int, body: @Composable ColumnScope.() -> Unit): ComposableLambda {
    val content: (ColumnScope, Composer, Int) -> Unit = { scope, composer, changed -> invokeScoped(body, scope, composer, changed) }
    return ComposableLambdas.remember(key, content, currentComposer)
}

/** The categories a row each, the selected ones (or the one named [selectedOption]) marked; a tap hands one to [onClick]. */
@JvmName("ClickableCategoryCard")
@Composable
fun ClickableCard(options: List<CategoryItem>, selectedOption: String, onClick: (CategoryItem) -> Unit) =
    options.forEach { SelectableRow(it.name, "", it.selection == CategorySelection.Selected || it.name == selectedOption) { onClick(it) } }

/** The towns a row each, the one named [selectedOption] marked; a tap hands one to [onClick]. */
@JvmName("ClickableTownCard")
@Composable
fun ClickableCard(options: List<TownResponse>, selectedOption: String, onClick: (TownResponse) -> Unit) =
    options.forEach { SelectableRow(it.name, "", it.name == selectedOption) { onClick(it) } }

/** ComposeScreens.SelectableRow: the row's picture (at [description], the form gives none), [title], marked when [isSelected]. */
@Composable
fun SelectableRow(title: String, description: String, isSelected: Boolean, onClick: () -> Unit) =
    ComposeScreens.SelectableRow(Modifier, description, title, isSelected, onClick, currentComposer, 0)
