/*
 * Builds the too-many-requests error for a live location update sent before its limit has passed,
 * carrying a Retry-After value. The primary constructor passes ApiResult.TOO_MANY_REQUESTS to
 * FushaiException and fills the header property of FushaiExceptionRetryAfterHeader. The secondary
 * constructor picks the error and message from the user type, then delegates with the header value
 * unchanged.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.UserType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.FushaiExceptionRetryAfterHeader
import api.ApiResult
import java.util.Locale

/**
 * The header value is nullable here, so callers holding a ready FushaiError may omit it; the
 * secondary constructor requires one.
 */
class ShareLiveLocationUpdatedPrematurelyException(
    error: FushaiError,
    override val retryAfterHeaderValue: String?
) : FushaiException(
    ApiResult.TOO_MANY_REQUESTS,
    error
), FushaiExceptionRetryAfterHeader {

    /**
     * The limit is passed only to the worker/boss message; the status stays TOO_MANY_REQUESTS
     * whichever branch is taken.
     */
    constructor(userType: UserType, limit: Long, retryAfterHeaderValue: String, locale: Locale) :
            this(
                error = when (userType) {
                    // Workers and bosses get PREMATURE_LOCATION_UPDATE, with the limit as the
                    // message argument (for example 30 fills the translated text).
                    UserType.WORKER, UserType.BOSS -> {
                        FushaiError.PREMATURE_LOCATION_UPDATE.withAdditionalMessage(
                            I18nHelper.translate(
                                "common.exception.share_live_location_updated_prematurely_exception",
                                limit,
                                locale = locale
                            )
                        )
                    }

                    else -> {
                        // Any other user type falls back to UNKNOWN_EXCEPTION, with the user type
                        // itself as the message argument in place of the limit.
                        FushaiError.UNKNOWN_EXCEPTION.withAdditionalMessage(
                            I18nHelper.translate(
                                "common.exception.share_live_location_updated_prematurely_exception.unknown",
                                userType,
                                locale = locale
                            )
                        )
                    }
                },
                retryAfterHeaderValue = retryAfterHeaderValue
            )

}
