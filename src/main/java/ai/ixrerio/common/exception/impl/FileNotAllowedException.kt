/*
 * Builds a BAD_REQUEST FushaiException with the FILE_NOT_ALLOWED error for a rejected file, and
 * adds a localized message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class FileNotAllowedException(error: FushaiError) : FushaiException(ApiResult.BAD_REQUEST, error) {
    /**
     * The message arguments are the filename followed by its content type, for example report.exe
     * and application/octet-stream.
     */
    constructor(
        filename: String, contentType: String, locale: Locale
    ) : this(
        FushaiError.FILE_NOT_ALLOWED.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.file_not_allowed_exception",
                *arrayOf(filename, contentType),
                locale = locale
            )
        )
    )
}
