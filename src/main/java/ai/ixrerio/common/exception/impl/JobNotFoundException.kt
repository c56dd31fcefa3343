/*
 * Reports a missing job as ApiResult.NOT_FOUND with FushaiError.JOB_NOT_FOUND and a translated
 * detail message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class JobNotFoundException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.NOT_FOUND, error)

    /**
     * The job id is the only argument to the translation.
     */
    constructor(id: String, locale: Locale) : this(
        FushaiError.JOB_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate("common.exception.job_not_found_exception", id, locale = locale))
    )
}
