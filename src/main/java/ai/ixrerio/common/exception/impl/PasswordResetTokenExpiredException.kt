/*
 * Rejects an expired password reset token as ApiResult.BAD_REQUEST with
 * FushaiError.PASSWORD_RESET_TOKEN_EXPIRED and a translated message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class PasswordResetTokenExpiredException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The token string itself is the only argument to the translation.
     */
    constructor(token: String, locale: Locale) : this(
        FushaiError.PASSWORD_RESET_TOKEN_EXPIRED.withAdditionalMessage(
            I18nHelper.translate("common.exception.password_reset_token_expired_exception", token, locale = locale))
    )
}
