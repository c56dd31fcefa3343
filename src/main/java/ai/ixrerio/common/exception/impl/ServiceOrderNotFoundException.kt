/*
 * Builds the error raised when a service order is missing, looked up either by order id or by chat
 * message id. Both routes wrap SERVICE_ORDER_NOT_FOUND and reach the FushaiError constructor,
 * fixing the result at ApiResult.NOT_FOUND.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ServiceOrderNotFoundException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.NOT_FOUND, error)

    /**
     * Translates the base key with the order id as its single argument.
     */
    constructor(serviceOrderId: String, locale: Locale) : this(
        FushaiError.SERVICE_ORDER_NOT_FOUND.withAdditionalMessage(
            I18nHelper.translate(
                "common.exception.service_order_not_found_exception",
                serviceOrderId,
                locale = locale
            )
        )
    )


    companion object {
        // Takes the message id as an Int and hands it to translate as is; the chat_message_id
        // sub-key picks the wording that names a message.
        fun forChatMessageId(chatMessageId: Int, locale: Locale) =
            ServiceOrderNotFoundException(
                FushaiError.SERVICE_ORDER_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.service_order_not_found_exception.chat_message_id",
                        chatMessageId,
                        locale = locale
                    )
                )
            )
    }
}
