// Cases 2, 3, 6, 8, 11, 12, 13, 14, 15, 16, 20 and the default branch of SwitchUpdater
// (app/compose/wrappers/SwitchUpdater.java), moved out unchanged; see the README for why they stay out of the build.
package app.compose.wrappers;

import android.support.v4.media.session.CategoryComposables;
import applicationdata.ApplicationItem;
import com.google.common.util.concurrent.JobPostComposables;
import events.StateEvent;
import filteractions.FilterActions;
import headers.SummaryHeader;
import app.util2.AppHelpersKt;
import jobdetails.JobDetailsConfig;
import jobitems.JobItem;
import location.LocationComposables;
import picker.LocationPickerItem;
import postscreen.PostViewModel;
import profile.UserComposables;
import sections.UiUtils;
import summaries.ProfileSummary;
import summarycards.SummaryComposables;
import theme.ThemeConfig;
import userprofile.ChipModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.booking.SearchScreenStore;
import app.chat3.ChatRoomInitialState;
import app.format.UiMappers;
import app.jobpost.state.JobPostCreationStateV2;
import java.util.List;
import joblist.JobPostListItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import compute.ComposeRuntimeKt;

/**
 * Holds the arguments of one composable call so that it can be run again with a composer. In every
 * case below, first is read as the Modifier and changed as the caller's change flags, while second
 * and third hold whatever data or callbacks that kind's composable takes.
 */
final class SwitchUpdaterOut {
    Object first;
    Object second;
    /**
     * The switch below never writes changed; each case ORs bit 0 into a copy, so the same instance
     * can be run again and again with the same input flags.
     */
    int changed;
    Object third;

    /**
     * Dispatches on kind to one composable, casts second and third to the types that composable
     * takes, and returns Unit.INSTANCE from every branch. The kind must match what the fields
     * hold, or a cast throws ClassCastException before the composable is called.
     */
    Object movedCases(int kind, Composer composer) {
        switch (kind) {
            case 2: {
                // Setting bit 0 turns changed 6 into 7 and leaves 7 as 7 before updateChangedFlags
                // receives it; every case below starts with this same step.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                LocationPickerItem locationPickerItem = (LocationPickerItem) this.second;
                // Kinds 2, 3 and 12 take a no-argument Function0 click in third, whereas the
                // Function1 of kinds 8, 13 and 20 receives an argument.
                Function0 onClick = (Function0) this.third;
                LocationComposables.locationPickerMenu((Modifier) this.first, locationPickerItem, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kind 3 has kind 2's shape, a data object in second and a no-argument click in
                // third, but it hands them to JobPostSummary.
                JobPostCreationStateV2 jobPostCreationStateV2 = (JobPostCreationStateV2) this.second;
                Function0 onClick = (Function0) this.third;
                JobPostComposables.JobPostSummary((Modifier) this.first, jobPostCreationStateV2, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                // Kind 6 carries two Function0 actions, passed in second-then-third order.
                CategoryComposables.ActionPair((Modifier) this.first, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ApplicationItem applicationItem = (ApplicationItem) this.second;
                // The row's click is a one-argument callback, unlike the Function0 clicks of kinds
                // 2, 3 and 12.
                Function1 onClick = (Function1) this.third;
                ApplicationComposables.ApplicationRow((Modifier) this.first, applicationItem, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                SummaryHeader summaryHeader = (SummaryHeader) this.second;
                ProfileSummary profileSummary = (ProfileSummary) this.third;
                // Kind 11 passes two data objects and no callback.
                SummaryComposables.ProfileSummaryCard((Modifier) this.first, summaryHeader, profileSummary, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kind 12 takes a PostViewModel in second and passes it with the no-argument click
                // to RenderSections.
                PostViewModel postViewModel = (PostViewModel) this.second;
                Function0 onClick = (Function0) this.third;
                UiUtils.RenderSections((Modifier) this.first, postViewModel, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                JobItem jobItem = (JobItem) this.second;
                // Kind 13 calls into the same UiUtils as kind 12 and the default branch, but its
                // click takes one argument.
                Function1 onClick = (Function1) this.third;
                UiUtils.StatefulContent((Modifier) this.first, jobItem, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ChatRoomInitialState chatRoomInitialState = (ChatRoomInitialState) this.second;
                JobDetailsConfig jobDetailsConfig = (JobDetailsConfig) this.third;
                // Kind 14 passes the initial chat room state and the job details config, with no
                // callback.
                AppHelpersKt.JobDetailsScreen((Modifier) this.first, chatRoomInitialState, jobDetailsConfig, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.second;
                // Kind 15, like kind 16, reads a String from second; here third is a ThemeConfig
                // that goes to ThemedLabel with the text.
                ThemeConfig themeConfig = (ThemeConfig) this.third;
                UserComposables.ThemedLabel((Modifier) this.first, text, themeConfig, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // Kinds 16 to 18 cast third back to ComposableBlock. Any other Function4 or
                // Function3 implementation would throw here.
                lambdas.ComposableBlock content = (lambdas.ComposableBlock) ((Function4) this.third);
                // The String in second is cast inline and passed before the content block.
                UiMappers.UserAvatarRow((Modifier) this.first, (String) this.second, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ChipModel chipModel = (ChipModel) this.second;
                // Kind 20 pairs a ChipModel with a one-argument click, in the same order as kinds
                // 8 and 13.
                Function1 onClick = (Function1) this.third;
                UiMappers.ClickableChip((Modifier) this.first, chipModel, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by every kind outside 0-21, so second and third must then be a
            // SearchScreenStore and FilterActions.
            default: {
                // In this switch, kinds 0, 1, 4, 5, 7, 9, 10, 17, 18, 19 and 21 also land here,
                // because only the cases listed above are matched explicitly.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                SearchScreenStore searchScreenStore = (SearchScreenStore) this.second;
                FilterActions filterActions = (FilterActions) this.third;
                // FilterScreen receives the store and the filter actions after the modifier, and
                // then the composer and the flags, as in every other case.
                UiUtils.FilterScreen((Modifier) this.first, searchScreenStore, filterActions, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
