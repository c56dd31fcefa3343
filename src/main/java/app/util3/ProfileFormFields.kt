package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.core2.LayoutWidgets
import app.profile4.DateOfBirth

// The chip style and the date field the profile form (app/profile/ProfileForm.kt) calls; their own code is missing with the
// merged classes.

/** How a chip is drawn. */
typealias ChipStyle = chipstyle.ChipStyle

/** What a picker field picks. */
enum class PickerMode { DATE }

/** A read-only field showing [value]; a tap opens the date picker, whose day, once confirmed, goes to [onValueChange]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun DateOfBirthPicker(
    pickerMode: PickerMode,
    modifier: Modifier,
    value: String,
    label: String,
    validationMessage: String?,
    onValueChange: (DateOfBirth) -> Unit,
) = LayoutWidgets.pickerField(pickerMode, modifier, value, label, null, validationMessage, null,
    onValueChange as Function1<Any?, Any?>, currentComposer, 0, 80)
