/*
 * Rejects an action that needs live location sharing, when sharing has not started, as
 * ApiResult.BAD_REQUEST with FushaiError.LIVE_LOCATION_SHARING_NOT_STARTED.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class LiveLocationSharingNotStartedException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The translation receives invoiceId then userId.
     */
    constructor(invoiceId: Int, userId: String, locale: Locale) : this(
        FushaiError.LIVE_LOCATION_SHARING_NOT_STARTED.withAdditionalMessage(
            I18nHelper.translate("common.exception.live_location_sharing_not_started_exception", invoiceId, userId, locale = locale))
    )
}
