/*
 * Builds the error raised when a verification token was already used. Both constructors end in the
 * FushaiError one, so the result is ApiResult.BAD_REQUEST.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class VerificationTokenUsedException : FushaiException {
    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * Fills the used-token message with the token string as its only argument.
     */
    constructor(token: String, locale: Locale) : this(
        FushaiError.VERIFICATION_TOKEN_USED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.verification_token_used_exception",
                token,
                locale = locale
            )
        )
    )
}
