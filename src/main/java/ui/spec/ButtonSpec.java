/*
 * A BaseSpec subclass that passes label, destination and index to the parent and keeps one
 * Sentinel config.
 */
package ui.spec;

import app.messages.StringKeys;

public final class ButtonSpec extends BaseSpec {
    public final Sentinel config;

    public ButtonSpec(StringKeys label, String destination, int index, Sentinel config) {
        super(label, destination, index);
        this.config = config;
    }
}
