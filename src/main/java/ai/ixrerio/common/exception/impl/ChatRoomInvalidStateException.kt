/*
 * Builds BAD_REQUEST FushaiExceptions with the CHAT_ROOM_INVALID_STATE error, and each entry point
 * picks its own message key and arguments. The secondary constructor covers a service id paired
 * with a job application id. The companion factories cover a room that is not for a job or not for
 * a service. Every path ends in the primary constructor with a FushaiError that carries a
 * translated additional message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ChatRoomInvalidStateException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    constructor(
        serviceId: String, jobApplicationId: String, locale: Locale
    ) : this(
        FushaiError.CHAT_ROOM_INVALID_STATE.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.chat_room_invalid_state_exception",
                *arrayOf(serviceId, jobApplicationId),
                locale = locale
            )
        )
    )

    /**
     * These are factories rather than constructors because notForJob and notForService both take a
     * String and a Locale, and two constructors in one class cannot share that signature.
     */
    companion object {
        fun notForJob(chatRoomId: String, locale: Locale): ChatRoomInvalidStateException {
            return ChatRoomInvalidStateException(
                FushaiError.CHAT_ROOM_INVALID_STATE.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.chat_room_invalid_state_exception.not_for_job",
                        *arrayOf(chatRoomId),
                        locale = locale
                    )
                )
            )
        }

        // Works like notForJob and differs only in the key suffix.
        fun notForService(chatRoomId: String, locale: Locale): ChatRoomInvalidStateException {
            return ChatRoomInvalidStateException(
                FushaiError.CHAT_ROOM_INVALID_STATE.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.chat_room_invalid_state_exception.not_for_service",
                        *arrayOf(chatRoomId),
                        locale = locale
                    )
                )
            )
        }
    }
}
