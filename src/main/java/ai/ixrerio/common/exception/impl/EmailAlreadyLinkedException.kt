/*
 * Builds a BAD_REQUEST FushaiException with the EMAIL_ALREADY_LINKED error, and its localized
 * message takes the email address as the only argument.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class EmailAlreadyLinkedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * Both constructors give the same status; they differ only in where the FushaiError comes
     * from.
     */
    constructor(
        email: String, locale: Locale
    ) : this(
        FushaiError.EMAIL_ALREADY_LINKED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.email_already_linked_exception",
                *arrayOf(email),
                locale = locale
            )
        )
    )
}
