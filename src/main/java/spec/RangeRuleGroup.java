package spec;

import app.messages.StringKeys;
import holders.ValueHolder;
import app.pelviria.PelviRia;
import java.util.Collections;
import kotlinx.collections.immutable.PersistentMap;
import ui.spec.BaseSpec;
import ui.spec.ButtonSpec;
import ui.spec.ChipSpec;
import ui.spec.IconSpec;
import ui.spec.LinkSpec;
import ui.spec.Sentinel;

/**
 * A set of message keys. Specs are made with text(...) or the static button/link/chip/icon
 * factories (each registers its key with its text index) and handed to the group in register(...),
 * which keeps them by key in entries; registerDefault(...) adds a kind's default rule to values.
 */
public abstract class RangeRuleGroup implements StringKeys {
    protected ValueHolder entries;
    protected ValueHolder labels;
    protected ValueHolder indices;
    protected ValueHolder values;

    public TextSpec text(int index, String key) {
        return new TextSpec(this, key, index);
    }

    public static ButtonSpec button(StringKeys owner, String key, int index) {
        return new ButtonSpec(owner, key, index, Sentinel.instance);
    }

    public static LinkSpec link(StringKeys owner, String key, int index) {
        return new LinkSpec(owner, key, index, Sentinel.instance);
    }

    public static ChipSpec chip(StringKeys owner, String key, int index) {
        return new ChipSpec(owner, key, index, Sentinel.instance);
    }

    public static IconSpec icon(StringKeys owner, String key, int index) {
        return new IconSpec(owner, key, index, Sentinel.instance);
    }

    /** Adds a default rule for one kind of spec to the group's values. */
    @SuppressWarnings("unchecked")
    public void registerDefault(Object rule) {
        values.value = ((PelviRia<Object>) values.value).plusAll(Collections.singletonList(rule));
    }

    @SuppressWarnings("unchecked")
    public void register(BaseSpec... specs) {
        PersistentMap<String, BaseSpec> map = (PersistentMap<String, BaseSpec>) entries.value;
        for (BaseSpec spec : specs) {
            map = map.put(spec.destination, spec);
        }
        entries.value = map;
    }
}
