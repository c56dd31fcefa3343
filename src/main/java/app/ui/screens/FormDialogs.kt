package app.ui.screens

import ai.ixrerio.common.api.models.consumer.town.TownResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.category.CategoryItem
import app.category.CategorySelection
import dialogs.DialogContainer
import theme.AppColors
import theme.AppTypography

// The dialogs and option rows the profile form (app/profile/ProfileForm.kt) calls; their own code is missing with the
// merged classes.

/** A dialog with [title] above [body]; back or a tap outside goes to [onDismiss]. */
@Composable
fun AlertDialog(title: String, onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) =
    InfoDialog(onDismiss) {
        Text(title, style = AppTypography.title)
        body()
    }

/** A dialog showing [body], scrolling when it is long; back or a tap outside goes to [onDismiss]. */
@Composable
fun InfoDialog(onDismiss: () -> Unit, body: @Composable ColumnScope.() -> Unit) =
    Dialog(onDismiss) {
        DialogContainer {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp), content = body)
        }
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

/** An option: its title, and its description when there is one, on a background that marks it selected. */
@Composable
fun SelectableRow(title: String, description: String, isSelected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        Modifier.fillMaxWidth().clip(shape)
            .background(if (isSelected) AppColors.selectedBackground else AppColors.cardBackground)
            .border(1.dp, AppColors.border, shape)
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(title, style = if (isSelected) AppTypography.labelSelected else AppTypography.body)
        if (description.isNotEmpty()) Text(description, style = AppTypography.label)
    }
}
