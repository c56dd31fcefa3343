/*
 * Reports a failed image operation as ApiResult.INTERNAL_SERVER_ERROR with
 * FushaiError.IMAGE_PROCESSING_FAILED and a translated detail message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ImageProcessingFailedException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.INTERNAL_SERVER_ERROR, error)

    /**
     * The translation receives id first and imageKey second, so the message text must use its
     * arguments in that order.
     */
    constructor(id: Int, imageKey: String, locale: Locale) : this(
        FushaiError.IMAGE_PROCESSING_FAILED.withAdditionalMessage(
            I18nHelper.translate("common.exception.image_processing_failed_exception", id, imageKey, locale = locale)))
}
