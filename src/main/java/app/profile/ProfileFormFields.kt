package app.profile

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.OutlinedTextInput

/**
 * The text input under the names ProfileForm gives its fields: a validation message below it, and
 * read-only fields that a tap opens (a multi-select one looks the same).
 */
@Composable
internal fun OutlinedTextInput(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    validationMessage: String? = null,
    isReadOnly: Boolean = false,
    isMultiSelect: Boolean = false,
    onTextClicked: () -> Unit = {},
) = OutlinedTextInput(
    modifier = modifier,
    value = value,
    label = label,
    placeholder = placeholder,
    trailingIcon = trailingIcon,
    onValueChange = onValueChange,
    keyboardOptions = keyboardOptions,
    error = validationMessage,
    clickOnly = isReadOnly,
    onClick = onTextClicked,
)
