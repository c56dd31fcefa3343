/*
 * Builds a BAD_REQUEST FushaiException with the EMAIL_ALREADY_VERIFIED error, and its localized
 * message names the user.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class EmailAlreadyVerifiedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The parameter is a user id, not an email, so that id is the message argument.
     */
    constructor(
        userId: String, locale: Locale
    ) : this(
        FushaiError.EMAIL_ALREADY_VERIFIED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.email_already_verified_exception",
                *arrayOf(userId),
                locale = locale
            )
        )
    )
}
