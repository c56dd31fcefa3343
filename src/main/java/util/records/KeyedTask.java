/*
 * Immutable pairing of an int priority with a zero-argument task; RecordComparator variant 0
 * orders these by priority.
 */
package util.records;

import kotlin.jvm.functions.Function0;

public final class KeyedTask {
    public final int priority;
    public final Function0 task;

    public KeyedTask(int priority, Function0 task) {
        this.priority = priority;
        this.task = task;
    }
}
