/*
 * Replays a saved filter into the filter view model. It loads locations and categories, applies
 * three fixed state updates, then reads the job or service filter from options according to the
 * current variant. Each non-null field goes to its matching setter, and one final state update
 * closes the sequence. Null fields are skipped, so whatever the earlier updates left in place
 * stays.
 */
package app.base

import app.base.filter.FlowViewModel
import app.compose.wrappers.StateLambda
import app.jobs.StateUpdateLambda
import app.mapscreen.StateUpdater
import listing.ListingType

class ApplyFiltersLambda(private val viewModel: FlowViewModel) {
    suspend operator fun invoke() {
        viewModel.loadLocations()
        viewModel.loadCategories()
        viewModel.updateState(StateUpdater(3, emptyList()))
        viewModel.updateState(StateLambda(8))
        viewModel.updateState(StateLambda(11))
        // The variant is read after the loads and earlier updates. A null filter from options()
        // makes the branch apply nothing.
        when (viewModel.state.value.variant) {
            ListingType.JOB -> {
                // Destructuring is positional, so these names bind to the filter's component
                // order. Reordering the filter's properties would send values to the wrong
                // setters.
                viewModel.options().jobFilter()?.let { (locations, categories, timeConstraint, dateFrom, dateTo, timeRanges, salaryRange, minSalary, maxSalary, gender, ratingPreference) ->
                    if (locations != null) {
                        // Locations are selected one at a time, and an empty list selects nothing.
                        for (location in locations) {
                            viewModel.selectLocation(location)
                        }
                    }
                    if (categories != null) {
                        for (category in categories) {
                            viewModel.selectCategory(category)
                        }
                    }
                    if (timeConstraint != null) {
                        // The button label is refreshed right after the time constraint is set, so
                        // the label reflects that value.
                        viewModel.updateState(StateUpdateLambda(timeConstraint, 6))
                        viewModel.updateButtonLabel()
                    }
                    if (dateFrom != null) {
                        viewModel.updateState(DateTimeFormatUpdate(dateFrom, 0))
                    }
                    if (dateTo != null) {
                        viewModel.updateState(DateTimeFormatUpdate(dateTo, 1))
                    }
                    if (timeRanges != null) {
                        for (timeRange in timeRanges) {
                            // Every time range gets its own update followed by a label refresh, so
                            // three ranges cause three updates and three refreshes.
                            viewModel.updateState(StateUpdateLambda(timeRange, 9))
                            viewModel.updateButtonLabel()
                        }
                    }
                    if (salaryRange != null) {
                        viewModel.setRange(salaryRange)
                    }
                    if (minSalary != null) {
                        // The amount becomes decimal text before parsing; for example, 1500
                        // becomes "1500.0".
                        viewModel.parseMinimumPrice(minSalary.toDouble().toString())
                    }
                    if (maxSalary != null) {
                        viewModel.parseMaximumPrice(maxSalary.toDouble().toString())
                    }
                    if (gender != null) {
                        viewModel.setGender(gender)
                    }
                    if (ratingPreference != null) {
                        viewModel.setRating(ratingPreference)
                    }
                }
            }
            ListingType.SERVICE -> {
                // The service filter has no time or date fields, so only locations, categories,
                // salary, gender and rating are replayed.
                viewModel.options().servicesFilter()?.let { (locations, categories, salaryRange, minSalary, maxSalary, gender, ratingPreference) ->
                    if (locations != null) {
                        for (location in locations) {
                            viewModel.selectLocation(location)
                        }
                    }
                    if (categories != null) {
                        for (category in categories) {
                            viewModel.selectCategory(category)
                        }
                    }
                    if (salaryRange != null) {
                        viewModel.setRange(salaryRange)
                    }
                    if (minSalary != null) {
                        viewModel.parseMinimumPrice(minSalary.toDouble().toString())
                    }
                    if (maxSalary != null) {
                        viewModel.parseMaximumPrice(maxSalary.toDouble().toString())
                    }
                    if (gender != null) {
                        viewModel.setGender(gender)
                    }
                    if (ratingPreference != null) {
                        viewModel.setRating(ratingPreference)
                    }
                }
            }
        }
        // Runs whether or not a filter was found.
        viewModel.updateState(StateLambda(10))
    }
}
