package app.ui.compose;

import app.category.ui2.ServiceListKt;
import app.core2.ComposeParcelHelpers;
import app.core2.UiHelpers;
import app.job.JobScreenKt;
import app.jobpost.ui.AbstractTypedDecoder;
import app.jobpost.ui.ComposeUtils;
import app.ui.helpers.UiHelpersKt;
import app.util2.AppHelpersKt;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import forms.FormSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import switcher.ContextSwitcher;
import updates.UpdateManagerHolder;

/**
 * Restart lambda for composables that take only a modifier; {@code kind} selects the composable.
 */
public final class ComposeRestartDispatcher implements Function2 {
    /**
     * Kinds 0 to 11 each name a composable. 12 or any other value reaches ServiceListKt.Screen, so
     * an unlisted kind draws that screen instead of failing.
     */
    public final int kind;
    public final Modifier composer;
    /**
     * Flags from the original call. They are reused for every restart.
     */
    public final int changed;

    /**
     * The modifier is the only argument the restarted composables take besides the composer and
     * flags.
     */
    public ComposeRestartDispatcher(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes the second argument, which throws on null or a non-Integer, and
        // then ignores its value.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the low bit on the stored flags every time keeps the restarted flags
                // independent of what the composer passes in.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ContextSwitcher.Content(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                FormSections.FormPlaceholder(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                JobScreenKt.JobFabButton(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ComposeParcelHelpers.ErrorPlaceholder(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.LoadingIndicator(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AppHelpersKt.ProfileScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ComposeUtils.renderJobPostScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UiHelpers.refreshableScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UiHelpersKt.FilterScreen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                android.support.v4.media.session.a_2.g(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.BindViewModel(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                UpdateManagerHolder.UpdatePrompt(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                ServiceListKt.Screen(this.composer, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
