package app.util3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.profile4.DateOfBirth
import app.ui2.OutlinedTextInput
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import theme.AppColors

// The chips and the date field the profile form (app/profile/ProfileForm.kt) calls; their own code is missing with the
// merged classes.

/** How a chip is drawn. */
typealias ChipStyle = chipstyle.ChipStyle

/** What a picker field picks. */
enum class PickerMode { DATE }

/** The categories as chips, at most [maxItemsInEachRow] a row: filled in the brand colour, or outlined in the dark text colour. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(modifier: Modifier, style: ChipStyle, maxItemsInEachRow: Int, items: List<CategoryItem>) {
    val filled = style == ChipStyle.Filled
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), maxItemsInEachRow = maxItemsInEachRow) {
        items.forEach { item ->
            key(item.id) {
                SuggestionChip(
                    onClick = {},
                    label = { Text(item.name) },
                    colors = if (filled) {
                        SuggestionChipDefaults.suggestionChipColors(containerColor = AppColors.primary, labelColor = AppColors.onPrimary)
                    } else {
                        SuggestionChipDefaults.suggestionChipColors(labelColor = AppColors.textPrimary)
                    },
                    border = if (filled) null else BorderStroke(1.dp, AppColors.textPrimary),
                )
            }
        }
    }
}

/** A read-only field showing [value]; a tap opens the date picker, whose day, once confirmed, goes to [onValueChange]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateOfBirthPicker(
    pickerMode: PickerMode,
    modifier: Modifier,
    value: String,
    label: String,
    validationMessage: String?,
    onValueChange: (DateOfBirth) -> Unit,
) {
    var isOpen by remember { mutableStateOf(false) }
    OutlinedTextInput(modifier, value = value, label = label, error = validationMessage, clickOnly = true, onClick = { isOpen = true })
    if (isOpen && pickerMode == PickerMode.DATE) {
        val state = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { isOpen = false },
            confirmButton = {
                TextButton({
                    isOpen = false
                    // The picker's day is midnight UTC.
                    state.selectedDateMillis?.let { onValueChange(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
                }) { Text(I18nHelper.translate("common.button.ok")) }
            },
        ) { DatePicker(state) }
    }
}
