/*
 * Zero-argument callback that pushes an update into the owner's view model and then flips a
 * Compose boolean state. The variant chosen at construction picks the branch. Variant 0 applies
 * one state update and sets the flag true. Any other variant applies a different update, refreshes
 * the button label and sets the flag false.
 */
package app.booking;

import app.base.filter.FlowViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.wrappers.StateLambda;

public final class LoadingToggle
        implements Function0<Unit> {
    public final MutableState flag;
    public final int variant;
    public final SearchScreenStore owner;

    public LoadingToggle(SearchScreenStore searchScreenStore, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = searchScreenStore;
        this.flag = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                FlowViewModel threadsViewModel = this.owner.viewModel;
                threadsViewModel.updateState(new StateLambda(14));
                this.flag.setValue(true);
                return Unit.INSTANCE;
            default:
                FlowViewModel jobsViewModel = this.owner.viewModel;
                jobsViewModel.updateState(new StateLambda(9));
                jobsViewModel.updateButtonLabel();
                this.flag.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
