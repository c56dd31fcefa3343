/*
 * Rejects live location sharing for a user type that may not use it, as ApiResult.BAD_REQUEST with
 * FushaiError.LIVE_LOCATION_SHARING_NOT_AVAILABLE_FOR_USER_TYPE.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.UserType
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class LiveLocationSharingNotAvailableForUserTypeException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.BAD_REQUEST, error)

    /**
     * The translation receives invoiceId and then the UserType enum value itself, so the message
     * names both the invoice and the user type.
     */
    constructor(invoiceId: Int, userType: UserType, locale: Locale) : this(
        FushaiError.LIVE_LOCATION_SHARING_NOT_AVAILABLE_FOR_USER_TYPE.withAdditionalMessage(
            I18nHelper.translate("common.exception.live_location_sharing_not_available_for_user_type_exception", invoiceId, userType, locale = locale))
    )
}
