/*
 * Shows the search filter form for a listing. It collects the filter store's state, binds the
 * store to the lifecycle, sends back presses to the view model, and starts sending results to the
 * given listener. The listing type decides which filter sections appear and in what order. Each
 * section reads its fields from the current state and reports edits through a view model callback,
 * so new values come back only through the store. A town picker dialog is shown over the form,
 * driven by a local flag. A fixed apply button, whose label is built from the state, calls
 * applyFilters.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import categories.CategoryChips
import components.BindStoreToLifecycle
import components.ExtraFilterSelector
import components.LocationFilter
import components.PriceRangeFilter
import components.PrimaryButton
import filterresult.FilterResultListener
import filters.FiltersViewModel
import filters.TownPicker
import filterstate.FilterSection
import filterstate.ListingType
import kotlinx.collections.immutable.toImmutableList
import labels.ApplyFiltersLabel
import org.koin.androidx.compose.koinViewModel
import schedule.ScheduleFilter
import selectors.FilterDialog
import selectors.GenderSelector
import strings.Strings

// A member of UiUtils (UiUtils.kt) kept out of the build: README, files still out.

@Composable
fun SearchFilters(
    modifier: Modifier,
    viewModel: FiltersViewModel = koinViewModel(),
    resultListener: FilterResultListener
) {
    // Every section reads state.value, so each new store state recomposes the whole form.
    val state = viewModel.store.state.collectAsState()
    BindStoreToLifecycle(LocalLifecycleOwner.current, viewModel.store)
    BackHandler { viewModel.onBack() }
    // The effect is keyed only on viewModel, so collection starts once per view model and is
    // cancelled when the screen leaves composition. A new resultListener on a later recomposition
    // is not picked up while the view model stays the same.
    LaunchedEffect(viewModel) {
        viewModel.collectResults(resultListener)
    }
    // Picker visibility is not saved, so the picker starts hidden after recreation.
    val showTownPicker = remember { mutableStateOf(false) }

    // The caller's modifier comes first. The form then fills the space, drops below the status bar
    // and is inset 24dp on each side.
    Column(modifier = modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 24.dp)) {
        // The dialog is composed only while the flag is true, and both its dismiss callback and
        // the picker's done callback reset the flag.
        if (showTownPicker.value) {
            FilterDialog(
                Strings.get("common.label.select_town"),
                { showTownPicker.value = false }
            ) {
                // The picker gets the whole state and the view model, so town choices go straight
                // to the view model rather than through this screen.
                TownPicker(state.value, viewModel) { showTownPicker.value = false }
            }
        }
        // The section list takes the remaining height and scrolls, which keeps the apply button at
        // the bottom.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(bottom = 40.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // Sections follow the order defined by the listing type.
            for (section in state.value.listingType.sections.toImmutableList()) {
                // Each section maps to exactly one component, so adding a FilterSection value
                // means adding a branch here to render it.
                when (section) {
                    FilterSection.LOCATION -> {
                        // This when is used as a value and has no else branch, so it must cover
                        // every ListingType, and a new type needs its own location label here.
                        val label = when (state.value.listingType) {
                            ListingType.JOB -> Strings.get("common.label.job_location")
                            ListingType.SERVICE -> Strings.get("common.label.location")
                        }
                        // The arguments are the label, the chosen towns, the callback that removes
                        // a town, and the callback for the add button.
                        LocationFilter(
                            label,
                            state.value.towns.toImmutableList(),
                            { viewModel.onTownRemoved(it) },
                            {
                                // The view model is notified first, then the picker opens.
                                viewModel.onAddTownClick()
                                showTownPicker.value = true
                            }
                        )
                    }

                    // Chip selection comes back only through state.value.categories after the view
                    // model handles the toggle.
                    FilterSection.CATEGORIES -> CategoryChips(
                        state.value.categories.toImmutableList(),
                        { viewModel.onCategoryToggled(it) }
                    )

                    // The arguments come in pairs, each value followed by its callback: the time
                    // constraint, then the date range, the time range and the weekdays.
                    FilterSection.SCHEDULE -> ScheduleFilter(
                        state.value.timeConstraint,
                        { viewModel.onTimeConstraintChanged(it) },
                        state.value.dateFrom,
                        state.value.dateTo,
                        { viewModel.onDateChanged(it) },
                        state.value.timeFrom,
                        state.value.timeTo,
                        { viewModel.onTimeChanged(it) },
                        state.value.weekdays.toImmutableList(),
                        { viewModel.onWeekdaysChanged(it) }
                    )

                    // Salary and price share the amount, rate and period fields; only the
                    // callbacks differ.
                    FilterSection.SALARY -> PriceRangeFilter(
                        Strings.get("common.label.salary"),
                        state.value.currency,
                        state.value.pricePeriod,
                        state.value.amountFrom,
                        state.value.amountTo,
                        { viewModel.onSalaryAmountChanged(it) },
                        state.value.rateFrom,
                        state.value.rateTo,
                        { viewModel.onSalaryRateChanged(it) },
                        { viewModel.onSalaryPeriodChanged(it) }
                    )

                    // The arguments are the label, currency and period, then the amount range with
                    // its callback, then the rate range with its callback, then the period
                    // callback. Any change to PriceRangeFilter's parameters must be made in both
                    // this branch and the salary branch.
                    FilterSection.PRICE -> PriceRangeFilter(
                        Strings.get("common.label.price"),
                        state.value.currency,
                        state.value.pricePeriod,
                        state.value.amountFrom,
                        state.value.amountTo,
                        { viewModel.onPriceAmountChanged(it) },
                        state.value.rateFrom,
                        state.value.rateTo,
                        { viewModel.onPriceRateChanged(it) },
                        { viewModel.onPricePeriodChanged(it) }
                    )

                    // The gender and extra-option sections each show one current value and report
                    // a single new choice.
                    FilterSection.GENDER -> GenderSelector(
                        state.value.gender,
                        { viewModel.onGenderChanged(it) }
                    )

                    FilterSection.EXTRA -> ExtraFilterSelector(
                        state.value.extraOption,
                        { viewModel.onExtraOptionChanged(it) }
                    )
                }
            }
        }
        // The button sits after the weighted column, so it keeps its 48dp height plus 20dp of
        // padding above and below. Its label reads the whole state and updates with every state
        // change.
        PrimaryButton(
            onClick = { viewModel.applyFilters() },
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).height(48.dp),
            content = { ApplyFiltersLabel(state.value) }
        )
    }
}

