/*
 * Builds the error raised when a town is missing. Both constructors end at the FushaiError one, so
 * every instance carries ApiResult.NOT_FOUND.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class TownNotFoundException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.NOT_FOUND, error)

    /**
     * The id is an Int taken from a chat room's town and passed unformatted as the message
     * argument.
     */
    constructor(chatRoomTownId: Int, locale: Locale) :
            this(
                FushaiError.TOWN_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.town_not_found_exception",
                        chatRoomTownId,
                        locale = locale
                    )
                )
            )
}
