package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

// The app's outlined text field and its colours (moved out of UiUtils.kt, whose other parts are still out of the build).

@Composable
fun OutlinedTextInput(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 1,
    error: String? = null,
    isPassword: Boolean = false,
    enabled: Boolean = true,
    clickOnly: Boolean = false,
    onClick: () -> Unit = {}
) {
    // A click-only field is disabled for input but keeps the look of an active field.
    val colors = if (clickOnly) {
        // A null or blank error keeps the unfocused colours. A non-blank error makes the disabled
        // slots use the error colours instead.
        if (!error.isNullOrBlank()) {
            defaultTextFieldColors().copy(
                disabledContainerColor = defaultTextFieldColors().errorContainerColor,
                disabledTextColor = defaultTextFieldColors().errorTextColor,
                disabledLabelColor = defaultTextFieldColors().errorLabelColor,
                disabledPlaceholderColor = defaultTextFieldColors().errorPlaceholderColor,
                disabledIndicatorColor = defaultTextFieldColors().errorIndicatorColor,
                disabledLeadingIconColor = defaultTextFieldColors().errorLeadingIconColor,
                disabledTrailingIconColor = defaultTextFieldColors().errorTrailingIconColor,
                disabledSupportingTextColor = defaultTextFieldColors().errorSupportingTextColor
            )
        } else {
            defaultTextFieldColors().copy(
                disabledContainerColor = defaultTextFieldColors().unfocusedContainerColor,
                disabledTextColor = defaultTextFieldColors().unfocusedTextColor,
                disabledLabelColor = defaultTextFieldColors().unfocusedLabelColor,
                disabledPlaceholderColor = defaultTextFieldColors().unfocusedPlaceholderColor,
                disabledIndicatorColor = defaultTextFieldColors().unfocusedIndicatorColor,
                disabledLeadingIconColor = defaultTextFieldColors().unfocusedLeadingIconColor,
                disabledTrailingIconColor = defaultTextFieldColors().unfocusedTrailingIconColor,
                disabledSupportingTextColor = defaultTextFieldColors().unfocusedSupportingTextColor
            )
        }
    } else {
        defaultTextFieldColors()
    }

    Column {
        // The label is drawn as separate text above the field, always in the focused label colour.
        if (!label.isNullOrEmpty()) {
            Text(
                label,
                modifier = modifier.fillMaxWidth().padding(bottom = 12.dp),
                style = TextStyle.Default.copy(color = colors.focusedLabelColor, fontSize = 12.sp, lineHeight = 20.sp)
            )
        }
        // maxLines also sets minLines, so a multi-line field always shows that many lines. A value
        // of 1 makes the field single-line with fully rounded corners; any other value uses 12dp
        // corners.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().padding(bottom = 1.dp).clickable(onClick = {
                if (clickOnly) {
                    onClick()
                }
            }),
            enabled = enabled && !clickOnly,
            readOnly = false,
            textStyle = TextStyle.Default.copy(fontSize = 16.sp),
            placeholder = {
                if (placeholder != null) {
                    Text(placeholder)
                }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            supportingText = {
                if (error != null) {
                    Text(error)
                }
            },
            isError = !error.isNullOrBlank(),
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            minLines = maxLines,
            shape = if (maxLines == 1) RoundedCornerShape(100) else RoundedCornerShape(12.dp),
            colors = colors
        )
    }
}

/**
 * The app's outlined field colours: the brand colour when focused, the border colour at rest, the error colour on an
 * error, muted placeholders, on a transparent background. (Its positional list of 30 colours matched no order of the
 * library's 42 parameters, whose 11th is the selection colours.)
 */
@Composable
fun defaultTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    cursorColor = AppColors.primary,
    focusedBorderColor = AppColors.primary,
    unfocusedBorderColor = AppColors.border,
    errorBorderColor = AppColors.error,
    focusedLabelColor = AppColors.primary,
    unfocusedLabelColor = AppColors.secondary,
    errorLabelColor = AppColors.error,
    focusedPlaceholderColor = AppColors.muted,
    unfocusedPlaceholderColor = AppColors.muted,
    errorSupportingTextColor = AppColors.error,
)
