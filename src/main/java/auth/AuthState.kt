package auth

import app.common.ScreenState
import app.common.UiState
import app.i18n.platform.I18nHelper
import login.LoginProvider
import login.LoginStep

/**
 * State of the login and registration flow (login.LoginState): the step, the offered providers, the form fields,
 * the provider account waiting to be registered, and the messages shown under the form. ScreenContentAction restarts
 * the sign-in form with it.
 */
data class AuthState(
    val step: LoginStep,
    val providers: List<LoginProvider>,
    val email: String?,
    val password: String?,
    val passwordVerify: String?,
    val credentials: Credentials?,
    val errorMessage: String?,
    val successMessage: String?,
    override val screenState: ScreenState,
) : UiState {

    /**
     * Checks the fields the current step sends and throws with the app's validation message for
     * the first one that is missing.
     */
    fun ensureValid() {
        require(!email.isNullOrBlank()) { required("common.label.email") }
        if (step == LoginStep.ForgotPassword) return
        require(!password.isNullOrEmpty()) { required("common.label.password") }
        if (step == LoginStep.Registration) {
            require(password == passwordVerify) { I18nHelper.translate("common.validation.password_does_not_match", arrayOf(), null) }
        }
    }

    private fun required(labelKey: String): String =
        I18nHelper.translate("common.validation.required", arrayOf(I18nHelper.translate(labelKey, arrayOf(), null)), null)
}
