/*
 * A zero-argument action whose behavior depends on kind, with the three stored objects cast to
 * different types in each branch. Kind 0 builds a ProducedState. Kind 1 logs, then runs one of two
 * callbacks depending on the sign-in step. Any other kind steps a date-time picker back or runs a
 * callback.
 */
package maps;

import login.AuthState;
import login.AuthStep;

import app.jobs2.PickerStep;
import app.jobs2.PickerType;

import app.ui.compose.ConstantProvider;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import logging.Logger;
import logging.LoggerFactory;

public final class SwitchedAction implements Function0 {
    /**
     * Chooses the branch in invoke, so callers must pair each kind with matching object types or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final Object action1;
    public final Function action3;
    public final Object action2;

    public SwitchedAction(final Object action1, final Function action3, final Object action2, final int kind) {
        this.kind = kind;
        this.action1 = action1;
        this.action3 = action3;
        this.action2 = action2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ProducedState(((SourceHolder) this.action1).flow, (Function2) this.action3, this.action2);
            case 1:
                LoggerFactory.log(Logger.instance, "BoxScope.LoginAndRegistrationFormView", new ConstantProvider(13));
                // Example: step SignIn runs action3, and any other step, null included, runs
                // action2.
                if (((AuthState) this.action1).step == AuthStep.SignIn) {
                    ((Function0) this.action3).invoke();
                } else {
                    ((Function0) this.action2).invoke();
                }
                return Unit.a;
            default:
                // action2 is cast to MutableState only when the type is DATE_TIME, because &&
                // short-circuits. DATE_TIME at TIME_PICKER moves back to DATE_PICKER, and every
                // other case runs action3.
                if ((PickerType) this.action1 == PickerType.DATE_TIME && ((MutableState) this.action2).getValue() == PickerStep.TIME_PICKER) {
                    ((MutableState) this.action2).setValue(PickerStep.DATE_PICKER);
                } else {
                    ((Function0) this.action3).invoke();
                }
                return Unit.a;
        }
    }
}
