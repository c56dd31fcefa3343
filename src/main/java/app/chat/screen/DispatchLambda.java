/*
 * Holds the arguments of one composable call so that the call can be replayed later as a
 * two-argument function of composer and changed mask. Each constructor fixes the kind and stores
 * its arguments in the shared host, arg, extra, flag, callback and flags fields, and invoke casts
 * them back according to kind. Every branch sets the lowest bit of the stored flags, passes that
 * through updateChangedFlags, and returns Unit.
 */
package app.chat.screen;

import androidx.compose.runtime.Composer;

import com.google.common.util.concurrent.p_2;

import layout.Modifier2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util2.AppHelpersKt;
import app.ui.screens.ComposeScreens;
import composable.ComposableLambda;
import compute.ComposeRuntimeKt;
import picker.PickerGroup;
import picker.PickerItem;
import picker.PickerKt;

// Re-invokes one of several composables; kind selects which one.
public final class DispatchLambda implements Function2 {
    /**
     * Branch selector read by invoke: 0, 1 and 2 have their own cases, and every other value,
     * including the 3 set by the picker constructor, goes to the default PickerEntry case.
     */
    public final int kind;
    public final Modifier2 host;
    public final Object arg;
    public final Object extra;
    public final boolean flag;
    public final Function callback;
    public final int flags;

    /**
     * Used for kinds 0 and 2, which the caller passes explicitly; the casts in invoke then expect
     * extra to be a ComposableLambda for kind 0 and a String for kind 2, with callback a Function0
     * in both.
     */
    public DispatchLambda(Modifier2 host, String arg, Object extra, boolean flag, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, so invoke takes the default branch with arg as the PickerGroup and extra as
     * the PickerItem.
     */
    public DispatchLambda(Modifier2 host, PickerGroup group, boolean flag, PickerItem item, Function1 callback, int flags) {
        this.kind = 3;
        this.host = host;
        this.arg = group;
        this.flag = flag;
        this.extra = item;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 1: arg holds the list, extra holds onChange and callback holds the Function0,
     * matching the casts in case 1.
     */
    public DispatchLambda(Modifier2 host, boolean flag, List list, Function0 callback, Function1 onChange, int flags) {
        this.kind = 1;
        this.host = host;
        this.flag = flag;
        this.arg = list;
        this.callback = callback;
        this.extra = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int bits = ComposeRuntimeKt.updateChangedFlags(flags | 1);
                    Function0 callback = (Function0) this.callback;
                    ComposableLambda content = (ComposableLambda) (Function2) extra;
                    AppHelpersKt.ActionButton(host, (String) arg, content, this.flag, callback, composer, bits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int bits = ComposeRuntimeKt.updateChangedFlags(flags | 1);
                    Function0 callback = (Function0) this.callback;
                    Function1 onChange = (Function1) extra;
                    p_2.c(host, this.flag, (List) arg, callback, onChange, composer, bits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int bits = ComposeRuntimeKt.updateChangedFlags(flags | 1);
                    boolean flag = this.flag;
                    Function0 callback = (Function0) this.callback;
                    ComposeScreens.LabeledItem(host, (String) arg, (String) extra, flag, callback, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int bits = ComposeRuntimeKt.updateChangedFlags(flags | 1);
                    PickerItem item = (PickerItem) extra;
                    Function1 callback = (Function1) this.callback;
                    PickerKt.PickerEntry(host, (PickerGroup) arg, this.flag, item, callback, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
