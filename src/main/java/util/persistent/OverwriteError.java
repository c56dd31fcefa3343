/*
 * A Mismatch whose message quotes the value that was already present; string concatenation prints
 * a null value as null.
 */
package util.persistent;

import util.records.Mismatch;

public final class OverwriteError implements Mismatch {
    public Object existing;

    public OverwriteError(Object obj) {
        this.existing = obj;
    }

    @Override
    public String describe() {
        return "attempted to overwrite the existing value '" + this.existing + "'";
    }
}
