/*
 * Three-valued state that adds Indeterminate alongside On and Off.
 */
package app.model.state;

public enum TriState {
    On,
    Off,
    Indeterminate
}
