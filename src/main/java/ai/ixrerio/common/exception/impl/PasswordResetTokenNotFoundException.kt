/*
 * Reports an unknown password reset token as ApiResult.NOT_FOUND with
 * FushaiError.PASSWORD_RESET_TOKEN_NOT_FOUND and a translated message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class PasswordResetTokenNotFoundException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.NOT_FOUND, error)

    /**
     * The token string itself is the only argument to the translation.
     */
    constructor(token: String, locale: Locale) : this(
        FushaiError.PASSWORD_RESET_TOKEN_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate("common.exception.password_reset_token_not_found_exception", token, locale = locale))
    )
}
