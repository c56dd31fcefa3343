/*
 * Same shape as the other BaseSpec subclasses: it forwards label, destination and index, and
 * stores a Sentinel config.
 */
package ui.spec;

import app.messages.StringKeys;

public final class ChipSpec extends BaseSpec {
    public final Sentinel config;

    public ChipSpec(StringKeys label, String destination, int index, Sentinel config) {
        super(label, destination, index);
        this.config = config;
    }
}
