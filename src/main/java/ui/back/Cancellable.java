/*
 * Declares a single no-argument cancel method for implementers to define.
 */
package ui.back;

public interface Cancellable {
    public void cancel();
}
