/*
 * Builds a BAD_REQUEST FushaiException with the GOOGLE_ALREADY_LINKED error, and its localized
 * message takes the Google id as its only argument.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class GoogleAlreadyLinkedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * A ready FushaiError can also go straight to the primary constructor, which skips
     * translation.
     */
    constructor(
        googleId: String, locale: Locale
    ) : this(
        FushaiError.GOOGLE_ALREADY_LINKED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.google_already_linked_exception",
                *arrayOf(googleId),
                locale = locale
            )
        )
    )
}
