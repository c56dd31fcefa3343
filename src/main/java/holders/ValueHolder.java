package holders;

/**
 * Holds one value that can be replaced.
 */
public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
