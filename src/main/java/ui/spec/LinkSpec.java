/*
 * BaseSpec subclass: the constructor hands the first three arguments upward and stores the
 * Sentinel config.
 */
package ui.spec;

import app.messages.StringKeys;

public final class LinkSpec extends BaseSpec {
    public final Sentinel config;

    public LinkSpec(StringKeys label, String destination, int index, Sentinel config) {
        super(label, destination, index);
        this.config = config;
    }
}
