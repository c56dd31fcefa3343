/*
 * Holds an immutable pair of long bounds, start and end, with no check on their order.
 */
package app.range;

public final class LongRange {
    public final long start;
    public final long end;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
    public LongRange(int i, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
