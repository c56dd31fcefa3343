/*
 * Holds the item list given at construction plus a public listener field, which starts null.
 */
package app.format4;

import G2.G0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListHolder implements Formatter {
    public Function1 listener;
    public final List items;

    public ListHolder(G0 holder, List items) {
        this.items = items;
    }
}
