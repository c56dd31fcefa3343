/*
 * Zero-argument callback bound to a search screen store, with the constructor's variant choosing
 * what it does. Variant 0 only navigates back. Any other variant reads the current filter state
 * and validates it. It then turns the state into a job filter or a services filter holding only
 * the selected locations and categories, stores that in the view model's options holder and
 * navigates back. A validation failure or any other caught exception returns early, so no filter
 * is stored and no navigation happens.
 */
package app.booking;

import ai.ixrerio.common.exception.FushaiException;

import app.base.ErrorHandler;

import checks.Checks;

import F0.Category;
import F0.FilterState;
import F0.JobFilter;
import F0.Location2;
import F0.MutableStateHolder;
import F0.ServicesFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import ai.ixrerio.navigation.AppState;
import ai.ixrerio.navigation.NavigationController;

import validation.ListUtils;

public final class SearchAction
        implements Function0 {
    public final int variant;
    public final SearchScreenStore owner;

    public SearchAction(SearchScreenStore searchScreenStore, int i) {
        this.variant = i;
        this.owner = searchScreenStore;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavigationController) (AppState) this.owner.viewModel.trackerLazy.getValue()).navigateBack();
                return Unit.INSTANCE;
            default:
                SearchViewModel threadsViewModel = this.owner.viewModel;
                // Every later step uses this single snapshot of the state flow, including the
                // validation and the filter construction.
                FilterState currentState = (FilterState) threadsViewModel.stateFlow.getValue();
                try {
                    ListUtils.validate(currentState);
                } catch (FushaiException exception) {
                    // Route validation errors to the handler of the offending field
                    Pair[] pairArray = new Pair[4];
                    // Each field name maps to an ErrorHandler with its own index from 1 to 4, and
                    // an extra handler with index 0 is passed to Checks.handleValidationError as a
                    // separate argument next to the map.
                    ErrorHandler handler = new ErrorHandler(threadsViewModel, 1);
                    pairArray[0] = new Pair<>("dateFrom", handler);
                    handler = new ErrorHandler(threadsViewModel, 2);
                    pairArray[1] = new Pair<>("dateTo", handler);
                    handler = new ErrorHandler(threadsViewModel, 3);
                    pairArray[2] = new Pair<>("salaryMinimum", handler);
                    handler = new ErrorHandler(threadsViewModel, 4);
                    pairArray[3] = new Pair<>("salaryMaximum", handler);
                    Checks.handleValidationError(exception, MapsKt.mapOf(pairArray), new ErrorHandler(threadsViewModel, 0));
                    // Returning here skips building the filter and navigating back, so the screen
                    // stays open after a validation error.
                    return Unit.INSTANCE;
                } catch (Exception exception) {
                    // Any other exception is only logged, and only when the logger's configured
                    // minimum severity is at or below Error; the stored filter is left unchanged.
                    Logger logger = (Logger) threadsViewModel.logger;
                    String tag = logger.getTag();
                    Severity level = Severity.Error;
                    if (logger.getConfig().getMinSeverity().compareTo(level) <= 0) {
                        logger.processLog(level, tag, exception, " An exception has occurred");
                    }
                    return Unit.INSTANCE;
                }
                // The ordinal picks the filter type: 0 builds a JobFilter, 1 a ServicesFilter. Any
                // other ordinal throws NoWhenBranchMatchedException, which escapes invoke because
                // it is outside the try.
                int ordinal = currentState.getVariant().ordinal();
                if (ordinal == 0) {
                    MutableStateHolder jobFiltersHolder = threadsViewModel.options();
                    // Only entries whose selected flag is set are copied, in their original order;
                    // with none selected the filter gets an empty list.
                    ArrayList selectedLocations = new ArrayList();
                    for (Object element : (Iterable) currentState.getLocations().items) {
                        Location2 it = (Location2) element;
                        if (it.getSelected()) {
                            selectedLocations.add(element);
                        }
                    }
                    ArrayList selectedCategories = new ArrayList();
                    for (Object element : (Iterable) currentState.getCategories().items) {
                        Category it = (Category) element;
                        if (it.getSelected()) {
                            selectedCategories.add(element);
                        }
                    }
                    // Time-range preferences are passed as the whole list without filtering, and
                    // together with the time-constraint type and date bounds they appear only in
                    // the job filter.
                    List timeRanges = currentState.getTimeRangePreferences().items;
                    jobFiltersHolder.setJobFilter(new JobFilter(selectedLocations, selectedCategories, currentState.getTimeConstraintType(), currentState.getDateFrom(), currentState.getDateTo(), timeRanges, currentState.getSalaryRange(), currentState.getSalaryMinimum(), currentState.getSalaryMaximum(), currentState.getGenderPreference(), currentState.getRatingPreference()));
                } else if (ordinal == 1) {
                    MutableStateHolder jobFiltersHolder = threadsViewModel.options();
                    ArrayList selectedLocations = new ArrayList();
                    for (Object element : (Iterable) currentState.getLocations().items) {
                        Location2 it = (Location2) element;
                        if (it.getSelected()) {
                            selectedLocations.add(element);
                        }
                    }
                    ArrayList selectedCategories = new ArrayList();
                    for (Object element : (Iterable) currentState.getCategories().items) {
                        Category it = (Category) element;
                        if (it.getSelected()) {
                            selectedCategories.add(element);
                        }
                    }
                    // The services filter gets the same selected locations and categories and the
                    // salary, gender and rating fields, but no date or time settings.
                    jobFiltersHolder.setServicesFilter(new ServicesFilter(selectedLocations, selectedCategories, currentState.getSalaryRange(), currentState.getSalaryMinimum(), currentState.getSalaryMaximum(), currentState.getGenderPreference(), currentState.getRatingPreference()));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ((NavigationController) (AppState) threadsViewModel.trackerLazy.getValue()).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
