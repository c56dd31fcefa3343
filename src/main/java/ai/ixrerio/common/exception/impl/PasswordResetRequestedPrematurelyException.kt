/*
 * Throttles password reset requests, raising ApiResult.TOO_MANY_REQUESTS with
 * FushaiError.PREMATURE_PASSWORD_RESET_REQUEST. Through FushaiExceptionRetryAfterHeader it also
 * exposes a value that a caller can send as a Retry-After header.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.FushaiExceptionRetryAfterHeader
import api.ApiResult
import java.util.Locale

class PasswordResetRequestedPrematurelyException : FushaiException, FushaiExceptionRetryAfterHeader {

    /**
     * Assigned only in the constructor that takes the error; it is nullable there, but the minutes
     * constructor always supplies a non-null String.
     */
    override val retryAfterHeaderValue: String?

    constructor(error: FushaiError, retryAfterHeaderValue: String?) : super(ApiResult.TOO_MANY_REQUESTS, error) {
        this.retryAfterHeaderValue = retryAfterHeaderValue
    }

    /**
     * minutes feeds only the translated text, and the header value is passed through unchanged, so
     * nothing here keeps the two consistent.
     */
    constructor(minutes: Long, retryAfterHeaderValue: String, locale: Locale) : this(
        FushaiError.PREMATURE_PASSWORD_RESET_REQUEST.withAdditionalMessage(
            I18nHelper.translate("common.exception.password_reset_requested_prematurely_exception", minutes, locale = locale)),
        retryAfterHeaderValue)
}
