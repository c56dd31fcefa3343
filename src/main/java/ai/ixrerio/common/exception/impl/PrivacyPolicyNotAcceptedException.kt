/*
 * Builds the error raised when a privacy policy is not accepted. Both constructors end in the
 * FushaiError one, so every instance carries ApiResult.FORBIDDEN.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class PrivacyPolicyNotAcceptedException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.FORBIDDEN, error)

    /**
     * Fills the error's extra message from the privacy_policy_not_accepted key, with the id as its
     * only argument, in the caller's locale.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.PRIVACY_POLICY_NOT_ACCEPTED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.privacy_policy_not_accepted_exception",
                        id,
                        locale = locale
                    )
                )
            )
}
