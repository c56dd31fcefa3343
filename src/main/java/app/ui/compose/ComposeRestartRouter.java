/*
 * Captures a modifier, the job post creation state, one Function1 and change flags so that one of
 * four composables can be called again with the same inputs. invoke chooses by kind: 0 renders the
 * content frame, 1 the state form and 2 the job post state section. Any other value, including
 * negative ones, renders the padded container. Each branch sets bit 0 of the stored flags and
 * passes them through updateChangedFlags before the call.
 */
package app.ui.compose;

import app.jobpost.state.JobPostCreationStateV2;
import app.ui.helpers.UiHelpersKt;
import app.util3.AppHelpers;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import forms.FormSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import updates.UpdateManagerHolder;

/**
 * Restart lambda for composables that take the job post creation state and one callback;
 * {@code kind} selects the composable.
 */
public final class ComposeRestartRouter implements Function2 {
    public final int kind;
    public final Modifier composer;
    public final JobPostCreationStateV2 state;
    public final Function1 action;
    /**
     * Flags from the original call; a restart never alters this field, so repeated restarts send
     * the same value.
     */
    public final int changed;

    public ComposeRestartRouter(Modifier modifier, JobPostCreationStateV2 state, Function1 action, int changed, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.state = state;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The intValue call above only forces the Integer cast of changedArg, which throws
                // for any other type or for null. Stored flags 8, for example, go out as
                // updateChangedFlags(9).
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AppHelpers.renderContentFrame(this.composer, this.state, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                FormSections.StateForm(this.composer, this.state, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UpdateManagerHolder.JobPostStateSection(this.composer, this.state, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UiHelpersKt.PaddedContainer(this.composer, this.state, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
