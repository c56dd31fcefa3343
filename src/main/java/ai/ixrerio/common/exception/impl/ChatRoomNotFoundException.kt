/*
 * Builds NOT_FOUND FushaiExceptions with the CHAT_ROOM_NOT_FOUND error, either for a room id
 * through the constructor or for a service id through the companion factory.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatRoomNotFoundException(error: FushaiError) : FushaiException(ApiResult.NOT_FOUND, error) {
    constructor(
        id: String, locale: Locale
    ) : this(
        FushaiError.CHAT_ROOM_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_room_not_found_exception",
                *arrayOf(id),
                locale = locale
            )
        )
    )

    /**
     * forServiceId is a factory because a second constructor taking a String and a Locale would
     * clash with the room id constructor.
     */
    companion object {
        // Uses the key with the .service_id suffix.
        fun forServiceId(serviceId: String, locale: Locale): ChatRoomNotFoundException {
            return ChatRoomNotFoundException(
                FushaiError.CHAT_ROOM_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.chat_room_not_found_exception.service_id",
                        *arrayOf(serviceId),
                        locale = locale
                    )
                )
            )
        }
    }
}
