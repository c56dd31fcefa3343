/*
 * Captures the arguments of either ProfileCard or VerifiedUserHeader so the call can be replayed
 * with a later Composer. The first constructor sets kind 0 and the second sets kind 3; invoke uses
 * kind to choose the casts and the composable. Both shapes reuse the same untyped fields, so a
 * field's meaning depends on kind: for kind 3, onFirst holds a Float and onSecond a
 * UserVerificationStatus rather than callbacks.
 */
package app.compose.wrappers;

import ai.ixrerio.common.enums.UserVerificationStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import profile.UserComposables;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import app.ui.screens.ComposeScreens;

public final class RecomposeBlock implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object onFirst;
    public final Object onSecond;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Builds kind 0, the ProfileCard call. Here onFirst and onSecond are the two Function1
     * callbacks.
     */
    public RecomposeBlock(Modifier modifier, String first, String third, Function0 fourth, List fifth, Function1 onFirst, Function1 onSecond, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, e.g. 2 becomes 3;
                // changedArg is only type-checked.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                Function1 onFirst = (Function1) this.onFirst;
                Function1 onSecond = (Function1) this.onSecond;
                ComposeScreens.ProfileCard(this.modifier, (String) this.first, (String) this.third, (Function0) this.fourth, (List) this.fifth, onFirst, onSecond, composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 are in RecomposeBlockKinds.java, out of the build.
            // Any kind other than 0-2 is handled as kind 3, which only the last-but-two
            // constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                // VerifiedUserHeader receives the fields out of name order: fifth (a String) comes
                // before onFirst (a Float) and the status from onSecond, and the Function0 from
                // fourth goes last.
                UserVerificationStatus userVerificationStatus = (UserVerificationStatus) this.onSecond;
                Function0 onClick = (Function0) this.fourth;
                UserComposables.VerifiedUserHeader(this.modifier, (String) this.first, (String) this.third, (String) this.fifth, (Float) this.onFirst, userVerificationStatus, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 3, the VerifiedUserHeader call. The Float and the status go into onFirst and
     * onSecond, the same fields kind 0 uses for callbacks.
     */
    public RecomposeBlock(Modifier modifier, String first, String third, String fifth, Float onFirst, UserVerificationStatus userVerificationStatus, Function0 fourth, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.onFirst = onFirst;
        this.onSecond = userVerificationStatus;
        this.fourth = fourth;
        this.changed = changed;
    }
}
