/*
 * Builds a BAD_REQUEST FushaiException when a chat action cannot be canceled, carrying the
 * INVALID_CHAT_ACTION error with a localized message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatActionNotCancelableException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The spread array fixes the argument order: action id first, then the ChatActionType, so the
     * message placeholders must follow that order.
     */
    constructor(
        actionId: Int, chatActionType: ChatActionType, locale: Locale
    ) : this(
        FushaiError.INVALID_CHAT_ACTION.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_action_not_cancelable_exception",
                *arrayOf(actionId, chatActionType),
                locale = locale
            )
        )
    )
}
