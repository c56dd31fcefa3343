/*
 * Builds a NOT_FOUND FushaiException with the CHAT_MESSAGE_NOT_FOUND error, and chooses between
 * two message keys depending on whether a chat room id is supplied.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatMessageNotFoundException(error: FushaiError) : FushaiException(ApiResult.NOT_FOUND, error) {
    constructor(
        messageId: Int, locale: Locale
    ) : this(
        FushaiError.CHAT_MESSAGE_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_message_not_found_exception",
                *arrayOf(messageId),
                locale = locale
            )
        )
    )

    /**
     * This constructor takes the room id first but puts the message id first in the argument
     * array, and it uses the key ending in .chatroom. The two constructors differ only in their
     * parameter types.
     */
    constructor(
        chatRoomId: String, messageId: Int, locale: Locale
    ) : this(
        FushaiError.CHAT_MESSAGE_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_message_not_found_exception.chatroom",
                *arrayOf(messageId, chatRoomId),
                locale = locale
            )
        )
    )
}
