/*
 * Builds a BAD_REQUEST FushaiException when a message belongs to a different chat room than the
 * one given, using the USER_ACCESS_DENIED_TO_CHATROOM error constant.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatMessageChatRoomMismatchException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The message gets three arguments in this order: message id, the message's own room id, then
     * the requested room id.
     */
    constructor(
        messageId: Int, chatMessageChatRoomId: String, chatRoomId: String, locale: Locale
    ) : this(
        FushaiError.USER_ACCESS_DENIED_TO_CHATROOM.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_message_chat_room_mismatch_exception",
                *arrayOf(messageId, chatMessageChatRoomId, chatRoomId),
                locale = locale
            )
        )
    )
}
