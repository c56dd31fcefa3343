/*
 * Calls a composable function chosen by kind, passing the stored change flags. For kinds 1, 2 and
 * 5 it gives the Composer and the value of $changed ORed with 0x1 after updateChangedFlags. Any
 * other kind returns Unit without calling anything.
 */
package maps;

import app.core2.UiHelpers;
import app.jobs2.JobDetailsSections;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsInvoker implements Function2 {
    public final int kind;
    public final int $changed;

    /**
     * The constructor takes $changed before kind, the reverse of the field order, so swapping the
     * arguments silently changes the branch.
     */
    public ChangedFlagsInvoker(final int $changed, final int kind) {
        this.kind = kind;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = (Integer) o2;

        switch (this.kind) {
            case 1:
                UiHelpers.registerHeader(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.INSTANCE;
            case 2:
                com.google.common.util.concurrent.p_2.d(ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1), (Composer) o);
                return Unit.INSTANCE;
            case 5:
                // Unlike kinds 1 and 2, this call takes the Composer first and the flags second.
                JobDetailsSections.AppliedLabel((Composer) o, ComposeRuntimeKt.updateChangedFlags(this.$changed | 0x1));
                return Unit.INSTANCE;
            // Kinds 0, 3, 4 and above 5 are in ChangedFlagsInvokerOut.java, out of the build.
            default:
                return Unit.INSTANCE;
        }
    }
}
