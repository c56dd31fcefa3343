/*
 * Builds the error raised when verifying an already verified user. All constructors end at the
 * FushaiError one, so the result is ApiResult.BAD_REQUEST.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class UserAlreadyVerifiedException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.BAD_REQUEST, error)

    /**
     * Attaches the translated user_already_verified text, filled with the id, to
     * USER_ALREADY_VERIFIED.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.USER_ALREADY_VERIFIED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_already_verified_exception",
                        id,
                        locale = locale
                    )
                )
            )
}
