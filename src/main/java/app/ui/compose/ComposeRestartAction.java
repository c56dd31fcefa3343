/*
 * Stores a first argument (a Modifier, or a String for the default kind), up to three more
 * arguments and the caller's change flags, so the composer can call the same composable again
 * later. invoke is called with a Composer and an Integer. It switches on kind and casts the
 * untyped fields back to the types the chosen composable takes. It then sets the lowest bit of the
 * stored flags and passes them through updateChangedFlags before the call. Field roles differ by
 * kind: callback holds a String for kind 5 and a Float for kind 14. So the constructor a caller
 * picks, and its argument order, must match the kind.
 */
package app.ui.compose;

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse;
import ai.ixrerio.navigation.AppState;
import app.chat.data.FinalizeJobDetailsData;
import app.chat.data.ProposeServiceOrderData;
import app.compose.TypefaceLoader;
import app.core2.ComposeParcelHelpers;
import app.core2.UiHelpers;
import app.format.UiMappers;
import app.init.ActivityHolder;
import app.job.JobScreenKt;
import app.jobpost.state.JobPostCreationStateV2;
import app.jobpost.ui.AbstractTypedDecoder;
import app.profile3.ProfileCreationModelState;
import app.ui.helpers.UiHelpersKt;
import app.ui.screens.ComposeScreens;
import app.userservice.ServiceOrder;
import candidate.CandidateListState;
import composable.ComposableLambda;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lists.ListUtils;
import androidx.compose.ui.Modifier;
import app.jobs2.ProfileComposables;
import ui.composables.MainViewModel;
import updates.UpdateManagerHolder;

/**
 * Restart lambda for composables taking up to four arguments; {@code kind} selects
 * which composable is called again with the updated change flags.
 */
public final class ComposeRestartAction implements Function2 {
    /**
     * Selects the composable in invoke. The values 0, 4, 5, 6, 7, 8, 9, 10, 13, 14, 15 and 16 have
     * their own case. Every other value, such as 1 or 11, falls to the default case, which calls
     * locationsSection.
     */
    public final int kind;
    /**
     * Despite its name, this holds the first argument of the target composable: a Modifier for the
     * listed kinds and a String for the default kind.
     */
    public final Object composer;
    public final Object primary;
    public final Object callback;
    public final Object secondary;
    /**
     * Change flags captured from the original call; invoke never changes this field, so every
     * restart starts from the same value.
     */
    public final int flags;

    /**
     * Typed entry for callers holding a Modifier and a Function1. Its fourth parameter goes to
     * callback and its third to secondary, the reverse of the other constructor's order.
     */
    public ComposeRestartAction(Modifier modifier, Object primary, Object secondary, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Untyped entry that stores its arguments in parameter order; the types must match the casts
     * in the case chosen by kind.
     */
    public ComposeRestartAction(Object composer, Object primary, Object callback, Object secondary, int flags, int kind) {
        this.kind = kind;
        this.composer = composer;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast of changedArg above only checks that it is an Integer, throwing
                // ClassCastException otherwise. The flags come from the stored value with bit 0
                // set, so stored 6 becomes 7 and 7 stays 7 before updateChangedFlags runs.
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                Function1 secondary = (Function1) this.secondary;
                com.google.common.util.concurrent.q_2.d((Modifier) this.composer, (JobPostCreationStateV2) this.primary, callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                Function1 secondary = (Function1) this.secondary;
                UpdateManagerHolder.ServiceOrderSection((Modifier) this.composer, (ServiceOrder) this.primary, callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // For this kind callback carries the String argument and secondary the Function0.
                UiMappers.ContinueButtonBar((Modifier) this.composer, (ProfileCreationModelState) this.primary, (String) this.callback, (Function0) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                android.support.v4.media.session.a_2.j((Modifier) this.composer, (List) this.primary, (CategoryResponse) this.secondary, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // secondary must be a ComposableLambda, not just any Function3, or this cast
                // throws ClassCastException.
                ComposableLambda composableLambda = (ComposableLambda) ((Function3) this.secondary);
                JobScreenKt.JobStateSection((Modifier) this.composer, (CandidateListState) this.primary, (Function0) this.callback, (Function3) composableLambda, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // Likewise, callback must be a ComposableLambda for this kind.
                ComposableLambda composableLambda = (ComposableLambda) ((Function2) this.callback);
                ComposeScreens.INSTANCE.ClickableCard((Modifier) this.composer, (String) this.primary, composableLambda, (Function0) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // Kinds 9 and 10 pass secondary before callback, so secondary holds the Function0
                // and callback the Function1.
                UiHelpers.finalizeDetailsForm((Modifier) this.composer, (FinalizeJobDetailsData) this.primary, (Function0) this.secondary, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                ComposeParcelHelpers.ProposalForm((Modifier) this.composer, (ProposeServiceOrderData) this.primary, (Function0) this.secondary, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function2 secondary = (Function2) this.secondary;
                // Here callback carries a String and secondary the Function2.
                TypefaceLoader.Companion.imageCarousel((Modifier) this.composer, (List) this.primary, (String) this.callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function0 secondary = (Function0) this.secondary;
                // callback carries a Float for this kind; kinds 14, 15 and 16 also pass a trailing
                // 0 after the flags.
                ProfileComposables.TitleWithRating((Modifier) this.composer, (String) this.primary, (Float) this.callback, secondary, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                // The list travels in secondary and the Function1 in callback.
                ProfileComposables.JobSection((Modifier) this.composer, (String) this.primary, (List) this.secondary, callback, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                Function1 secondary = (Function1) this.secondary;
                JobScreenKt.EmbeddedView((Modifier) this.composer, (String) this.primary, callback, secondary, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                Function0 secondary = (Function0) this.secondary;
                // Reached for every kind without its own case; the first stored argument must be a
                // String here and primary a List.
                UiHelpers.locationsSection((String) this.composer, (List) this.primary, (Function1) this.callback, secondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
