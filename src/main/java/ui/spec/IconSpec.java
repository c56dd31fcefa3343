/*
 * Forwards label, destination and index to BaseSpec and keeps its own Sentinel config in a final
 * field.
 */
package ui.spec;

import app.messages.StringKeys;

public final class IconSpec extends BaseSpec {
    public final Sentinel config;

    public IconSpec(StringKeys label, String destination, int index, Sentinel config) {
        super(label, destination, index);
        this.config = config;
    }
}
