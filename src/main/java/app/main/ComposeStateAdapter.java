/*
 * Function2 adapter that calls one of three composables with the saved Modifier, enabled flag and
 * state: selector 0 gives BottomNavItemIcon, 1 gives BottomNavLabel, any other value gives
 * ChatMessageBubble. Each call gets flags | 1 passed through updateChangedFlags.
 */
package app.main;

import app.chat.data.Text;
import app.format.UiMappers;
import app.job.JobScreenKt;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateAdapter implements Function2 {

    public final Modifier content;
    /**
     * Holds a StateHolder for selectors 0 and 1 and a Text otherwise. The first constructor stores
     * a StateHolder, so pairing it with a selector other than 0 or 1 fails the Text cast.
     */
    public final Object state;
    public final boolean enabled;
    public final int flags;
    public final int selector;

    public ComposeStateAdapter(Modifier content, boolean enabled, StateHolder state, int flags, int selector) {
        this.selector = selector;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Fixes selector 2, so this instance always reaches ChatMessageBubble.
     */
    public ComposeStateAdapter(Modifier content, Text state, boolean enabled, int flags) {
        this.selector = 2;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast before the switch and throws if it is null.
        switch (this.selector) {
            case 0:
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                JobScreenKt.BottomNavItemIcon(this.content, this.enabled, (StateHolder) this.state, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                JobScreenKt.BottomNavLabel(this.content, this.enabled, (StateHolder) this.state, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                // Unlike the other cases, state comes before enabled here.
                UiMappers.ChatMessageBubble(this.content, (Text) this.state, this.enabled, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
