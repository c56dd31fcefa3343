/*
 * Comparator whose constructor variant picks the ordering rule. Variant 0 sorts KeyedTask objects
 * by descending priority. Any other variant sorts Pair objects by their String first component in
 * ascending natural order.
 */
package util.records;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class RecordComparator implements Comparator {
    public final int variant;

    public RecordComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.variant) {
            case 0:
                // Higher priority first
                return ComparisonsKt.compareValues(((KeyedTask) right).priority, ((KeyedTask) left).priority);
            default:
                // compareValues places a null first component before any non-null one.
                return ComparisonsKt.compareValues((String) ((Pair) left).getFirst(), (String) ((Pair) right).getFirst());
        }
    }
}
