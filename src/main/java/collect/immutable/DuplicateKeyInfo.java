/*
 * Holds one key with two conflicting values and builds an IllegalArgumentException naming both
 * pairings. For example, key k with values 1 and 2 gives "Multiple entries with same key: k=1 and
 * k=2".
 */
package collect.immutable;

public final class DuplicateKeyInfo {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyInfo(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
