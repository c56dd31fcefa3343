/*
 * Builds the bad-request error for failed validation, keeping the per-field messages both inside
 * the FushaiError and on the exception itself. The map constructor delegates first and only then
 * assigns the field.
 */
package ai.ixrerio.common.exception.impl

import app.i18n.platform.I18nHelper
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import ai.ixrerio.common.exception.withValidationMap
import api.ApiResult
import java.util.Locale

class ValidationException : FushaiException {

    /**
     * Maps a field name to its list of messages; set only by the map constructor, so on an
     * instance built from a bare FushaiError it stays uninitialized and reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationMap: Map<String, List<String>>

    constructor(error: FushaiError) :
            super(ApiResult.BAD_REQUEST, error)

    /**
     * The translated text takes no arguments; the field details travel in the map attached by
     * withValidationMap.
     */
    constructor(validationMap: Map<String, List<String>>, locale: Locale) :
            this(
                FushaiError.VALIDATION_EXCEPTION.withAdditionalMessage(
                    I18nHelper.translate(
                        "common.validation.message",
                        locale = locale
                    )
                ).withValidationMap(validationMap)
            ) {
        this.validationMap = validationMap
    }
}
