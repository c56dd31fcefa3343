/*
 * Supplier-style contract that returns a single value from get().
 */
package util.records;

public interface Source {
    Object get();
}
