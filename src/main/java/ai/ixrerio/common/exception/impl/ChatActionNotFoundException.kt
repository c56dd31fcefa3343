/*
 * Builds a NOT_FOUND FushaiException with the CHAT_ACTION_NOT_FOUND error and a localized message
 * that names the action id.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatActionNotFoundException(error: FushaiError) : FushaiException(ApiResult.NOT_FOUND, error) {
    /**
     * The action id is the only message argument and is passed through the spread array.
     */
    constructor(
        actionId: Int, locale: Locale
    ) : this(
        FushaiError.CHAT_ACTION_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_action_not_found_exception",
                *arrayOf(actionId),
                locale = locale
            )
        )
    )
}
