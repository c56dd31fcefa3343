/*
 * Rejects an operation on a deleted job as ApiResult.BAD_REQUEST with
 * FushaiError.JOB_ALREADY_DELETED and a translated detail message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class JobAlreadyDeletedException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The job id is the only argument to the translation.
     */
    constructor(id: String, locale: Locale) : this(
        FushaiError.JOB_ALREADY_DELETED.withAdditionalMessage(
            I18nHelper.translate("common.exception.job_already_deleted_exception", id, locale = locale))
    )
}
