/*
 * Reports a missing job application as ApiResult.NOT_FOUND with
 * FushaiError.JOB_APPLICATION_NOT_FOUND. An application can be identified either by job and user,
 * through a constructor, or by chat room, through a companion factory; each uses its own
 * translation key.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class JobApplicationNotFoundException : FushaiException {

    companion object {

        /**
         * Used when the lookup was by chat room id; it translates the chat_room_id key and hands
         * the result to the FushaiError constructor.
         */
        fun forChatRoomId(chatRoomId: String, locale: Locale) =
            JobApplicationNotFoundException(FushaiError.JOB_APPLICATION_NOT_FOUND.withAdditionalMessage(
                I18nHelper.translate("common.exception.job_application_not_found_exception.chat_room_id", chatRoomId, locale = locale)))
    }

    constructor(error: FushaiError) : super(ApiResult.NOT_FOUND, error)

    /**
     * Used when the lookup was by job and user; the translation receives jobId then userId.
     */
    constructor(jobId: String, userId: String, locale: Locale) : this(
        FushaiError.JOB_APPLICATION_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate("common.exception.job_application_not_found_exception", jobId, userId, locale = locale)
        )
    )
}
