/*
 * Signals a rejected password as ApiResult.UNAUTHORIZED with FushaiError.PASSWORD_INVALID; the
 * translation key takes no arguments, so only the locale changes the message.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class PasswordInvalidException(locale: Locale) : FushaiException(ApiResult.UNAUTHORIZED,
    FushaiError.PASSWORD_INVALID.withAdditionalMessage(I18nHelper.translate("common.exception.password_invalid_exception", locale = locale)))
