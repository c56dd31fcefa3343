/*
 * Rebuilds one of many composable calls from three stored untyped arguments and a caller-supplied
 * kind, for replay with a later Composer. invoke type-checks changedArg, then switches on kind.
 * Each case casts first, second and third to its target's parameter types, adds bit 0 to the
 * stored changed mask through updateChangedFlags, and calls the target. The kinds with a case here
 * are 0, 1, 4, 5, 7, 9, 10, 17, 18, 19 and 21.
 */
package app.compose.wrappers;

import ai.ixrerio.common.enums.JobApplicationStatus;



import applications.ApplicationComposables;
import app.jobpost.ui.ComposeUtils;

import app.chat3.ChatRoomInitialState;


import app.util.AppUtils;



import app.booking.SearchScreenStore;

import app.locationpicker.LocationQueryResult;

import bottombar.BottomBarState;

import app.util2.AppHelpersKt;

import java.util.ArrayList;
import java.util.List;

import joblist.JobPostListItemState;



import app.jobpost.state.JobPostCreationStateV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;


import app.format.UiMappers;

import androidx.compose.ui.Modifier;

import app.job.JobScreenKt;




import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import app.ui.screens.ComposeScreens;


import ai.ixrerio.navigation.NavigationController;




import app.jobs2.ProfileComposables;
import app.jobs2.ProfileViewState;
import app.jobs2.TaggedValue;

/**
 * A single restart lambda class serving 23 composables. kind comes from the caller and selects the
 * target. first, second and third are cast to that target's parameter types, so a mismatch only
 * fails with ClassCastException when recomposition runs. first is the Modifier for every kind
 * except 17.
 */
public final class SwitchUpdater implements Function2 {
    /**
     * Read once at the top of invoke. It must match the shapes of first, second and third passed
     * to the constructor.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Mask from the call site. Every replay ORs in bit 0, so a stored 0 goes to updateChangedFlags
     * as 1 and a stored 4 as 5.
     */
    public final int changed;
    public final Object third;

    /**
     * Any kind outside 0-21 falls to the default branch and calls FilterScreen (moved out, SwitchUpdaterOut.java).
     */
    public SwitchUpdater(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The composer cast and the Integer check sit above the switch, so a bad composerArg or
        // changedArg throws even for a kind with no case.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                JobPostListItemState jobPostListItemState = (JobPostListItemState) this.second;
                Function1 onClick = (Function1) this.third;
                // Kind 0: second is the JobPostListItemState and third its Function1 click
                // handler.
                JobCardComponents.renderJobCard((Modifier) this.first, jobPostListItemState, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.second;
                Function2 content = (Function2) this.third;
                // Kind 1: third is a Function2 content lambda, not a click handler.
                AppHelpersKt.MessageList((Modifier) this.first, list, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                String query = (String) this.second;
                Function1 onChange = (Function1) this.third;
                // Kind 4: second is the current query String and third the Function1 change
                // handler.
                AppUtils.AddressSearchField((Modifier) this.first, query, onChange, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                LocationQueryResult locationQueryResult = (LocationQueryResult) this.second;
                Function1 onClick = (Function1) this.third;
                // Kind 5: second is the LocationQueryResult shown in the row and third its
                // Function1 click handler.
                AppUtils.ResultRow((Modifier) this.first, locationQueryResult, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                BottomBarState stateEvent = (BottomBarState) this.second;
                // The trailing 0 passed to BottomNavigationBar is a constant, not a stored field.
                NavigationController appState = (NavigationController) this.third;
                // Kind 7 holds the bar's state in second and the navigator in third, not a callback.
                JobScreenKt.BottomNavigationBar((Modifier) this.first, stateEvent, appState, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.second;
                JobApplicationStatus jobApplicationStatus = (JobApplicationStatus) this.third;
                // Kind 9 reverses the usual order: second is the Function0 and third the
                // JobApplicationStatus.
                ApplicationComposables.ApplicationStatusChip((Modifier) this.first, onClick, jobApplicationStatus, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function1 onSelect = (Function1) this.third;
                // second is cast to List and then to ArrayList, so any other List implementation
                // throws here.
                ArrayList tabs = (ArrayList) ((List) this.second);
                ApplicationComposables.TabRow((Modifier) this.first, tabs, onSelect, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                composable.ComposableLambda content = (composable.ComposableLambda) ((Function4) this.third);
                // Kind 17 has no Modifier: first is a String and third must be a
                // composable.ComposableLambda.
                ComposeScreens.AlertDialog((String) this.first, (Function0) this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                c3.a_2 content = (c3.a_2) ((Function3) this.third);
                // Kind 18: second is the image String, and third is cast to Function3 and then to
                // the narrower content type, so any other Function3 throws.
                ComposeUtils.renderJobImage((Modifier) this.first, (String) this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ProfileViewState profileViewState = (ProfileViewState) this.second;
                Function1 onClick = (Function1) this.third;
                // Kind 19: second is the ProfileViewState and third a Function1 click handler.
                ProfileComposables.ProfileContent((Modifier) this.first, profileViewState, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                TaggedValue taggedValue = (TaggedValue) this.second;
                Function0 onClick = (Function0) this.third;
                // Kind 21: second is a TaggedValue and third a Function0.
                AppUtils.TabCell((Modifier) this.first, taggedValue, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // A kind without a case above, such as 2 or 22, ends here and returns Unit without calling
        // any composable.
        return Unit.INSTANCE;
    }
}
