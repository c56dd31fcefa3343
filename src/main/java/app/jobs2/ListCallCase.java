/*
 * Replays one of three composables with a new composer, reading the single payload as whatever
 * that call needs. Mode 0 passes it as a Function0 to JobDetailsSections.SecondaryActionButton.
 * Mode 1 passes it as a Function0 to PrimaryActionButton. Any other mode passes it as a List to
 * ProfileComposables.CategoriesSection.
 */
package app.jobs2;

import java.util.List;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListCallCase implements Function2 {
    public final int mode;
    /**
     * The payload's runtime type must match the mode. A mismatch fails at the cast in invoke.
     */
    public final Object payload;
    public final int changed;

    /**
     * Parameters arrive as changed, mode, payload, which is not the field order.
     */
    public ListCallCase(int changed, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.changed = changed;
    }

    public final Object invoke(Object $composer, Object $force) {
        final int targetMode = this.mode;
        Composer resultStatus = (Composer) $composer;
        ((Integer) $force).intValue();
        switch (targetMode) {
            case 0: {
                final int changed = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                final Function0<Unit> changed2 = (Function0<Unit>) this.payload;
                final Composer base = resultStatus;
                // Both button calls end with a literal 0 after the flag word. CategoriesSection
                // takes only the list, the composer and the flag word.
                JobDetailsSections.SecondaryActionButton(changed2, base, changed, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                final Function0<Unit> changed2 = (Function0<Unit>) this.payload;
                final Composer base = resultStatus;
                JobDetailsSections.PrimaryActionButton(changed2, base, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                final int changed = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                final List changed2 = (List) this.payload;
                final Composer base = resultStatus;
                ProfileComposables.CategoriesSection(changed2, base, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
