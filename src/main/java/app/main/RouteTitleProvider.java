/*
 * Function0 that builds text from the current route entry, choosing the prefix by selector: 0
 * gives one prefix, any other value the second.
 */
package app.main;

import androidx.fragment.app.y_2;

import navigation.RouteEntry;
import navigation.ViewModelState;

import kotlin.jvm.functions.Function0;

public final class RouteTitleProvider implements Function0 {

    public final ViewModelState routeState;

    public final int selector;

    public RouteTitleProvider(ViewModelState routeState, int selector) {
        this.selector = selector;
        this.routeState = routeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        ViewModelState viewModelState = this.routeState;
        // The entry is read at each call, not at construction.
        switch (selector) {
            case 0:
                // A null entry passes a null route to y_2.l instead of throwing.
                RouteEntry entry = viewModelState.getCurrentEntry();
                return y_2.l("Current rute: ", entry != null ? entry.route : null);
            default:
                RouteEntry entry2 = viewModelState.getCurrentEntry();
                return y_2.l("Current destination: ", entry2 != null ? entry2.route : null);
        }
    }
}
