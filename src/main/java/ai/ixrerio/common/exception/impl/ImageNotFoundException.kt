/*
 * Reports a missing image as ApiResult.NOT_FOUND with FushaiError.IMAGE_NOT_FOUND. Each
 * convenience constructor translates a detail message for the given locale, passes it through
 * withAdditionalMessage and delegates to the constructor that takes a ready FushaiError.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import api.ApiResult
import java.util.Locale

class ImageNotFoundException : FushaiException {

    constructor(error: FushaiError) : super(ApiResult.NOT_FOUND, error)

    /**
     * A non-null type selects the id.type key with id and type as arguments; a null type selects
     * the id key with id alone.
     */
    constructor(id: Int, type: String? = null, locale: Locale) : this(
        FushaiError.IMAGE_NOT_FOUND.withAdditionalMessage(
            if (type != null) I18nHelper.translate("common.exception.image_not_found_exception.id.type", id, type, locale = locale)
            else I18nHelper.translate("common.exception.image_not_found_exception.id", id, locale = locale))
    )

    /**
     * Makes the same choice as the id constructor but with imageKey, so a String first argument
     * picks this overload over the Int one.
     */
    constructor(imageKey: String, type: String? = null, locale: Locale) : this(
        FushaiError.IMAGE_NOT_FOUND.withAdditionalMessage(
            if (type != null) I18nHelper.translate("common.exception.image_not_found_exception.key.type", imageKey, type, locale = locale)
            else I18nHelper.translate("common.exception.image_not_found_exception.key", imageKey, locale = locale))
    )
}
