/*
 * Stateless singleton Mismatch whose description says that an Int value was expected.
 */
package util.records;

public final class IntMismatch implements Mismatch {
    public static final IntMismatch INSTANCE = new IntMismatch();

    @Override
    public final String describe() {
        return "expected an Int value";
    }
}
