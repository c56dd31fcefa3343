package validation

import F0.FilterState
import app.common.validate
import app.i18n.platform.I18nHelper

object ListUtils {
    /**
     * The filter's checks before it is applied: the first day a job starts comes before the last, the minimum price
     * is below the maximum; throws one validation exception keyed by the filter's field names.
     */
    @JvmStatic
    fun validate(state: FilterState) = validate {
        val from = state.dateFrom
        val to = state.dateTo
        if (from != null && to != null && from > to) {
            put("dateFrom", listOf(I18nHelper.translate("common.validation.must_be_earlier_than_to")))
            put("dateTo", listOf(I18nHelper.translate("common.validation.must_be_later_than_from")))
        }
        val minimum = state.salaryMinimum
        val maximum = state.salaryMaximum
        if (minimum != null && maximum != null && minimum > maximum) {
            put("salaryMinimum", listOf(I18nHelper.translate("common.validation.must_be_lower_than_max")))
            put("salaryMaximum", listOf(I18nHelper.translate("common.validation.must_be_higher_than_min")))
        }
    }
}
