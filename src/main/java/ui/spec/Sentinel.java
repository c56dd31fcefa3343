/*
 * A class with no state whose shared instance is held in the static field.
 */
package ui.spec;

public final class Sentinel {
    public static final Sentinel instance = new Sentinel();
}
