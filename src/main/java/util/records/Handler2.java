/*
 * Callback that takes a source, a name and an int and returns any result.
 */
package util.records;

public interface Handler2 {
    Object invoke(Source source, String name, int retValue);
}
