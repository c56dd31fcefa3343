/*
 * Builds the error raised when a service cannot be found, keyed either by service id or by chat
 * room id. The id constructor and the companion factory both wrap SERVICE_NOT_FOUND and funnel
 * into the FushaiError constructor, so every instance carries ApiResult.NOT_FOUND.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ServiceNotFoundException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.NOT_FOUND, error)

    /**
     * Translates the base service_not_found key with the service id as its argument.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.SERVICE_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.service_not_found_exception",
                        id,
                        locale = locale
                    )
                )
            )


    companion object {
        // A factory rather than a second String constructor, because a constructor taking (String,
        // Locale) would clash with the id one; it uses the chat_room_id sub-key, so the text names
        // the chat room instead.
        fun forChatRoomId(chatRoomId: String, locale: Locale) =
            ServiceNotFoundException(
                FushaiError.SERVICE_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.service_not_found_exception.chat_room_id",
                        chatRoomId,
                        locale = locale
                    )
                )
            )
    }
}
