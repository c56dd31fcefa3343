/*
 * A no-argument action with three behaviours picked by mode. Modes 0 and 1 call a one-argument
 * callback with the negation of the stored boolean. Mode 2, set only by the second constructor,
 * calls a no-argument callback, and only when the boolean is true.
 */
package app.jobs2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final Function callback;
    public final boolean value;

    /**
     * mode should be 0 or 1 here. Any other value takes the default branch, which treats the
     * stored callback as a Function0.
     */
    public DeferredAction(Function1 callback, boolean value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    public DeferredAction(boolean value, Function0 callback) {
        this.mode = 2;
        this.value = value;
        this.callback = callback;
    }

    public final Object invoke() {
        Function callback;
        Object value;
        switch (this.mode) {
            case 0:
                callback = this.callback;
                // Example: a stored value of true means the callback receives false.
                value = !this.value;
                ((Function1) callback).invoke(value);
                break;
            case 1:
                callback = this.callback;
                value = !this.value;
                ((Function1) callback).invoke(value);
                break;
            default:
                // When value is false nothing is called, and Unit is still returned.
                if (this.value) {
                    ((Function0) this.callback).invoke();
                    return Unit.INSTANCE;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
