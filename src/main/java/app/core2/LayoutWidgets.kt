package app.core2

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.i18n.platform.I18nHelper
import app.ui2.OutlinedTextInput
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import material.emit
import pickers.PickerMode

// The app's field widgets that UiHelpers' composables call, lowered: the composer, the $changed flags and the $default
// mask come last.
object LayoutWidgets {
    /**
     * A read-only field showing [value]; a tap opens the date picker, whose day, once confirmed, goes to [onValueChange]
     * (a calendar date). Bits 4 and 6 of [defaults] leave out the placeholder and the trailing icon.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun pickerField(
        pickerMode: PickerMode, modifier: Modifier?, value: String, label: String?, placeholder: String?, error: String?,
        trailingIcon: Any?, onValueChange: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        var isOpen by remember { mutableStateOf(false) }
        OutlinedTextInput(
            modifier ?: Modifier,
            value = value,
            label = label,
            placeholder = if (defaults and 16 != 0) null else placeholder,
            trailingIcon = if (defaults and 64 != 0) null else trailingIcon as (@Composable () -> Unit)?,
            error = error,
            clickOnly = true,
            onClick = { isOpen = true },
        )
        if (isOpen && pickerMode == PickerMode.DATE) {
            val state = rememberDatePickerState()
            DatePickerDialog(
                onDismissRequest = { isOpen = false },
                confirmButton = {
                    TextButton({
                        isOpen = false
                        // The picker's millis are the day's midnight UTC.
                        state.selectedDateMillis?.let { onValueChange(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
                    }) { Text(I18nHelper.translate("common.button.ok")) }
                },
            ) { DatePicker(state) }
        }
    }
}
