/*
 * Styles Material 3's OutlinedTextField for the app and adds a search variant built on it.
 * AppOutlinedField sets the body text style, a rounded 8 dp shape, and the border, cursor and
 * error colours, and wraps a non-null label or placeholder in Text. SearchField passes its
 * arguments straight to AppOutlinedField. It defaults to a single line and leaves the trailing
 * icon, error state and visual transformation at their defaults.
 */
package fields

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** The app's outlined text field: optional label above, grey placeholder, brand colour when focused. */
@Composable
fun AppOutlinedField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    minLines: Int = 1,
) {
    // minLines becomes 1 whenever singleLine is true; for example, singleLine true with minLines 3
    // still passes 1. A null label or placeholder stays null, so that slot shows nothing.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = AppTypography.body.copy(color = AppColors.textPrimary),
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it, color = AppColors.textHint) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = if (singleLine) 1 else minLines,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppColors.primary,
            unfocusedBorderColor = AppColors.border,
            errorBorderColor = AppColors.error,
            cursorColor = AppColors.primary,
        ),
    )
}

/**
 * Builds a search-style field that is single-line unless the caller says otherwise. It offers no
 * trailing icon, error state or password masking of its own.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
) = AppOutlinedField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    label = label,
    placeholder = placeholder,
    leadingIcon = leadingIcon,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
)
