/*
 * Contract for a named binary operation that merges a left value and a right value into one
 * result.
 */
package util.records;

public interface Combinator {
    Object combine(Object left, Object right);

    String getName();
}
