/*
 * Exposes fields.AppTextFields.textField under another name, with the same twenty parameters in
 * the same order. Every argument, including the composer and the flag words, is passed straight
 * through.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fields.AppTextFields

/** The app's labelled text field (fields.AppTextFields' outlined field) under the name the salary section calls. */
object TextFields {
    /**
     * Nothing is defaulted or checked here. Nulls, changed, changed1 and defaults reach textField
     * exactly as received, so their meaning is decided by textField.
     */
    @JvmStatic fun labeledField(
        modifier: Modifier?, value: String, label: String?, placeholder: String?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, onValueChange: Function1<*, *>?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        maxLines: Int, error: String?, isPassword: Boolean, enabled: Boolean, clickOnly: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AppTextFields.textField(
        modifier, value, label, placeholder, leadingIcon, trailingIcon, prefix, onValueChange, keyboardOptions,
        keyboardActions, maxLines, error, isPassword, enabled, clickOnly, onClick, composer, changed, changed1, defaults,
    )
}
