/*
 * Rejects a chat message as ApiResult.BAD_REQUEST with FushaiError.INVALID_CHAT_MESSAGE. Three
 * overloads each choose their own translation key, according to what the caller knows about the
 * fault. All of them delegate to the constructor that takes a ready FushaiError.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.enums.ChatMessageType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class InvalidChatMessageException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * Only the location is known, so the location key is used with it as the single argument.
     */
    constructor(location: Int, locale: Locale) : this(
        FushaiError.INVALID_CHAT_MESSAGE.withAdditionalMessage(
            I18nHelper.translate("common.exception.invalid_chat_message_exception.location", location, locale = locale)
        )
    )

    /**
     * Uses the chat_message_type key, with the enum value itself as the argument.
     */
    constructor(chatMessageType: ChatMessageType, locale: Locale) : this(
        FushaiError.INVALID_CHAT_MESSAGE.withAdditionalMessage(
            I18nHelper.translate("common.exception.invalid_chat_message_exception.chat_message_type", chatMessageType, locale = locale)
        )
    )

    /**
     * Uses the chat_action key with location first and the action second.
     */
    constructor(location: Int, chatAction: ChatActionType, locale: Locale) : this(
        FushaiError.INVALID_CHAT_MESSAGE.withAdditionalMessage(
            I18nHelper.translate("common.exception.invalid_chat_message_exception.chat_action", location, chatAction, locale = locale)
        )
    )
}
