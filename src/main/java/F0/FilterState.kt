/*
 * Holds an immutable snapshot of a filter screen that the UI renders, with its screen state
 * exposed through the UiState contract. Each date and salary bound is kept in three forms: a
 * nullable typed value, a text string and a nullable error string.
 */
package F0

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.TimeConstraintFilter
import app.chat.session.MPList
import kotlinx.datetime.LocalDate
import ui.ScreenState
import ui.UiState

/**
 * Since it is a data class, changes are made by copying with altered fields. The typed bound, its
 * text and its error are separate fields, so an update to one does not change the others.
 */
data class FilterState(
    val maxVisibleUnselectedLocations: Int,
    val locations: MPList<Location>,
    val locationSelectionState: LocationSelectionState,
    val categories: MPList<Category>,
    val timeConstraintType: TimeConstraintFilter?,
    val dateFrom: LocalDate?,
    val dateFromValue: String,
    val dateFromError: String?,
    val dateTo: LocalDate?,
    val dateToValue: String,
    val dateToError: String?,
    val timeRangePreferences: MPList<MapFilterOption>,
    val salaryRange: SalaryRange?,
    val salaryMinimum: Double?,
    val salaryMinimumValue: String,
    val salaryMinimumError: String?,
    val salaryMaximum: Double?,
    val salaryMaximumValue: String,
    val salaryMaximumError: String?,
    val salaryCurrencySymbol: String,
    val genderPreference: Gender?,
    val ratingPreference: RatingRange?,
    val viewItemsButtonLabel: String,
    val variant: RangeRuleGroup,
    override val screenState: ScreenState
) : UiState
