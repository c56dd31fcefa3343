package app.reducers

import app.i18n.platform.I18nHelper
import emailverification.EmailVerificationState

/**
 * The e-mail verification screen's state changes, chosen by kind: 3 fills the screen's texts and shows the
 * resend button once the user is loaded; 4 hides the button after a new e-mail was asked for.
 */
class ReducerLambda(private val kind: Int) : (EmailVerificationState) -> EmailVerificationState {
    override fun invoke(state: EmailVerificationState): EmailVerificationState = when (kind) {
        3 -> state.copy(
            title = I18nHelper.translate("common.label.verify_email"),
            message = I18nHelper.translate("common.label.verify_email_description"),
            buttonText = I18nHelper.translate("common.label.verify_email_button"),
            buttonVisible = true,
        )
        else -> state.copy(buttonVisible = false)
    }
}
