/*
 * Maps a lowered call of the app's outlined text field to app.ui2.OutlinedTextInput. Any argument
 * whose bit is set in the defaults mask is replaced by a fallback: no label, icons, prefix or
 * error, a no-op handler, default keyboard settings, one line, enabled, not a password and not
 * click-only. The body runs with changed 1, and neither changed nor changed1 is read.
 */
@file:Suppress("UNCHECKED_CAST")

package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.OutlinedTextInput

/**
 * The app's outlined text field (app.ui2.OutlinedTextInput) for lowered callers: they pass the composer, the $changed
 * flags and the $default mask (a set bit i means "argument i takes its default").
 */
object AppTextFields {
    /**
     * Bit i of defaults stands for the ith parameter, with modifier at 0 and value at 1. Bit 1 is
     * never read, so value is always used.
     */
    @JvmStatic fun textField(
        modifier: Modifier?, value: String, label: String?, placeholder: String?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, onValueChange: Function1<*, *>?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        maxLines: Int, error: String?, isPassword: Boolean, enabled: Boolean, clickOnly: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // For example, defaults 4 (0b100) makes default(2) true, so label becomes null whatever
        // was passed.
        fun default(index: Int) = defaults and (1 shl index) != 0
        // A null modifier, change handler, keyboard options, keyboard actions or click handler
        // also falls back when its bit is clear.
        val body: @Composable () -> Unit = {
            OutlinedTextInput(
                modifier = if (default(0) || modifier == null) Modifier else modifier,
                value = value,
                label = if (default(2)) null else label,
                placeholder = if (default(3)) null else placeholder,
                leadingIcon = if (default(4)) null else leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = if (default(5)) null else trailingIcon as (@Composable () -> Unit)?,
                prefix = if (default(6)) null else prefix as (@Composable () -> Unit)?,
                onValueChange = if (default(7) || onValueChange == null) { _ -> } else onValueChange as (String) -> Unit,
                keyboardOptions = if (default(8) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (default(9) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                maxLines = if (default(10)) 1 else maxLines,
                error = if (default(11)) null else error,
                isPassword = !default(12) && isPassword,
                enabled = default(13) || enabled,
                clickOnly = !default(14) && clickOnly,
                onClick = if (default(15) || onClick == null) { {} } else { { onClick() } },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/** The same field under the name the forms' sections call. */
typealias TextFields = AppTextFields
