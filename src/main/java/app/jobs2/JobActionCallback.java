/*
 * A no-argument action that passes its stored JobAction to a one-argument callback. Both mode
 * branches make the same call, so mode does not change the result.
 */
package app.jobs2;

import ai.ixrerio.common.enums.JobAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JobActionCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final JobAction action;

    public JobActionCallback(Function1 callback, JobAction action, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.action = action;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.action);
                break;
            default:
                this.callback.invoke(this.action);
                break;
        }
        // Returns Unit whatever the callback returns.
        return Unit.INSTANCE;
    }
}
