/*
 * Builds a BAD_REQUEST FushaiException with the EMAIL_ALREADY_TAKEN error and a localized message
 * built from the email address.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class EmailAlreadyTakenException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * Passes the email as the single message argument.
     */
    constructor(
        email: String, locale: Locale
    ) : this(
        FushaiError.EMAIL_ALREADY_TAKEN.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.email_already_taken_exception",
                *arrayOf(email),
                locale = locale
            )
        )
    )
}
