/*
 * Wraps Material 3's OutlinedTextField at full width. Each optional string becomes a slot only
 * when it is non-null, so a missing label or placeholder leaves no empty slot. The error string
 * drives both the message under the field and the field's error state.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A form's outlined text field: label, placeholder, optional suffix and the field's error below it. */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    suffix: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    minLines: Int = 1,
    error: String? = null,
) {
    // A blank error such as " " counts as no error: there is no supporting text and isError is
    // false. An error like "Required" shows below the field and colours it as an error. The
    // caller's modifier comes first, with fillMaxWidth added after it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        suffix = suffix,
        supportingText = error?.takeIf { it.isNotBlank() }?.let { { Text(it) } },
        isError = !error.isNullOrBlank(),
        keyboardOptions = keyboardOptions,
        minLines = minLines,
    )
}
