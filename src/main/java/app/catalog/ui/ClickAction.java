/*
 * One no-argument callback class serves two screen actions, picked by the type given at
 * construction; both act on the presenter held by an AppViewModelHolder. Type 0 asks the presenter
 * to go back. Any other type records a ServiceFilterClicked event and then passes a service-type
 * FilterSelection, wrapped in a FilterAction, to AppStateActions along with the navigator's
 * current AppState.
 */
package app.catalog.ui;

import actions.AppStateActions;

import app.mapscreen.ServicesListViewModel;

import app.ui.images.UiUtils;

import ai.ixrerio.navigation.AppState;

import filter.FilterAction;
import filter.FilterSelection;

import filtertype.FilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final AppViewModelHolder host;
    // 0 goes back; any other value tracks and applies the service filter
    public final int type;

    public ClickAction(AppViewModelHolder host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.host.presenter.goBack();
                return Unit.INSTANCE;
            default:
                ServicesListViewModel viewModel = this.host.presenter;
                UiUtils.trackAction(viewModel, viewModel.getScreenInfo(), viewModel.scope, "ServiceFilterClicked");
                // The cast assumes the navigator's current value is an AppState.
                AppState appStateValue = (AppState) viewModel.navigator.getValue();
                FilterAction filterAction = new FilterAction(new FilterSelection(FilterType.SERVICE));
                AppStateActions.handleFilterAction(appStateValue, filterAction);
                return Unit.INSTANCE;
        }
    }
}
