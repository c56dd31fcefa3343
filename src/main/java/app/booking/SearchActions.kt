/*
 * Converts an integer code into a single view-model filter action, casting the one argument to the
 * type that action expects. An argument of the wrong type fails with a cast error only when the
 * callback is invoked.
 */
package app.booking

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.TimeConstraintFilter
import app.base.DateTimeFormatUpdate
import app.dob.DateOfBirth
import F0.CategoryChip
import F0.Location2
import F0.MapFilterOption
import F0.RatingRange
import F0.SalaryRange
import app.jobs.StateReducer
import app.jobs.StateUpdateLambda
import picker.PickerItem

// Forwards a filter screen callback to the view model; `type` selects which one.
class SearchActions(private val owner: SearchScreenStore, private val type: Int) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (type) {
            0 -> this.owner.viewModel.selectLocation(arg0 as Location2)
            1 -> this.owner.viewModel.selectCategory(arg0 as CategoryChip)
            // Codes 2 and 5 call applyFilters right after their state update. No other code calls
            // applyFilters from this class.
            2 -> {
                this.owner.viewModel.updateState(StateUpdateLambda(arg0 as TimeConstraintFilter, 6))
                this.owner.viewModel.applyFilters()
            }
            3 -> this.owner.viewModel.updateState(DateTimeFormatUpdate(arg0 as DateOfBirth, 0))
            4 -> this.owner.viewModel.updateState(DateTimeFormatUpdate(arg0 as DateOfBirth, 1))
            5 -> {
                this.owner.viewModel.updateState(StateUpdateLambda(arg0 as MapFilterOption, 9))
                this.owner.viewModel.applyFilters()
            }
            // Codes 9 to 11 make the same calls as codes 6 to 8, so the two sets of price inputs
            // share one path.
            6 -> this.owner.viewModel.parseMinimumPrice(arg0 as String)
            7 -> this.owner.viewModel.parseMaximumPrice(arg0 as String)
            8 -> this.owner.viewModel.setRange(arg0 as SalaryRange)
            9 -> this.owner.viewModel.parseMinimumPrice(arg0 as String)
            10 -> this.owner.viewModel.parseMaximumPrice(arg0 as String)
            11 -> this.owner.viewModel.setRange(arg0 as SalaryRange)
            12 -> this.owner.viewModel.setGender(arg0 as Gender)
            13 -> this.owner.viewModel.setRating(arg0 as RatingRange)
            // Code 14 stores the raw string with tag 5. Any other unlisted code, 15 included, must
            // receive a PickerItem and stores its text with tag 4; for example, an item whose text
            // is "Oslo" dispatches StateReducer("Oslo", 4).
            14 -> this.owner.viewModel.updateState(StateReducer(arg0 as String, 5))
            else -> this.owner.viewModel.updateState(StateReducer((arg0 as PickerItem).text, 4))
        }
    }
}
