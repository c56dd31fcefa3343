/*
 * Holds the arguments of one of several composable calls so the call can be replayed later with a
 * new Composer. The constructor stores three untyped arguments, two int masks and a kind. invoke
 * switches on kind, casts first, second and third to that target's parameter types, and forwards
 * them along with the composer, the adjusted changed mask and the unchanged second mask. Kind 3
 * has no case of its own, so it reaches the default branch like any other value without a case.
 */
package app.compose.wrappers;

import androidx.lifecycle.LifecycleOwner;


import app.util.AppUtils;

import app.core2.ComposeParcelHelpers;
import app.core2.UiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import compute.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;


import verification.VerificationComposables;

public final class ArgUpdater implements Function2 {
    /**
     * Selects the target in invoke. Only 0, 1, 2, 4 and 5 have cases; every other value goes to
     * EmailVerificationPrompt.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * changed is adjusted on every replay, while changed2 is passed through untouched as the
     * target's last int argument.
     */
    public final int changed;
    public final int changed2;

    public ArgUpdater(Object first, Object second, Object third, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only checked to be an Integer (null or another type throws); its
                // value is ignored. The mask comes from the stored changed with bit 0 set, e.g.
                // changed 4 becomes 4 | 1 = 5 before updateChangedFlags.
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                // third must be a lambdas.ComposableBlock, not just any Function3, or this cast
                // throws at replay time.
                lambdas.ComposableBlock content = (lambdas.ComposableBlock) ((Function3) this.third);
                JobCardComponents.renderText((Modifier) this.first, (String) this.second, content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                // Kind 1 takes third as a plain Function0 callback rather than composable content.
                ComposeParcelHelpers.showDismissableDialog((Modifier) this.first, (String) this.second, (Function0) this.third, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                lambdas.ComposableBlock content = (lambdas.ComposableBlock) ((Function3) this.third);
                // Kind 2 takes second as the click callback and third as the ComposableBlock
                // content.
                containers.ContainerComposables.ClickableContainer((Modifier) this.first, (Function0) this.second, content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                // Kind 4 is the only branch whose first is a LifecycleHost rather than a
                // Modifier.
                UiHelpers.lifecycleObserver((LifecycleOwner) this.first, (uievents.UiEventSink) this.second, (Function1) this.third, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                // Here second must be a List and third a Function1.
                AppUtils.TabRow((Modifier) this.first, (List) this.second, (Function1) this.third, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
                int defaults = this.changed2;
                // Default branch: second is a Function0 and third an EmailVerificationState. A
                // kind meant for another shape that lands here fails on these casts.
                VerificationComposables.EmailVerificationPrompt((Modifier) this.first, (Function0) this.second, (emailverification.EmailVerificationState) this.third, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
