/*
 * Function2 adapter that draws the saved Modifier together with a ComposableLambda, through
 * GradientFooterBox for selector 0 or ProfileHeader for any other value. Before each call, flags |
 * 1 goes through updateChangedFlags.
 */
package app.main;

import app.format.UiMappers;
import app.util.AppUtils;

import composable.ComposableLambda;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeSwitchAdapter implements Function2 {

    public final Modifier content;
    /**
     * Declared as Function4 but always set from a ComposableLambda, and cast back to one before
     * each call.
     */
    public final Function4 callback;
    public final int flags;
    public final int selector;

    public ComposeSwitchAdapter(Modifier content, ComposableLambda callback, int flags, int selector) {
        this.selector = selector;
        this.content = content;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, which throws if it is null.
        switch (this.selector) {
            case 0:
                {
                    int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                    AppUtils.GradientFooterBox(
                        this.content,
                    (ComposableLambda) this.callback, composer, changed);
                    return Unit.INSTANCE;
                }

            // Any selector other than 0 reaches ProfileHeader.
            default:
                int changedFlags = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                UiMappers.ProfileHeader(this.content,
                (ComposableLambda) this.callback, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
