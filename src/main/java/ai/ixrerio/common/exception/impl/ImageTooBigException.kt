/*
 * Rejects an oversized image as ApiResult.BAD_REQUEST with FushaiError.IMAGE_TOO_BIG and a
 * translated detail message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ImageTooBigException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The message receives filename then bytes; bytes is passed as an Int, which is not converted
     * to any other unit here.
     */
    constructor(filename: String, bytes: Int, locale: Locale) : this(
        FushaiError.IMAGE_TOO_BIG.withAdditionalMessage(
            I18nHelper.translate("common.exception.image_too_big_exception", filename, bytes, locale = locale)
        )
    )
}
