/*
 * Mutable holder that pairs an initially empty ArrayList of items with a notified flag that starts
 * false.
 */
package util.records;

import java.util.ArrayList;
import java.util.List;

public final class Accumulator {
    public final List items;
    public boolean notified;

    public Accumulator() {
        ArrayList list = new ArrayList();
        this.items = list;
        this.notified = false;
    }
}
