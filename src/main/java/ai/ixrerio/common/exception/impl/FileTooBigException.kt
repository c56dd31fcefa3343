/*
 * Builds a BAD_REQUEST FushaiException with the FILE_TOO_BIG error and a localized message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class FileTooBigException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The arguments are the filename, then the size as an Int, so for photo.png of size 2048 the
     * message receives photo.png and 2048.
     */
    constructor(
        filename: String, size: Int, locale: Locale
    ) : this(
        FushaiError.FILE_TOO_BIG.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.file_too_big_exception",
                *arrayOf(filename, size),
                locale = locale
            )
        )
    )
}
