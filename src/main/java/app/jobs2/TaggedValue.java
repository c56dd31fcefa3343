/*
 * Immutable holder pairing any value with a text label and a selected flag.
 */
package app.jobs2;

public final class TaggedValue {
    public final String label;
    public final boolean selected;
    public final Object value;

    public TaggedValue(Object obj, String str, boolean z) {
        this.label = str;
        this.selected = z;
        this.value = obj;
    }
}
