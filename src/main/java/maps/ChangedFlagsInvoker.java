package maps;

import app.core2.CategoryChipKt;
import app.core2.UiHelpers;
import app.jobs2.JobDetailsSections;
import app.ui2.UiUtils;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a fixed composable with its captured change flags; kind picks the target.
 */
public final class ChangedFlagsInvoker implements Function2 {
    public final int kind;
    public final int $changed;

    public ChangedFlagsInvoker(final int $changed, final int kind) {
        this.kind = kind;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Throws if the second argument is not an Integer.
        final int intValue = (Integer) o2;

        switch (this.kind) {
            case 0:
                // Each case ORs bit 0x1 into the captured flags before updateChangedFlags. The
                // first argument must be a Composer.
                CategoryChipKt.CategoryChipPreview(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 1:
                UiHelpers.RegisterHeader(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 2:
                com.google.common.util.concurrent.p_2.d(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 3:
                android.support.v4.media.session.a_2.a(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 4:
                android.support.v4.media.session.a_2.h(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            case 5:
                JobDetailsSections.AppliedLabel(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
            // Any kind above 5 falls through to ViewModelHost.
            default:
                UiUtils.ViewModelHost(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.a;
        }
    }
}
