/*
 * Rejects a duplicate job application as ApiResult.BAD_REQUEST with
 * FushaiError.JOB_APPLICATION_ALREADY_EXISTS and a translated message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class JobApplicationAlreadyExistsException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The translation receives jobId then userId; both are Strings, so the compiler does not catch
     * a swapped call.
     */
    constructor(jobId: String, userId: String, locale: Locale) : this(
        FushaiError.JOB_APPLICATION_ALREADY_EXISTS.withAdditionalMessage(
            I18nHelper.translate("common.exception.job_application_already_exists_exception", jobId, userId, locale = locale)
        )
    )
}
