/*
 * Builds the error raised when a user's email is unverified. Both constructors end in the
 * FushaiError one, so every instance carries ApiResult.FORBIDDEN.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class UserEmailNotVerifiedException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.FORBIDDEN, error)

    /**
     * Fills USER_EMAIL_NOT_VERIFIED's extra message from the translation keyed for this exception,
     * with the id as argument.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.USER_EMAIL_NOT_VERIFIED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_email_not_verified_exception",
                        id,
                        locale = locale
                    )
                )
            )
}
