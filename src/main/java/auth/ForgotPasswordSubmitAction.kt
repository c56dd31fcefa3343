package auth

import app.i18n.platform.I18nHelper

/**
 * Sends the password-reset request for the entered email and shows the confirmation.
 */
internal class ForgotPasswordSubmitAction(private val flow: AuthFlow) {
    suspend operator fun invoke() {
        val data = flow.stateHolder.state.value
        data.ensureValid()
        flow.navigator.checkEmail(requireNotNull(data.email))
        flow.showMessage(I18nHelper.translate("common.label.forgot_password_confirmation", arrayOf(), null))
    }
}
