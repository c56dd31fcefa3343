/*
 * Captures every argument of one of two wide composables, plus two change-flag words, so that
 * composable can be called again. The constructor used fixes kind: the string-based one sets 0 and
 * the AuthState-based one sets 1. invoke casts the shared Object fields back to whatever that
 * constructor stored. Only the first flags word gets bit 0 set; the second goes through
 * updateChangedFlags as stored.
 */
package app.ui.compose;

import app.ui.screens.ComposeScreens;
import app.util2.AppHelpersKt;
import auth.AuthState;
import androidx.compose.runtime.Composer;
import compute.ComposeRuntimeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for the date/time range fields (kind 0) and the sign-in form (kind 1).
 */
public final class ScreenContentAction implements Function2 {
    public final int kind;
    public final Modifier composer;
    /**
     * Holds a String for kind 0 and the AuthState for kind 1.
     */
    public final Object first;
    public final Function1 callback1;
    /**
     * second to seventh hold Strings for kind 0. For kind 1, second holds a Function1 and third to
     * seventh hold Function0 values.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Function1 callback2;
    public final Function1 callback3;
    public final int changed;
    /**
     * Passed on without bit 0 set, so a stored 5 goes out as updateChangedFlags(5).
     */
    public final int changed1;

    /**
     * Parameter order matches DateTimeRangeFields: three strings, the first callback, two strings,
     * the second callback, two strings, then the third callback.
     */
    public ScreenContentAction(Modifier modifier, String first, String second, String third, Function1 callback1, String fourth, String fifth, Function1 callback2, String sixth, String seventh, Function1 callback3, int changed, int changed1) {
        this.kind = 0;
        this.composer = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback1 = callback1;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback2 = callback2;
        this.sixth = sixth;
        this.seventh = seventh;
        this.callback3 = callback3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The three Function1 callbacks come right after the AuthState, then the Function1 kept in
     * second, then five Function0 values.
     */
    public ScreenContentAction(Modifier modifier, AuthState authState, Function1 callback1, Function1 callback2, Function1 callback3, Function1 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, int changed, int changed1) {
        this.kind = 1;
        this.composer = modifier;
        this.first = authState;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: changed 0 gives updateChangedFlags(1), while changed1 goes through
                // updateChangedFlags unaltered.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int flags1 = ComposeRuntimeKt.updateChangedFlags(this.changed1);
                String first = (String) this.first;
                AppHelpersKt.DateTimeRangeFields(this.composer, first, (String) this.second, (String) this.third, this.callback1, (String) this.fourth, (String) this.fifth, this.callback2, (String) this.sixth, (String) this.seventh, this.callback3, composer, flags, flags1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int flags1 = ComposeRuntimeKt.updateChangedFlags(this.changed1);
                Function0 sixth = (Function0) this.sixth;
                Function0 seventh = (Function0) this.seventh;
                ComposeScreens.SignInForm(this.composer, (AuthState) this.first, this.callback1, this.callback2, this.callback3, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, sixth, seventh, composer, flags, flags1);
                return Unit.INSTANCE;
            }
        }
    }
}
