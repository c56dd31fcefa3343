/*
 * Builds a TOO_MANY_REQUESTS FushaiException for an email verification requested too early, and
 * also exposes a Retry-After value through FushaiExceptionRetryAfterHeader.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.FushaiExceptionRetryAfterHeader
import api.ApiResult
import java.util.Locale

/**
 * retryAfterHeaderValue may be null only when the exception is built directly from a FushaiError.
 */
class EmailVerificationRequestedPrematurelyException(
    error: FushaiError, override val retryAfterHeaderValue: String?
) : FushaiException(ApiResult.TOO_MANY_REQUESTS, error),
    FushaiExceptionRetryAfterHeader {
    /**
     * retryAfter feeds only the message and retryAfterHeaderValue feeds only the header, so
     * callers must keep the two consistent.
     */
    constructor(
        retryAfter: Long, retryAfterHeaderValue: String, locale: Locale
    ) : this(
        FushaiError.PREMATURE_EMAIL_VERIFICATION_REQUEST.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.email_verification_requested_prematurely_exception",
                *arrayOf(retryAfter),
                locale = locale
            )
        ),
        retryAfterHeaderValue
    )
}
