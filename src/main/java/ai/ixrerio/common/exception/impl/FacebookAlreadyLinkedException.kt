/*
 * Builds a BAD_REQUEST FushaiException with the FACEBOOK_ALREADY_LINKED error and a localized
 * message whose only argument is the Facebook id.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class FacebookAlreadyLinkedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The locale is passed by name, alongside the spread arguments.
     */
    constructor(
        facebookId: String, locale: Locale
    ) : this(
        FushaiError.FACEBOOK_ALREADY_LINKED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.facebook_already_linked_exception",
                *arrayOf(facebookId),
                locale = locale
            )
        )
    )
}
