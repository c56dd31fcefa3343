/*
 * Builds a FushaiException with status NOT_FOUND and the
 * CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE error when an action type cannot be used in
 * a chat room's state.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.ChatActionType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatActionTypeNotApplicableForChatRoomStateException(error: FushaiError) :
        FushaiException(ApiResult.NOT_FOUND, error) {
    /**
     * The message receives the chat action type first, then the chat room id.
     */
    constructor(
        chatActionType: ChatActionType, chatRoomId: String, locale: Locale
    ) : this(
        FushaiError.CHAT_ACTION_TYPE_NOT_APPLICABLE_FOR_CHAT_ROOM_STATE.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_action_type_not_applicable_for_chat_room_state_exception",
                *arrayOf(chatActionType, chatRoomId),
                locale = locale
            )
        )
    )
}
