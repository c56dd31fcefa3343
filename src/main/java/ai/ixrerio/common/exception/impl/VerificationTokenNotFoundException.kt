/*
 * Builds the error raised when a verification token does not exist. Every instance reaches the
 * FushaiError constructor, which passes ApiResult.NOT_FOUND.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class VerificationTokenNotFoundException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.NOT_FOUND, error)

    /**
     * Translates the verification_token_not_found key with the token as argument and attaches it
     * to VERIFICATION_TOKEN_NOT_FOUND.
     */
    constructor(token: String, locale: Locale) :
            this(
                FushaiError.VERIFICATION_TOKEN_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.verification_token_not_found_exception",
                        token,
                        locale = locale
                    )
                )
            )
}
