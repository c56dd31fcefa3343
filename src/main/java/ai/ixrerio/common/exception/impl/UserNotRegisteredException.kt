/*
 * Builds the unauthorized error for a user who is not registered. Both constructors end in the
 * FushaiError one, which passes ApiResult.UNAUTHORIZED.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class UserNotRegisteredException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.UNAUTHORIZED, error)

    /**
     * All four identity fields are optional; a null or omitted value becomes an empty string
     * through orEmpty, so email=null, username="bob" yields arguments "", "bob", "", "". The
     * locale has no default and must be named when earlier arguments are skipped.
     */
    constructor(
        email: String? = "",
        username: String? = "",
        name: String? = "",
        surname: String? = "",
        locale: Locale
    ) :
            this(
                FushaiError.NOT_REGISTERED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_not_registered_exception",
                        email.orEmpty(), username.orEmpty(), name.orEmpty(), surname.orEmpty(),
                        locale = locale
                    )
                )
            )
}
