/*
 * Describes a failed check as a readable message string.
 */
package util.records;

public interface Mismatch {
    String describe();
}
