/*
 * Builds the bad-request error for a web socket action with no handler. Every path reaches the
 * FushaiError constructor, so the result is ApiResult.BAD_REQUEST.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.enums.WebSocketAction
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class WebSocketActionNotHandledException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.BAD_REQUEST, error)

    /**
     * Passes the WebSocketAction enum value itself, not a string, as the message argument, so the
     * text shows however translate renders that value.
     */
    constructor(action: WebSocketAction, locale: Locale) :
            this(
                FushaiError.WEB_SOCKET_ACTION_NOT_HANDLED.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.web_socket_action_not_handled_exception",
                        action,
                        locale = locale
                    )
                )
            )
}
