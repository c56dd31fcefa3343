package ui.spec;

import app.i18n.platform.MessageBundles;
import app.messages.StringKeys;

/**
 * One message key (destination) of a key set (label) and the index of its text in the message
 * tables. Making a spec registers the key, so the key translates from then on.
 */
public abstract class BaseSpec {
    public final StringKeys label;
    public final String destination;
    public final int index;

    protected BaseSpec(StringKeys label, String destination, int index) {
        this.label = label;
        this.destination = destination;
        this.index = index;
        MessageBundles.INSTANCE.register(destination, index);
    }
}
