/*
 * Builds a FushaiException with status NOT_FOUND and the CHAT_ROOM_ARCHIVED error for an archived
 * chat room, and its localized message takes the room id as its only argument.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatRoomArchivedException(error: FushaiError) : FushaiException(ApiResult.NOT_FOUND, error) {
    constructor(
        id: String, locale: Locale
    ) : this(
        FushaiError.CHAT_ROOM_ARCHIVED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_room_archived_exception",
                *arrayOf(id),
                locale = locale
            )
        )
    )
}
