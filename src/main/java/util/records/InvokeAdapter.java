/*
 * Adapts a one-argument callback to Handler2. The invoke method passes only the source to the
 * callback, ignores the name, and returns the given int boxed.
 */
package util.records;

import callbacks.SourceCallback;

import kotlin.jvm.functions.Function1;

public final class InvokeAdapter implements Handler2 {
    public final Function1 action;

    public InvokeAdapter(SourceCallback action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Source source, String name, int retValue) {
        this.action.invoke(source);
        return retValue;
    }
}
