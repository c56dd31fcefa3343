/*
 * Builds a BAD_REQUEST FushaiException with the CHAT_ACTION_NOT_CONFIRMED error for an unconfirmed
 * chat action, and adds a localized message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

/**
 * The primary constructor takes a FushaiError that is already prepared, while the secondary one
 * below builds it from the action id and type.
 */
class ChatActionNotConfirmedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    constructor(
        actionId: Int, chatActionType: ChatActionType, locale: Locale
    ) : this(
        FushaiError.CHAT_ACTION_NOT_CONFIRMED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_action_not_confirmed_exception",
                *arrayOf(actionId, chatActionType),
                locale = locale
            )
        )
    )
}
