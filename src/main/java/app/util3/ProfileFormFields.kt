package app.util3

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.i18n.platform.I18nHelper
import app.profile4.DateOfBirth
import app.ui2.OutlinedTextInput
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// The chip style and the date field the profile form (app/profile/ProfileForm.kt) calls; their own code is missing with the
// merged classes.

/** How a chip is drawn. */
typealias ChipStyle = chipstyle.ChipStyle

/** What a picker field picks. */
enum class PickerMode { DATE }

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
