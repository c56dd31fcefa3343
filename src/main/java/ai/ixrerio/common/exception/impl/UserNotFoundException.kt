/*
 * Builds the not-found error for a user looked up by id, by email verification token or by
 * password reset token. Each route wraps USER_NOT_FOUND with a differently keyed message and ends
 * in the FushaiError constructor, so every instance carries ApiResult.NOT_FOUND. The factories
 * exist because all three inputs are Strings and could not be told apart as constructor overloads.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class UserNotFoundException : FushaiException {
    constructor(error: FushaiError) :
            super(ApiResult.NOT_FOUND, error)

    /**
     * Uses the base user_not_found key with the user id as its argument.
     */
    constructor(id: String, locale: Locale) :
            this(
                FushaiError.USER_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_not_found_exception",
                        id,
                        locale = locale
                    )
                )
            )


    companion object {
        // Uses the verification_token sub-key and puts the token itself into the message text.
        fun forEmailVerificationToken(verificationToken: String, locale: Locale) =
            UserNotFoundException(
                FushaiError.USER_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_not_found_exception.verification_token",
                        verificationToken,
                        locale = locale
                    )
                )
            )

        // Same shape as the verification factory, but the password_reset_token sub-key gives text
        // that names a reset token.
        fun forPasswordResetToken(passwordResetToken: String, locale: Locale) =
            UserNotFoundException(
                FushaiError.USER_NOT_FOUND.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.exception.user_not_found_exception.password_reset_token",
                        passwordResetToken,
                        locale = locale
                    )
                )
            )
    }
}
