package dialogs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.UiUtils

// The app's dialog widgets under the names UiHelpers calls, lowered: the composer, the $changed flags and the $default
// mask come last.

object DialogWidgets {
    /** The app's outlined text field, as UiUtils.textField draws it (bit i of [defaults] gives parameter i its default). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun outlinedField(
        modifier: Modifier?, value: String, label: String?, placeholder: String?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, onValueChange: Function1<*, *>, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        maxLines: Int, error: String?, isPassword: Boolean, enabled: Boolean, clickOnly: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = UiUtils.textField(
        modifier, value, label, placeholder, leadingIcon as (@Composable () -> Unit)?, trailingIcon as (@Composable () -> Unit)?,
        prefix as (@Composable () -> Unit)?, onValueChange as (String) -> Unit, keyboardOptions, keyboardActions, maxLines, error,
        isPassword, enabled, clickOnly, onClick as (() -> Unit)?, composer, changed, changed1, defaults,
    )
}
