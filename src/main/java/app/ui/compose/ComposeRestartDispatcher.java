/*
 * Keeps a modifier and the caller's change flags so that one of three modifier-only composables
 * can be called again. invoke checks that its second argument is an Integer, sets bit 0 of the
 * stored flags, runs them through updateChangedFlags and calls the composable chosen by kind.
 */
package app.ui.compose;

import app.core2.ComposeParcelHelpers;
import app.core2.UiHelpers;
import app.job.JobScreenKt;
import app.jobpost.ui.AbstractTypedDecoder;
import app.jobpost.ui.ComposeUtils;
import app.ui.helpers.UiHelpersKt;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for composables that take only a modifier; {@code kind} selects the composable.
 */
public final class ComposeRestartDispatcher implements Function2 {
    /**
     * Kinds 4, 6 and 7 each name a composable; the other kinds stay out of the build
     * (ComposeRestartDispatcherKinds.java), and any other value does nothing.
     */
    public final int kind;
    /**
     * Holds the Modifier passed to the constructor, not a Composer; the Composer arrives as
     * invoke's first argument.
     */
    public final Modifier composer;
    public final int changed;

    public ComposeRestartDispatcher(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.composer = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: stored flags 4 give 4 | 1 = 5 before updateChangedFlags. The intValue
                // call above throws if changedArg is not an Integer.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.LoadingIndicator(this.composer, composer, flags);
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
        }
        // Unknown kinds reach here without casting either argument.
        return Unit.INSTANCE;
    }
}
