/*
 * Builds a BAD_REQUEST FushaiException for a chat action that was already canceled, and attaches a
 * localized message made from the action id.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatActionAlreadyCanceledException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * For action id 42, the message key is translated with the single argument 42 in the given
     * locale.
     */
    constructor(
        actionId: Int, locale: Locale
    ) : this(
        FushaiError.CHAT_ACTION_ALREADY_CANCELED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_action_already_canceled_exception",
                *arrayOf(actionId),
                locale = locale
            )
        )
    )
}
