/*
 * Rejects taking a job that is already taken, as ApiResult.BAD_REQUEST with
 * FushaiError.JOB_ALREADY_TAKEN and a translated message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class JobAlreadyTakenException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The job id is the only argument to the translation.
     */
    constructor(id: String, locale: Locale) : this(
        FushaiError.JOB_ALREADY_TAKEN.withAdditionalMessage(
            I18nHelper.translate("common.exception.job_already_taken_exception", id, locale = locale))
    )
}
