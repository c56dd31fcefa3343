package validation

import app.i18n.platform.I18nHelper

/**
 * Adds the required-field message to the list a job post check collects one field's errors in, by kind: 0 the start
 * date, 1 the start time, 2 the salary.
 */
class ErrorListFiller(val kind: Int, val errors: MutableList<String>) : () -> Unit {
    override fun invoke() {
        val key = when (kind) {
            0 -> "startDatetime"
            1 -> "startTime"
            else -> "salary"
        }
        errors.add(I18nHelper.translate("common.validation.required", arrayOf(key), null))
    }
}
