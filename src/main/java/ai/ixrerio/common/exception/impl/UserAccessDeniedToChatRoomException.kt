/*
 * Builds the error raised when a user may not enter a chat room. Every path reaches the
 * FushaiError constructor, fixing the result at ApiResult.FORBIDDEN.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class UserAccessDeniedToChatRoomException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.FORBIDDEN, error)

    /**
     * Passes two message arguments in order, user id first, then chat room id, so the
     * translation's placeholders must match that order.
     */
    constructor(userId: String, chatRoomId: String, locale: Locale) :
            this(
                FushaiError.USER_ACCESS_DENIED_TO_CHATROOM.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_access_denied_to_chatroom_exception",
                        userId, chatRoomId,
                        locale = locale
                    )
                )
            )
}
