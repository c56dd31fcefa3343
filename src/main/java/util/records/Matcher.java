/*
 * Base for checks that carry an optional index and a label; check returns a Mismatch for the given
 * source and arguments.
 */
package util.records;

public abstract class Matcher {
    public final Integer index;
    public final String label;

    public Matcher(Integer itemId, String overlayId) {
        this.index = itemId;
        this.label = overlayId;
    }

    public abstract Mismatch check(Source source, String overlayId, int itemId, int itemType);
}
