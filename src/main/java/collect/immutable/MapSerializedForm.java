/*
 * Serializable form of an ImmutableMap that stores its entries as parallel key and value arrays,
 * in entry-set iteration order. On deserialization, readResolve rebuilds the map from those arrays
 * with ImmutableMapBuilder.
 */
package collect.immutable;

import holder.ImmutableMapBuilder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializedForm implements Serializable {
    public final Object[] keys;
    public final Object[] values;

    public MapSerializedForm(ImmutableMap map) {
        // Both arrays are sized from the map's size field, and slot i of each holds the key and
        // the value of the i-th entry.
        Object[] keys = new Object[((MapComponentTag) map).size];
        Object[] values = new Object[((MapComponentTag) map).size];
        UnmodifiableIterator entryItr = map.entrySet().iteratorView();
        for (int i = 0; entryItr.hasNext(); i++) {
            Map.Entry entry = (Map.Entry) entryItr.next();
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
        }
        this.keys = keys;
        this.values = values;
    }

    public final Object readResolve() {
        boolean keysAreSet = (Object) this.keys instanceof ImmutableSet;
        Object[] valueArray = this.values;
        Object[] keyArray = this.keys;
        if (!keysAreSet) {
            // The builder is presized to the key count and receives keys[i] with values[i] in
            // stored order, so the rebuilt map keeps the original entry order.
            ImmutableMapBuilder builder2 = new ImmutableMapBuilder(keyArray.length);
            for (int i = 0; i < keyArray.length; i++) {
                builder2.put(keyArray[i], valueArray[i]);
            }
            return builder2.build();
        }
        // Keys and values were stored as collections rather than plain arrays
        ImmutableSet keySet = (ImmutableSet) (Object) keyArray;
        ImmutableCollection valueCollection = (ImmutableCollection) (Object) valueArray;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(keySet.size());
        Iterator keyItr = keySet.iteratorView();
        Iterator valueItr = valueCollection.iteratorView();
        while (keyItr.hasNext()) {
            builder.put(keyItr.next(), valueItr.next());
        }
        return builder.build();
    }
}
