/*
 * Builds the error raised for a service already marked deleted. Every path reaches the FushaiError
 * constructor, which fixes the result to ApiResult.BAD_REQUEST.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ServiceAlreadyDeletedException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.BAD_REQUEST, error)

    /**
     * Fills SERVICE_ALREADY_DELETED's extra message by translating the service_already_deleted key
     * with the id, in the given locale.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.SERVICE_ALREADY_DELETED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.service_already_deleted_exception",
                        id,
                        locale = locale
                    )
                )
            )
}
