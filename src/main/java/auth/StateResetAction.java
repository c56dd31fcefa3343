/*
 * Function0 bound to an AuthFlow and a kind: kinds 0 to 2 dismiss the flow, and any other kind
 * cancels its pending messageResetJob and moves it to a new state.
 */
package auth;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plural.ClosureDispatcher;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final AuthFlow owner;
    public StateResetAction(AuthFlow authFlow, int i) {
        this.kind = i;
        this.owner = authFlow;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 return a boxed true and other kinds return Unit, so the result type depends
        // on the kind.
        switch (kind) {
            case 0:
                owner.onDismiss();
                return true;
            case 1:
                owner.onDismiss();
                return true;
            case 2:
                owner.onDismiss();
                return true;
            default:
                Job timeoutTask = (Job) owner.messageResetJob;
                // A null job means none is pending, and the state update still runs.
                if (timeoutTask != null) {
                    timeoutTask.cancel(null);
                }
                owner.updateState(new ClosureDispatcher(10));
                return Unit.INSTANCE;
        }
    }
}
