package spec;

import app.messages.StringKeys;
import ui.spec.BaseSpec;

/**
 * A plain text key of a key set.
 */
public final class TextSpec extends BaseSpec {
    public TextSpec(StringKeys label, String key, int index) {
        super(label, key, index);
    }
}
