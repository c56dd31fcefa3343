/*
 * Builds the e-mail sign-in and registration form from a SignInState. It chooses once from
 * state.step which fields and links to show. Every label and placeholder is a translation key
 * passed through t. The form's body is a composable lambda that runs directly on the caller's
 * composer, and the Password helper draws both password fields.
 */
package signinfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.i18n.platform.I18nHelper
import app.ui2.UiUtils
import login.LoginStep
import signinstate.SignInState

/**
 * Translates a key with no format arguments.
 */
private fun t(key: String): String = I18nHelper.translate(key, arrayOf(), null)

object SignInFields {
    /**
     * The e-mail form of the sign-in screen: the e-mail and password (on registration also the repeated password and
     * the terms and privacy policy links, on sign-in the forgotten password button), then [onSubmit]'s button.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun form(
        modifier: Modifier?, state: SignInState, onForgotPassword: () -> Unit, onEmailChanged: (Any?) -> Unit,
        onPasswordOneChanged: (Any?) -> Unit, onPasswordTwoChanged: (Any?) -> Unit, onTos: () -> Unit, onPrivacyPolicy: () -> Unit,
        onSubmit: () -> Unit, composer: Composer, changed: Int,
    ) {
        // The flag is computed once per form call and captured by the body, so the fields, the
        // links and the button label all follow the same step.
        val registration = state.step == LoginStep.Registration
        // The body runs at the end through a cast to (Composer, Int) -> Unit, using the caller's
        // composer with changed 1.
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The text input (UiUtils.OutlinedTextInput): its label above the field, its placeholder in it.
                UiUtils.OutlinedTextInput(
                    value = state.email ?: "", label = t("common.label.email"), placeholder = t("common.label.enter_your_email"),
                    onValueChange = { onEmailChanged(it) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                // The first password field is always shown. Its edits go to onPasswordOneChanged.
                Password(state.password, "common.label.password", "common.label.enter_your_password", onPasswordOneChanged)
                if (registration) {
                    // The repeated password field appears only on registration, and its edits go
                    // to onPasswordTwoChanged.
                    Password(state.passwordVerify, "common.label.repeat_password", "common.label.repeat_your_password", onPasswordTwoChanged)
                    Text(t("common.label.registration_accept_policies"))
                    // Places the translated "and" text between the terms and privacy links, on one
                    // vertically centred line.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onTos) { Text(t("common.label.terms_of_service")) }
                        Text(t("common.label.and"))
                        TextButton(onPrivacyPolicy) { Text(t("common.label.privacy_policy")) }
                    }
                } else {
                    // The forgotten password button appears only on sign-in.
                    TextButton(onForgotPassword) { Text(t("common.button.forgot_password")) }
                }
                // Whatever the label says, a click always calls the same onSubmit.
                Button(onSubmit, Modifier.fillMaxWidth()) { Text(t(if (registration) "common.button.register" else "common.button.sign_in")) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    // A null value shows as an empty field. The field is masked and uses the password keyboard.
    @Composable
    private fun Password(value: String?, labelKey: String, hintKey: String, onChange: (Any?) -> Unit) = UiUtils.OutlinedTextInput(
        value = value ?: "", label = t(labelKey), placeholder = t(hintKey), onValueChange = { onChange(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password), isPassword = true,
    )
}
