/*
 * Replays a chipFlow call with a later Composer, using the modifier, CategoryType, item list, time
 * value and click handler captured at construction.
 */
package app.compose.wrappers;

import app.home.state.CategoryType;

import app.core2.UiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class TimedContentUpdater implements Function2 {
    public final Modifier modifier;
    public final CategoryType state;
    public final List items;
    public final long timeMillis;
    public final Function1 onClick;
    /**
     * Mask from the call site. It is never passed raw, only with bit 0 added.
     */
    public final int changed;

    public TimedContentUpdater(Modifier modifier, CategoryType state, List items, long timeMillis, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.timeMillis = timeMillis;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg only has to be an Integer, or the cast above throws. The mask comes from
        // changed instead, e.g. 16 | 1 = 17, and then goes through updateChangedFlags.
        int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        long timeMillis = this.timeMillis;
        Function1 onClick = this.onClick;
        UiHelpers.chipFlow(this.modifier, this.state, this.items, timeMillis, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
