/*
 * Wraps a Function0 so that invoking the wrapper runs it and returns Unit. The kind given at
 * construction picks the branch. Kinds 13, 14 and 15 first write an Info entry to EventLog under
 * the tag BoxScope.LoginAndRegistrationFormView, each with a ConstantProvider built from a
 * different integer. Kinds 26 to 28 skip the call when action is null. Every other kind, including
 * values outside 0 to 28, calls action directly.
 */
package app.compose.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.EventLog;
import co.touchlab.kermit.Severity;
import app.ui.compose.ConstantProvider;

public final class UnitThunk implements Function0 {
    public final int kind;
    /**
     * May be null only for kinds 26 to 28. Every other kind calls invoke on it without a check and
     * throws NullPointerException when it is null.
     */
    public final Function0 action;

    public UnitThunk(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 12, 16 to 25 and the default branch all make this same unchecked
                // call.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                // The log entry is written before action runs, so it is recorded even if action
                // then throws. Kind 13 uses ConstantProvider(12); kinds 14 and 15 use 16 and 14.
                EventLog.log(Severity.Info, "BoxScope.LoginAndRegistrationFormView", new ConstantProvider(12));
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                EventLog.log(Severity.Info, "BoxScope.LoginAndRegistrationFormView", new ConstantProvider(16));
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                EventLog.log(Severity.Info, "BoxScope.LoginAndRegistrationFormView", new ConstantProvider(14));
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26: {
                Function0 currentAction = this.action;
                // action is read once into a local before the check. When it is null, this branch
                // does nothing and still returns Unit.
                if (currentAction != null) {
                    currentAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 currentAction = this.action;
                if (currentAction != null) {
                    currentAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 currentAction = this.action;
                if (currentAction != null) {
                    currentAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 28 lands here and calls action unchecked.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
